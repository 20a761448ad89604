/*
 * Supplies the permission dialog's confirm TextView, looked up by its tv_confirm id on every
 * invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.R

class DqRequestPermissionDialogConfirmView(
    private val dialog: DqRequestPermissionDialog
) : () -> TextView? {

    override fun invoke(): TextView? {
        return dialog.findViewById(R.id.tv_confirm)
    }
}
