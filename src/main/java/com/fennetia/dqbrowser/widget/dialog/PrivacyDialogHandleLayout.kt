/*
 * Supplies the privacy dialog's handle LinearLayout, looked up by its layout_verify_handle id on
 * each invoke.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.LinearLayout
import com.fennetia.dqbrowser.R

class PrivacyDialogHandleLayout(
    private val dialog: DqPrivacyDialog
) : () -> LinearLayout? {

    override fun invoke(): LinearLayout? {
        return dialog.findViewById(R.id.layout_verify_handle)
    }
}
