/*
 * Menu click handler that dismisses the menu dialog and opens the login screen through the base
 * dialog's context.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.storage.DqUserPreference
import com.fennetia.dqbrowser.ui.other.LoginActivity
import com.fennetia.dqbrowser.widget.dialog.base.DqBaseDialog
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogLoginClick(
    private val menuDialog: BrMenuDialog,
    private val baseDialog: DqBaseDialog
) :
    Lambda<Unit>(1),
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The login screen is only opened while no login token is stored.
        if (DqUserPreference.getInstance().store.decodeString("login_token").orEmpty().isNotEmpty()) {
            // A null or empty token falls through to login, while any non-empty one returns here
            // and leaves the menu dialog open.
            return
        }
        menuDialog.mDialog.dismiss()
        LoginActivity.open(baseDialog.context)
    }
}
