/*
 * Supplies the cancel ShapeTextView by its tv_ui_cancel id from any DqBaseDialog, not only the
 * privacy dialog.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog

import com.fennetia.dqbrowser.R
import com.hjq.shape.view.ShapeTextView

class PrivacyDialogCancelView(
    private val dialog: DqBaseDialog
) : () -> ShapeTextView? {

    override fun invoke(): ShapeTextView? {
        return dialog.findViewById(R.id.tv_ui_cancel)
    }
}
