/*
 * Empty marker interface with no members; it declares no behavior.
 */
package app.snackbar;

public interface SnackbarMarker {
}
