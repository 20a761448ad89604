/*
 * A full-width bottom dialog: it inflates the bottom layout, exposes its LinearLayout container,
 * slides in from the bottom and is as tall as its content.
 */
package com.fennetia.dqbrowser.widget.dialog.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fennetia.dqbrowser.R;

/**
 * A dialog that slides up at the bottom of the screen; callers add their view to containerLayout.
 */
public final class ContainerDialog extends DqBaseDialog {

    public final LinearLayout containerLayout;

    public ContainerDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dq_br_dialog_bottom);
        // Looked up right after setContentView, so callers can add children as soon as the
        // constructor returns.
        containerLayout = findViewById(R.id.ll_bottom_container);
        setDialogWindowAnimations(DialogAnimations.BOTTOM_ANIM_STYLE);
        setDialogGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
