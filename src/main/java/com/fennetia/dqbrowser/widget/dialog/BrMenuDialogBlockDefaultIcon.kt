/*
 * Loads the default block-image drawable from the menu dialog's resources, without a theme, each
 * time it is invoked.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.graphics.drawable.Drawable
import com.fennetia.dqbrowser.R
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogBlockDefaultIcon(private val menuDialog: BrMenuDialog) :
    Lambda<Drawable>(0),
    () -> Drawable {
    override fun invoke() = menuDialog.context
        .resources
        .getDrawable(R.drawable.dq_br_ic_block_image, null)
}
