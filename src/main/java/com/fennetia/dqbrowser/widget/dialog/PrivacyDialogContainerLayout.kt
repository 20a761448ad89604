/*
 * Supplies the container ViewGroup, found by the ll_ui_container id in any DqBaseDialog each time
 * it is invoked.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog

import android.view.ViewGroup
import com.fennetia.dqbrowser.R

class PrivacyDialogContainerLayout(
    private val dialog: DqBaseDialog
) : () -> ViewGroup? {

    override fun invoke(): ViewGroup? {
        return dialog.findViewById(R.id.ll_ui_container)
    }
}
