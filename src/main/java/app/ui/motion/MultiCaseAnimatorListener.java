package app.ui.motion;

import app.ui.reveal.CircularRevealView;

import app.ui.view.TranslatingView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.o00000OO_2;
import com.google.android.material.progressindicator.OooOOO0_2;
import com.google.android.material.progressindicator.o00Oo0_2;
import com.google.android.material.progressindicator.oo000o_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.OooOOO_2;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;

/**
 * One listener serves many owners. type picks both the cast of self and the callback body, so a
 * mismatched pair throws ClassCastException.
 */
public final class MultiCaseAnimatorListener extends AnimatorListenerAdapter {

    // Selects which owner type and callback bodies apply.
    public final int type;
    public final Object self;

    public MultiCaseAnimatorListener(int type, Object t) {
        super();
        this.type = type;
        self = t;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (type) {
            case 6: {
                super.onAnimationRepeat(animator);
                OooOOO0_2 indicatorDelegate = (OooOOO0_2) self;
                // Steps by 4 each repeat and wraps at the array length, e.g. length 8 cycles 0, 4,
                // 0.
                indicatorDelegate.OooO0oO = (indicatorDelegate.OooO0oO + 4) % indicatorDelegate.OooO0o.OooO0OO.length;
                return;
            }
            case 7: {
                super.onAnimationRepeat(animator);
                o00Oo0_2 indicatorDelegate = (o00Oo0_2) self;
                // Steps by one and wraps, e.g. length 3 cycles 0, 1, 2, 0. The flag is set after
                // each step.
                indicatorDelegate.OooO0o = (indicatorDelegate.OooO0o + 1) % indicatorDelegate.OooO0o0.OooO0OO.length;
                indicatorDelegate.OooO0oO = true;
                break;
            }
            case 8: {
                super.onAnimationRepeat(animator);
                oo000o_2 indicatorDelegate = (oo000o_2) self;
                indicatorDelegate.OooO0oO = (indicatorDelegate.OooO0oO + 1) % indicatorDelegate.OooO0o.OooO0OO.length;
                indicatorDelegate.OooO0oo = true;
                break;
            }
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (type) {
            case 3: {
                ((CircularRevealView) self).buildCircularRevealCache();
                break;
            }
            case 12: {
                super.onAnimationStart(animator);
                ((MaterialItemLayout) self).invalidate();
                break;
            }
            default:
                super.onAnimationStart(animator);
                break;
        }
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
            case 1: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) self;
                behavior.OooOo0 = null;
                break;
            }
            case 2: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) self;
                behavior.OooOOO(5);
                if (behavior.Oooooo0 != null && behavior.Oooooo0.get() != null) {
                    ((View) behavior.Oooooo0.get()).requestLayout();
                }
                break;
            }
            case 3: {
                ((CircularRevealView) self).destroyCircularRevealCache();
                break;
            }
            case 4: {
                o00000OO_2 helper = (o00000OO_2) self;
                // Clears the stored animator only if it is this one, so a newer animator assigned
                // meanwhile is kept.
                if (helper.OooO0O0 == animator) {
                    helper.OooO0O0 = null;
                }
                break;
            }
            case 5: {
                TranslatingView translatingView = (TranslatingView) self;
                // Resets both the content translation and the applied offset to zero when the
                // animation ends.
                translatingView.contentView.setTranslationY(0F);
                translatingView.applyOffset(0F);
                break;
            }
            case 9: {
                SideSheetBehavior behavior = (SideSheetBehavior) self;
                behavior.OooO0Oo(5);
                if (behavior.OooOoo0 != null && behavior.OooOoo0.get() != null) {
                    ((View) behavior.OooOoo0.get()).requestLayout();
                }
                break;
            }
            case 10: {
                OooOOO_2 endIconDelegate = (OooOOO_2) self;
                endIconDelegate.OooOOo0();
                // A second animation starts only after this one has finished.
                endIconDelegate.OooOOo.start();
                break;
            }
            case 11: {
                ExpandableTransformationBehavior behavior = (ExpandableTransformationBehavior) self;
                behavior.OooOOO = null;
                break;
            }
            default:
                super.onAnimationEnd(animator);
        }
    }
}
