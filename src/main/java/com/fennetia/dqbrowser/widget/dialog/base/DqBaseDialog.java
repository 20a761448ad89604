/*
 * Base for app dialogs that adds window placement and animation setters and routes every layout
 * resource through one inflation path.
 */
package com.fennetia.dqbrowser.widget.dialog.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

public abstract class DqBaseDialog extends AppCompatDialog {

    public DqBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Skips silently when the dialog has no window, so calling this before a window exists has no
     * effect.
     */
    public final void setDialogGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /**
     * Takes a style resource such as DialogAnimations.IOS_ANIM_STYLE; does nothing when the window
     * is null.
     */
    public final void setDialogWindowAnimations(int windowAnimations) {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(windowAnimations);
        }
    }


    @Override
    public final void setContentView(int layoutResID) {
        // Inflating against a throwaway FrameLayout without attaching gives the layout's root its
        // XML layout params, which would be dropped with a null parent; final keeps subclasses on
        // this path.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, new FrameLayout(getContext()), false);
        super.setContentView(view);
    }
}
