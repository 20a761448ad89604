/*
 * Agree-button handler for the privacy dialog that dismisses it and calls the callback's onAgree.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.hjq.shape.view.ShapeTextView
import toast.ToastUtils

class PrivacyDialogAgreeClick(
    private val dialog: DqPrivacyDialog
) : (ShapeTextView) -> Unit {

    override fun invoke(it: ShapeTextView) {
        // Until the outer check has set agreed to true, it shows a toast and keeps the dialog
        // open.
        if (!dialog.agreed) {
            ToastUtils.show("请同意隐私协议")
            return
        }
        dialog.dismiss()

        val action = dialog.callback ?: return
        val fromSplash = dialog.firstShow
        action.onAgree()
    }
}
