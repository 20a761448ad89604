/*
 * Gives a dialog's owner one hook for each of its two answers.
 */
package callback;

/**
 * What a dialog's two answers do.
 */
public interface DialogCallback {
    void onAgree();

    void onDecline();
}
