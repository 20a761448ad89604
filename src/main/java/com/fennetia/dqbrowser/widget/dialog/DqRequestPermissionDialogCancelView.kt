/*
 * Supplies the permission dialog's cancel TextView, looked up by its tv_cancel id each time it is
 * invoked.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.R

class DqRequestPermissionDialogCancelView(
    private val dialog: DqRequestPermissionDialog
) : () -> TextView? {

    override fun invoke(): TextView? {
        return dialog.findViewById(R.id.tv_cancel)
    }
}
