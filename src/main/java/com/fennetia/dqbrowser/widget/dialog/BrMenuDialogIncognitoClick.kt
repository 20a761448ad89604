/*
 * Toggles a no-history mode for the host fragment, using firstLoad as the inverted flag, so true
 * means the mode is off.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class BrMenuDialogIncognitoClick(private val menuDialog: BrMenuDialog) :
    Lambda<Unit>(1),
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menuDialog.hostFragment?.fragment?.run {
            // When pageIndex is 1 nothing toggles: only a toast is shown and the icon is left
            // alone.
            if (pageIndex == 1) {
                ToastUtils.show("无痕卡片不支持取消")
            } else {
                if (firstLoad) {
                    ToastUtils.show("无痕模式开启成功")
                    firstLoad = false
                } else {
                    ToastUtils.show("无痕模式取消成功")
                    firstLoad = true
                }
                // Passes the inverse of firstLoad, so the active icon appears while the mode is
                // on.
                menuDialog.value.updateNotHistoryIcon(!firstLoad)
            }
        }
        menuDialog.mDialog.dismiss()
    }
}
