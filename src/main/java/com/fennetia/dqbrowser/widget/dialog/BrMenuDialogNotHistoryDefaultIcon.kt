/*
 * Loads the drawable used while no-history mode is off from the menu dialog's resources, without a
 * theme, on each call.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.graphics.drawable.Drawable
import com.fennetia.dqbrowser.R
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogNotHistoryDefaultIcon(private val menuDialog: BrMenuDialog) : Lambda<Drawable>(0), () -> Drawable {
    override fun invoke() = menuDialog.context.resources.getDrawable(R.drawable.dq_br_ic_private_browse, null)
}
