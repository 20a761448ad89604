/*
 * Resolves the color resource color_EA26D4 to an ARGB int through ContextCompat, using the owner
 * dialog's activity as the context.
 */
package com.fennetia.dqbrowser.widget.dialog

import androidx.core.content.ContextCompat
import com.fennetia.dqbrowser.R
import kotlin.jvm.internal.Lambda

internal class PrivacyContinueItemColorLookup(
    private val owner: DqPrivacyContinueDialog,
) : Lambda<Int>(0), () -> Int {
    override fun invoke(): Int = ContextCompat.getColor(owner.activity, R.color.color_EA26D4)
}
