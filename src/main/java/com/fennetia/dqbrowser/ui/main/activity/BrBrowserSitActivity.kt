package com.fennetia.dqbrowser.ui.main.activity

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.os.Bundle
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.databinding.DqBrActivityBrowserSitBinding
import com.fennetia.dqbrowser.ui.main.adapter.TabPagerAdapter
import com.fennetia.dqbrowser.ui.main.adapter.WebSitTabAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.o0OOO0o_2

class BrBrowserSitActivity : BaseActivity<DqBrActivityBrowserSitBinding>(DqBrActivityBrowserSitBinding::inflate){

    /**
     * Lazy, so binding is first read at setUpWithAdapter, after super.onCreate has run.
     */
    private val _tabAdapter by lazy {
        WebSitTabAdapter(this, listOf("收藏","历史"), binding.vpWebSitPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this@BrBrowserSitActivity).apply {
            OooO0OO(true)
            OooOO0(R.color.white)
            OooOO0O()
            OooO0o0()
        }
        // There are two labelled pages, so a limit of 2 keeps both alive when switching tabs.
        binding.vpWebSitPage.offscreenPageLimit = 2
        // The second argument, 1, is the only setup difference from BrMarkAndHistoryActivity.
        binding.vpWebSitPage.adapter = TabPagerAdapter(supportFragmentManager,1)
        binding.rtlWebSitTab.setUpWithAdapter(_tabAdapter)
        binding.ivBack.clickWithTrigger { finish() }
    }

    companion object
}
