/*
 * Looks up the dialog's TextView with id tv_disagree_privacy; the non-null assertion throws if the
 * layout lacks it.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.widget.TextView
import com.fennetia.dqbrowser.R
import kotlin.jvm.internal.Lambda

internal class PrivacyContinueCancelViewLookup(
    private val owner: DqPrivacyContinueDialog,
) : Lambda<TextView>(0), () -> TextView {
    override fun invoke(): TextView = owner.findViewById<TextView>(R.id.tv_disagree_privacy)!!
}
