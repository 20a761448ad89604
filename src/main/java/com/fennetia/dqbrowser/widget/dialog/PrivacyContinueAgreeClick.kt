/*
 * On a ShapeTextView click, closes the privacy-continue dialog and then, if a callback is set,
 * casts it to PrivacyDialogAction and calls onAgree.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.ui.other.PrivacyDialogAction
import com.hjq.shape.view.ShapeTextView
import kotlin.jvm.internal.Lambda

internal class PrivacyContinueAgreeClick(
    private val owner: DqPrivacyContinueDialog,
) : Lambda<Unit>(1), (ShapeTextView) -> Unit {
    override fun invoke(it: ShapeTextView) {
        owner.dismiss()
        val callback = owner.callback
        if (callback != null) {
            (callback as PrivacyDialogAction).onAgree()
        }
    }
}
