/*
 * Opens BrMarkAndHistoryActivity from the base dialog's context, then dismisses the menu dialog's
 * mDialog, and the clicked TextView is not used.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.ui.main.activity.BrMarkAndHistoryActivity
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogMarkHistoryClick(
    private val baseDialog: DqBaseDialog,
    private val menuDialog: BrMenuDialog,
) : Lambda<Unit>(1),
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        BrMarkAndHistoryActivity.open(baseDialog.context)
        menuDialog.mDialog.dismiss()
    }
}
