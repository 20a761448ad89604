/*
 * Applies each animated value to the header's translationY for SlidingHeaderController. If target
 * or decorView is null, it cancels and clears the owner's animator instead. Type 1, used by hide,
 * only moves the view; type 0 also tracks the resting position.
 */
package app.ui.motion;

import android.animation.ValueAnimator;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final SlidingHeaderController owner;

    public TranslationUpdateListener(SlidingHeaderController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        if (owner.target == null || owner.decorView == null) {
            owner.animator.cancel();
            owner.animator = null;
            return;
        }
        final float trans = (float) animation.getAnimatedValue();
        owner.target.setTranslationY(trans);
        // The show animation also records the resting position used while dragging.
        if (type == 0) {
            owner.startY = owner.target.getY();
        }
    }
}
