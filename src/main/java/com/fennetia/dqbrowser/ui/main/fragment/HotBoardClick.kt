/*
 * TextView click handler that opens one fixed board page through the fragment's loadWebUrl,
 * whatever view was tapped.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.TextView

/**
 * Opens the fixed realtime board URL in the page's web view.
 */
internal class HotBoardClick(
    private val fragment: BrDefaultPageFragment
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        BrDefaultPageFragment.loadWebUrl(fragment,"https://top.baidu.com/board?tab=realtime")
    }
}
