/*
 * Supplies the outer check ImageView, looked up by the iv_check_agree id on each invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.ImageView
import com.fennetia.dqbrowser.R

class PrivacyDialogOuterImageCheck(
    private val dialog: DqPrivacyDialog
) : () -> ImageView? {

    override fun invoke(): ImageView? {
        return dialog.findViewById(R.id.iv_check_agree)
    }
}
