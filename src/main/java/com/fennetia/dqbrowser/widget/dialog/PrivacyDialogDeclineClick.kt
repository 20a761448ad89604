/*
 * Decline-button handler that dismisses the privacy dialog first, then calls onDecline if a
 * callback is set.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.hjq.shape.view.ShapeTextView

class PrivacyDialogDeclineClick(
    private val dialog: DqPrivacyDialog
) : (ShapeTextView) -> Unit {

    override fun invoke(it: ShapeTextView) {
        dialog.dismiss()
        val action = dialog.callback ?: return
        action.onDecline()
    }
}
