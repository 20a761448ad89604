/*
 * Reloads the host fragment's WebView unless its default content is shown, and dismisses the menu
 * dialog even when there is no host fragment.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogReloadClick(private val menuDialog: BrMenuDialog) :
    Lambda<Unit>(1),
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menuDialog.hostFragment?.fragment?.run {
            if (!defaultContentShown) {
                binding!!.wvWebView.reload()
            }
        }
        menuDialog.mDialog.dismiss()
    }
}
