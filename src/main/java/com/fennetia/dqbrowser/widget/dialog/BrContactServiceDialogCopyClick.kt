/*
 * Click handler for a ShapeTextView in the contact-service dialog: it puts a fixed plain-text
 * value on the system clipboard, shows a toast and dismisses the dialog.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.shape.view.ShapeTextView
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class BrContactServiceDialogCopyClick(
    private val context: Context,
    private val dialog: BrContactServiceDialog,
) : Lambda<Unit>(1),
    (ShapeTextView) -> Unit {
    override fun invoke(it: ShapeTextView) {
        // The cast is to a nullable type, so a missing clipboard service skips only the copy,
        // while the toast and dismissal below still run.
        val clipboard = context
            .getSystemService(
                "clipboard",
            ) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", "1234567890")
        clipboard?.setPrimaryClip(clip)
        ToastUtils.show("复制成功！")
        dialog.dismiss()
    }
}
