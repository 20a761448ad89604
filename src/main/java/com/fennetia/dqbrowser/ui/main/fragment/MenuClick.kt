/*
 * ImageView click handler that shows the fragment's menu dialog, passing whether the default
 * content is showing.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.ImageView

internal class MenuClick(
    private val fragment: BrDefaultPageFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Same menu as the layout tap, with the same default-content flag.
        BrDefaultPageFragment.getMenuDialog(fragment).show(fragment.defaultContentShown)
    }
}
