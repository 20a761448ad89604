/*
 * Looks up the view with id tv_copy_qq in the contact-service dialog on each call, yielding null
 * when the dialog's layout has no such view.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.R
import com.hjq.shape.view.ShapeTextView
import kotlin.jvm.internal.Lambda

internal class BrContactServiceDialogCopyQqView(private val dialog: BrContactServiceDialog) :
    Lambda<ShapeTextView?>(0),
    () -> ShapeTextView? {
    override fun invoke(): ShapeTextView? = dialog.findViewById(R.id.tv_copy_qq)
}
