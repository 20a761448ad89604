/*
 * Click handler that opens BrWebViewActivity with the privacy policy URL from DqConstants and a
 * fixed title, leaving the dialog open.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.fennetia.dqbrowser.constants.DqConstants
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity

class PrivacyDialogPrivacyPolicyClick(
    private val dialog: DqPrivacyDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        BrWebViewActivity.start(dialog.activity, "隐私政策", DqConstants.PrivacyUrl.privacy.url)
    }
}
