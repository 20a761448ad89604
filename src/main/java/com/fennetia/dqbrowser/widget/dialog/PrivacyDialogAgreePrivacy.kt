/*
 * Supplies the privacy dialog's agree-privacy layout, found by its layout_agree_privacy id
 * whenever invoked, or null.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.R
import com.hjq.shape.layout.ShapeLinearLayout

class PrivacyDialogAgreePrivacy(
    private val dialog: DqPrivacyDialog
) : () -> ShapeLinearLayout? {

    override fun invoke(): ShapeLinearLayout? {
        return dialog.findViewById(R.id.layout_agree_privacy)
    }
}
