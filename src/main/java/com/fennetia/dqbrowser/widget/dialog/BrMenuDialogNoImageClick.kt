/*
 * Toggles image blocking. The menu dialog's marked flag is flipped and copied into the host
 * fragment's blockNetworkImage and its WebView settings. The block icon is then swapped to match,
 * and the dialog is dismissed.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class BrMenuDialogNoImageClick(private val menuDialog: BrMenuDialog) :
    Lambda<Unit>(1),
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menuDialog.run {
            marked = !marked
            // Without a host fragment, marked and the icon still flip while the WebView keeps its
            // old setting.
            hostFragment?.fragment?.run {
                blockNetworkImage = marked
                binding!!.wvWebView.settings.blockNetworkImage = blockNetworkImage
                if (blockNetworkImage) {
                    ToastUtils.show("无图模式设置成功")
                } else {
                    ToastUtils.show("取消无图模式")
                }
                // A reload lets the new image setting show on the current page, and it is skipped
                // while the default content is displayed.
                if (!defaultContentShown) {
                    binding!!.wvWebView.reload()
                }
            }
            // The icon follows marked, not the fragment's field, so it is updated even when no
            // fragment was reached.
            if (marked) {
                blockImageView?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    blockActiveIcon.value,
                    null,
                    null
                )
            } else {
                blockImageView?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    blockDefaultIcon.value,
                    null,
                    null
                )
            }
        }
        menuDialog.mDialog.dismiss()
    }
}
