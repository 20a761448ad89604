/*
 * Switches the fragment between layoutDefaultView and layoutWeb around an animation, with the mode
 * chosen at construction deciding which layout changes and when. Modes 1 and 3 or above act at the
 * start, and modes 0 and 2 act at the end.
 */
package com.fennetia.dqbrowser.ui.main.fragment;

import android.animation.Animator;
import android.view.View;

public final class FragmentAnimatorListener implements Animator.AnimatorListener {
    public final BrDefaultPageFragment fragment;
    public final int mode;

    public FragmentAnimatorListener(BrDefaultPageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Showing a layout at the start keeps it visible for the whole animation. Mode 1 shows the
        // default view, and every mode outside 0 to 2, including negative ones, shows layoutWeb.
        switch (mode) {
            case 0:
                return;
            case 1:
                BrDefaultPageFragment.getBinding(fragment).layoutDefaultView.setVisibility(View.VISIBLE);
                return;
            case 2:
                return;
            default:
                BrDefaultPageFragment.getBinding(fragment).layoutWeb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // Mode 0 ends with layoutDefaultView shown and layoutWeb hidden, and mode 2 ends the other way
                // round. Every other mode changes nothing when the animation ends.
                BrDefaultPageFragment.getBinding(fragment).layoutDefaultView.setVisibility(View.VISIBLE);
                fragment.binding.layoutWeb.setVisibility(View.INVISIBLE);
                return;
            case 2:
                BrDefaultPageFragment.getBinding(fragment).layoutDefaultView.setVisibility(View.INVISIBLE);
                fragment.binding.layoutWeb.setVisibility(View.VISIBLE);
                return;
            case 1:
            default:
        }
    }

    /**
     * Nothing is needed on cancel, because Animator still calls onAnimationEnd after a cancel.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
