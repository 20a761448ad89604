/*
 * Inner-check click handler that shows the checked icon, then after 100 ms dismisses the dialog
 * and calls onAgree. If the image or its handler is null, nothing is posted and the dialog stays
 * open.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.R
import com.hjq.shape.layout.ShapeLinearLayout

class PrivacyDialogInnerCheckClick(
    private val dialog: DqPrivacyDialog
) : (ShapeLinearLayout) -> Unit {

    override fun invoke(it: ShapeLinearLayout) {
        dialog.innerImageCheck.value?.setImageResource(R.drawable.dq_br_icon_privacy_inner_checked)
        // Let the checked state show briefly before closing the dialog.
        dialog.innerImageCheck.value?.handler?.postDelayed({
            dialog.dismiss()
            val action = dialog.callback ?: return@postDelayed
            action.onAgree()
        }, 100)
    }
}
