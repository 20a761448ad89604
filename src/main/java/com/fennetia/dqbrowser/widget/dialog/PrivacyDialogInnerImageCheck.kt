/*
 * Supplies the inner check ImageView, looked up by the iv_inner_check_agree id on each invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.ImageView
import com.fennetia.dqbrowser.R

class PrivacyDialogInnerImageCheck(
    private val dialog: DqPrivacyDialog
) : () -> ImageView? {

    override fun invoke(): ImageView? {
        return dialog.findViewById(R.id.iv_inner_check_agree)
    }
}
