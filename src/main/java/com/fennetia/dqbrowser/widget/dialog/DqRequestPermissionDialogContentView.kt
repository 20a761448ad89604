/*
 * Supplies the permission dialog's request-content TextView, looked up by the tv_request_content
 * id on every invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.R

class DqRequestPermissionDialogContentView(
    private val dialog: DqRequestPermissionDialog
) : () -> TextView? {

    override fun invoke(): TextView? {
        return dialog.findViewById(R.id.tv_request_content)
    }
}
