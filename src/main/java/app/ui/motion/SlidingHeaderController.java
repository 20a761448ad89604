/*
 * Slides a header view down from under the status bar and back up, with the header attached to the
 * activity's decor view. show measures target once, adds it to the decor view if it is detached,
 * and animates translationY to 0. hide animates it above the screen by its height plus the status
 * bar, and MultiCaseAnimatorListener then removes it. The controller is a Runnable that calls
 * hide, so a run queued on handler acts as a pending hide; show, hide and touch-down remove any
 * such run. SlidingTouchListener drags target and calls hide or show on release, and target must
 * be set before either is called.
 */
package app.ui.motion;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class SlidingHeaderController implements Runnable {

    /**
     * Pixel size of the system status_bar_height dimension; it is added to the hidden offset and
     * to the top margin so the header clears the status bar.
     */
    public final int statusBarHeight;

    public final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    public final Handler handler = new Handler();

    public final FrameLayout decorView;
    public View target;

    public ValueAnimator animator;
    /**
     * Resting Y of target, refreshed on each frame of the show animation; a drag may only move
     * target above it.
     */
    public float startY;
    /**
     * Raw screen Y of the previous touch event, used to work out each drag step.
     */
    public float lastY;
    /**
     * Zero means target has not been measured yet; show measures once and keeps the result for
     * later offsets.
     */
    public int measuredHeight;

    public SlidingHeaderController(final FragmentActivity activity) {
        decorView = (FrameLayout) activity.getWindow().getDecorView();
        final Resources res = activity.getResources();
        statusBarHeight = res.getDimensionPixelSize(res
                .getIdentifier("status_bar_height", "dimen", "android"));
    }

    /**
     * Starts from target's current translation, so a hide that interrupts a show or a drag
     * continues from where target is.
     */
    public final void hide() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        handler.removeCallbacks(this);
        // For example, measuredHeight 120 and statusBarHeight 60 give an end value of -180, fully
        // above the window top.
        animator = ValueAnimator.ofFloat(target.getTranslationY(),
                -(measuredHeight + statusBarHeight));
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new TranslationUpdateListener(this, 1));
        // Type 0 removes target from decorView once the slide-out ends.
        animator.addListener(new MultiCaseAnimatorListener(0, this));
        animator.start();
    }

    public final void show() {
        // A running slide-out is stopped without its end removing target, and a pending delayed
        // hide is dropped, so only this animator drives translationY.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        handler.removeCallbacks(this);
        // The status bar height is added to the top margin only here, on the first show, so
        // repeated shows do not push target further down; non-margin params get no offset.
        if (measuredHeight == 0) {
            ViewGroup.LayoutParams params = target.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                target.setLayoutParams(params);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin += statusBarHeight;
            }
            final int widthSpec;
            final int heightSpec;
            if (params.width > 0) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
            } else {
                // Match-parent and wrap-content widths are measured against the window root's
                // width less the side margins.
                final int margins = params instanceof ViewGroup.MarginLayoutParams
                        ? ((ViewGroup.MarginLayoutParams) params).leftMargin
                        + ((ViewGroup.MarginLayoutParams) params).rightMargin : 0;
                // For example, decor width 1080 and side margins 32 give EXACTLY 1048 for
                // match-parent and AT_MOST 1048 for wrap-content.
                widthSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(decorView.getWidth(),
                        View.MeasureSpec.EXACTLY), margins, params.width);
            }
            if (params.height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
            } else {
                // Unspecified lets the header report its natural height when no fixed height is
                // given.
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            target.measure(widthSpec, heightSpec);
            measuredHeight = target.getMeasuredHeight();
        }
        // Only a detached target is added and placed above the screen; an attached one animates
        // from its current translation, such as mid-drag or mid-hide.
        if (target.getParent() == null) {
            decorView.addView(target);
            target.setTranslationY(-(measuredHeight + statusBarHeight));
        }
        animator = ValueAnimator.ofFloat(target.getTranslationY(), 0F);
        animator.setInterpolator(interpolator);
        // Type 0 also records startY on each frame, giving the drag limit.
        animator.addUpdateListener(new TranslationUpdateListener(this, 0));
        animator.start();
    }

    @Override
    public final void run() {
        hide();
    }
}
