/*
 * Supplies the confirm ShapeTextView by its tv_ui_confirm id from any DqBaseDialog, not only the
 * privacy dialog.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog

import com.fennetia.dqbrowser.R
import com.hjq.shape.view.ShapeTextView

class PrivacyDialogConfirmView(
    private val dialog: DqBaseDialog
) : () -> ShapeTextView? {

    override fun invoke(): ShapeTextView? {
        return dialog.findViewById(R.id.tv_ui_confirm)
    }
}
