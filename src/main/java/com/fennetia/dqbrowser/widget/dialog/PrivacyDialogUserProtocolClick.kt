/*
 * Click handler that opens BrWebViewActivity with the user service protocol URL from DqConstants,
 * without dismissing the privacy dialog.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.fennetia.dqbrowser.constants.DqConstants
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity

class PrivacyDialogUserProtocolClick(
    private val dialog: DqPrivacyDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        BrWebViewActivity.start(dialog.activity, "用户服务协议", DqConstants.PrivacyUrl.protocol.url)
    }
}
