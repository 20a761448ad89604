/*
 * Switches the adapter's ViewPager to the tapped tab's page when a tab item is clicked.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.LinearLayout


// tab 条目点击
internal class WebSitTabItemListener(
    private val adapter: WebSitTabAdapter,
    private val position: Int,
) :
    (LinearLayout) -> Unit {
    override fun invoke(it: LinearLayout) {
        // 切换tab
        adapter.viewPager.currentItem = position
    }
}
