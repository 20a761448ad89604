/*
 * Same decline flow as the button handler, but attached to a plain TextView: dismiss, then
 * onDecline.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView

class PrivacyDialogDeclineTextClick(
    private val dialog: DqPrivacyDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        dialog.dismiss()
        val action = dialog.callback ?: return
        action.onDecline()
    }
}
