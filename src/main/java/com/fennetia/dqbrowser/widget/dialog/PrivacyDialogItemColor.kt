/*
 * Resolves the color_EA26D4 resource to a color int through ContextCompat, using the dialog's
 * activity as context.
 */
package com.fennetia.dqbrowser.widget.dialog

import androidx.core.content.ContextCompat
import com.fennetia.dqbrowser.R

class PrivacyDialogItemColor(
    private val dialog: DqPrivacyDialog
) : () -> Int {

    override fun invoke(): Int {
        return ContextCompat.getColor(dialog.activity, R.color.color_EA26D4)
    }
}
