/*
 * Builds a centered dialog from a fixed layout, animated with the IOS style, whose title, cancel
 * and confirm views are looked up lazily. The constructor sets the content view before any lazy
 * field is read, so each lookup runs against the inflated layout on its first getValue. Callers
 * then attach click handlers through the two listener setters; no handler is attached until they
 * are called.
 */
package com.fennetia.dqbrowser.widget.dialog.base;

import com.fennetia.dqbrowser.utils.TriggerClickListenerKt;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.fennetia.dqbrowser.R;
import com.fennetia.dqbrowser.widget.dialog.PrivacyDialogCancelView;
import com.fennetia.dqbrowser.widget.dialog.PrivacyDialogConfirmView;
import com.fennetia.dqbrowser.widget.dialog.PrivacyDialogContainerLayout;
import com.fennetia.dqbrowser.widget.dialog.PrivacyDialogTitleView;
import com.hjq.shape.view.ShapeTextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DqCommonCenterDialog extends DqBaseDialog {

    /**
     * Each lazy field holds only its initializer until getValue is first called, and later calls
     * return that same first result.
     */
    public final Lazy containerLayout = LazyKt.lazy(new PrivacyDialogContainerLayout(this));

    public final Lazy titleView = LazyKt.lazy(new PrivacyDialogTitleView(this));

    public final Lazy cancelView = LazyKt.lazy(new PrivacyDialogCancelView(this));

    public final Lazy confirmView = LazyKt.lazy(new PrivacyDialogConfirmView(this));

    public DqCommonCenterDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must run before either listener setter, since the lazy view lookups need this layout in
        // place.
        setContentView(R.layout.dq_br_ui_common_dialog);

        // Animation and gravity are applied after the content view, on the dialog's window.
        setDialogWindowAnimations(DialogAnimations.IOS_ANIM_STYLE);
        setDialogGravity(Gravity.CENTER);

    }

    public final void setCancelListener(Function0<Unit> clickListener) {
        // The cast fails with ClassCastException if the lazy value is not a TextView; a null value
        // means no view, so no handler is attached.
        TextView textView = (TextView) cancelView.getValue();
        if (textView == null) {
            return;
        }
        // The lambda ignores the clicked view and only invokes the caller's function.
        TriggerClickListenerKt.clickWithTrigger(textView, view -> clickListener.invoke());
    }

    public final void setConfirmListener(Function0<Unit> clickListener) {
        // Same flow as setCancelListener, but the confirm view must be a ShapeTextView or the cast
        // throws.
        ShapeTextView textView = (ShapeTextView) confirmView.getValue();
        if (textView == null) {
            return;
        }
        TriggerClickListenerKt.clickWithTrigger(textView, view -> clickListener.invoke());
    }
}
