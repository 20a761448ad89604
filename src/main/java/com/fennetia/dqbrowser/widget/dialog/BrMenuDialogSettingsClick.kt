/*
 * Starts the settings activity from the base dialog's context, then dismisses that base dialog,
 * and the clicked view itself is not used.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.fennetia.dqbrowser.ui.setting.activity.DqSettingActivity
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogSettingsClick(private val baseDialog: DqBaseDialog) :
    Lambda<Unit>(1),
    (View) -> Unit {
    override fun invoke(it: View) {
        DqSettingActivity.start(baseDialog.context)
        baseDialog.dismiss()
    }
}
