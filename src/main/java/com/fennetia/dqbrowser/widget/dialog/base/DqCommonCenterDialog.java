package com.fennetia.dqbrowser.widget.dialog.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.fennetia.dqbrowser.R;
import com.hjq.shape.view.ShapeTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.o0OOO0o_2;

import listener.ClickListener;

public final class DqCommonCenterDialog extends DqBaseDialog {

    /**
     * Each view is looked up only on its first getValue(), so the content view must be set before
     * any of them is read.
     */
    public final Lazy containerLayout = LazyKt.lazy(new DqCommonCenterDialog$containerLayout$2(this));

    public final Lazy titleView = LazyKt.lazy(new DqCommonCenterDialog$titleView$2(this));

    public final Lazy cancelView = LazyKt.lazy(new DqCommonCenterDialog$cancelView$2(this));

    public final Lazy confirmView = LazyKt.lazy(new DqCommonCenterDialog$confirmView$2(this));

    public DqCommonCenterDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must run before any lazy view is read, or the lookups have no layout to search.
        setContentView(R.layout.dq_br_ui_common_dialog);

        // Only touches the holder; the style id below is read statically.
        DialogStyleHolder.DIALOG_ANIMATIONS.getClass();

        // Applied after setContentView so the window already exists when its settings are changed.
        setDialogWindowAnimations(DialogAnimations.IOS_ANIM_STYLE);
        setDialogGravity(Gravity.CENTER);

    }

    /**
     * With no cancel view in the layout, the listener is dropped without error.
     */
    public final void setCancelListener(ClickListener clickListener) {
        TextView textView = (TextView) cancelView.getValue();
        if (textView == null) {
            return;
        }
        o0OOO0o_2.OooOOo(textView, new DqCommonCenterDialog$setCancelListener$1(clickListener));
    }

    public final void setConfirmListener(ClickListener clickListener) {
        // Throws ClassCastException if the layout's confirm view is not a ShapeTextView; a null
        // view just skips the listener.
        ShapeTextView textView = (ShapeTextView) confirmView.getValue();
        if (textView == null) {
            return;
        }
        o0OOO0o_2.OooOOo(textView, new DqCommonCenterDialog$setConfirmListener$1(clickListener));
    }
}
