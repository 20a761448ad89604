/*
 * Supplies the title TextView by its tv_ui_title id from any DqBaseDialog, each time it is
 * invoked.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog

import android.widget.TextView
import com.fennetia.dqbrowser.R

class PrivacyDialogTitleView(
    private val dialog: DqBaseDialog
) : () -> TextView? {

    override fun invoke(): TextView? {
        return dialog.findViewById(R.id.tv_ui_title)
    }
}
