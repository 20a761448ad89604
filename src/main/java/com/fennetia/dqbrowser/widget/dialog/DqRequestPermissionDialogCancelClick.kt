/*
 * Cancel-click handler that dismisses the permission dialog, returning early when it has no
 * callback.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView

class DqRequestPermissionDialogCancelClick(
    private val dialog: DqRequestPermissionDialog
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        dialog.dismiss()
        val action = dialog.callback?:return

    }
}
