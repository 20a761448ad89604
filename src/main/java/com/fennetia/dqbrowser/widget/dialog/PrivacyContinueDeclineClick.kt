/*
 * On a TextView click, closes the privacy-continue dialog and then, if a callback is set, casts it
 * to PrivacyDialogAction and calls onDecline.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.ui.other.PrivacyDialogAction
import kotlin.jvm.internal.Lambda

internal class PrivacyContinueDeclineClick(
    private val owner: DqPrivacyContinueDialog,
) : Lambda<Unit>(1), (TextView) -> Unit {
    override fun invoke(it: TextView) {
        owner.dismiss()
        val callback = owner.callback
        if (callback != null) {
            (callback as PrivacyDialogAction).onDecline()
        }
    }
}
