/*
 * Shows a screen with two tabs titled for favorites and history over a ViewPager, under a white
 * status bar with dark icons. In onCreate the pager gets a fragment adapter first, and then the
 * tab strip is bound to it.
 */
package com.fennetia.dqbrowser.ui.main.activity

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import app.ui.binding.PagerTabBinding
import com.fennetia.dqbrowser.ui.main.adapter.TabPagerAdapter
import com.fennetia.dqbrowser.ui.main.adapter.WebSitTabAdapter
import com.gyf.immersionbar.ImmersionBar

class BrBrowserSitActivity : BaseActivity<PagerTabBinding>(PagerTabBinding::inflate){

    /**
     * Built on first access in onCreate, so binding is only read after super.onCreate has run.
     */
    private val _tabAdapter by lazy {
        WebSitTabAdapter(this, listOf("收藏","历史"), binding.vpWebSitPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this@BrBrowserSitActivity).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        // Keeps pages up to two positions from the current one alive, rather than the default of
        // one.
        binding.vpWebSitPage.offscreenPageLimit = 2
        // The second argument is 1 here, while BrMarkAndHistoryActivity passes 0 to the same
        // adapter.
        binding.vpWebSitPage.adapter = TabPagerAdapter(supportFragmentManager,1)
        // Runs after the pager has its adapter, and this first access creates _tabAdapter.
        binding.rtlWebSitTab.setUpWithAdapter(_tabAdapter)
        binding.ivBack.clickWithTrigger { finish() }
    }

    companion object {
        /**
         * Launches with a bare intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BrBrowserSitActivity::class.java))
        }
    }
}
