/*
 * Supplies the privacy dialog's protocol TextView, looked up by tv_privacy_protocol on each
 * invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.R

class PrivacyDialogTvPrivacyProtocol(
    private val dialog: DqPrivacyDialog
) : () -> TextView? {

    override fun invoke(): TextView? {
        return dialog.findViewById(R.id.tv_privacy_protocol)
    }
}
