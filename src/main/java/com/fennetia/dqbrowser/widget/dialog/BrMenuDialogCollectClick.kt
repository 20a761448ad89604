/*
 * Toggles the bookmark for the host fragment's current page, with pageVisible serving as the
 * marked flag. A marked page is deleted and an unmarked one is inserted as a new HistoryRecord.
 * The menu's mark icon then follows the new flag, and the dialog closes in every case.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Lambda
import app.model.HistoryRecord
import toast.ToastUtils

internal class BrMenuDialogCollectClick(private val menuDialog: BrMenuDialog) :
    Lambda<Unit>(1),
    (TextView) -> Unit {
    override fun invoke(it: TextView) {
        menuDialog.hostFragment?.fragment?.run {
            // While the default content is shown nothing is toggled, but the dialog is still
            // dismissed below.
            if (defaultContentShown) return@run
            if (pageVisible) {
                // Removal keys on currentKeyword, so insertions must store it as the webUrl.
                webBookViewModel.value.deleteMarked(currentKeyword ?: "")
                ToastUtils.show("取消成功")
                pageVisible = false
            } else {
                val historyRecord = HistoryRecord()
                historyRecord.webTime = System.currentTimeMillis()
                // The time format comes from the same webTime, so the two always agree.
                historyRecord.webTimeFormat = SimpleDateFormat("yyyy年MM月dd日 HH时mm分").format(historyRecord.webTime)
                // emptyHint becomes the stored name, and the current keyword the stored URL,
                // falling back to an empty string when it is null.
                historyRecord.webName = emptyHint
                historyRecord.webUrl = currentKeyword ?: ""
                webBookViewModel.value.insertMark(historyRecord)
                ToastUtils.show("收藏成功")
                pageVisible = true
            }
            // Runs after either branch with the already flipped flag, so the icon matches what was
            // just stored or removed.
            menuDialog.value.updateMarkIcon(pageVisible)
        }
        menuDialog.mDialog.dismiss()
    }
}
