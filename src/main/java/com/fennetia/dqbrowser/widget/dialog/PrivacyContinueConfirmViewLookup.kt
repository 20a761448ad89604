/*
 * Looks up the dialog's ShapeTextView with id tv_confirm, throwing a NullPointerException if the
 * layout has no such view.
 */
package com.fennetia.dqbrowser.widget.dialog

import com.fennetia.dqbrowser.R
import com.hjq.shape.view.ShapeTextView
import kotlin.jvm.internal.Lambda

internal class PrivacyContinueConfirmViewLookup(
    private val owner: DqPrivacyContinueDialog,
) : Lambda<ShapeTextView>(0), () -> ShapeTextView {
    override fun invoke(): ShapeTextView = owner.findViewById<ShapeTextView>(R.id.tv_confirm)!!
}
