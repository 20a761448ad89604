/*
 * Supplies the privacy dialog's disagree TextView, looked up by tv_disagree_privacy on each
 * invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.R

class PrivacyDialogDisagreePrivacy(
    private val dialog: DqPrivacyDialog
) : () -> TextView? {

    override fun invoke(): TextView? {
        return dialog.findViewById(R.id.tv_disagree_privacy)
    }
}
