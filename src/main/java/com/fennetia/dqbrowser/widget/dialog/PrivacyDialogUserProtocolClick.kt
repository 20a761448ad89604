package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.fennetia.dqbrowser.constants.DqConstants
import utils.openWebPage

class PrivacyDialogUserProtocolClick(
    private val dialog: DqPrivacyDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Opens the user service agreement page using the dialog's activity.
        openWebPage(dialog.activity, "用户服务协议", DqConstants.PrivacyUrl.protocol.url)
    }
}
