/*
 * RelativeLayout click handler that shows the fragment's menu dialog, the same call MenuClick
 * makes.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.RelativeLayout

internal class WebMenuClick(
    private val fragment: BrDefaultPageFragment
) : (RelativeLayout) -> Unit {
    override fun invoke(it: RelativeLayout) {
        // The menu is told whether the default content is currently showing.
        BrDefaultPageFragment.getMenuDialog(fragment).show(fragment.defaultContentShown)
    }
}
