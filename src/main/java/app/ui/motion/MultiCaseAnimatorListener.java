package app.ui.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * One listener serves many owners. type picks both the cast of self and the callback body, so a
 * mismatched pair throws ClassCastException. Type 0 serves SlidingHeaderController.
 */
public final class MultiCaseAnimatorListener extends AnimatorListenerAdapter {

    // Selects which owner type and callback bodies apply.
    public final int type;
    public final Object self;

    public MultiCaseAnimatorListener(int type, Object self) {
        this.type = type;
        this.self = self;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (type) {
            case 0: {
                super.onAnimationEnd(animator);
                SlidingHeaderController controller = (SlidingHeaderController) self;
                // Removes the slid-out header from the window root only if both still exist.
                if (controller.target != null && controller.decorView != null) {
                    controller.decorView.removeView(controller.target);
                }
                break;
            }
            default:
                super.onAnimationEnd(animator);
        }
    }
}
