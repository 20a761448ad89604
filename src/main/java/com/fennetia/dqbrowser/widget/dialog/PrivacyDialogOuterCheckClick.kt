/*
 * Outer-check click handler that flips the dialog's agreed flag, which the agree button reads, and
 * swaps the outer icon to match. A second tap restores the default icon.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.ImageView
import com.fennetia.dqbrowser.R

class PrivacyDialogOuterCheckClick(
    private val dialog: DqPrivacyDialog
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        dialog.agreed = !dialog.agreed
        if (dialog.agreed) {
            dialog.outerImageCheck.value?.setImageResource(R.drawable.dq_br_icon_privacy_outer_checked)
        } else {
            dialog.outerImageCheck.value?.setImageResource(R.drawable.dq_br_icon_privacy_outer_default)
        }
    }
}
