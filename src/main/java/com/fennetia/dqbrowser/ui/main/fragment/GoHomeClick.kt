/*
 * ImageView click handler that asks its fragment to reset to the default page, passing true.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.ImageView

internal class GoHomeClick(
    private val fragment: BrDefaultPageFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Returns to the default page regardless of web history.
        fragment.resetToDefaultPage(true)
    }
}
