package com.fennetia.dqbrowser.ui.main.activity

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.databinding.DqBrActivityWebSitBinding
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.ui.main.adapter.RecommendWebAdapter
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.o0OOO0o_2

class BrWebSitActivity : BaseActivity<DqBrActivityWebSitBinding>(DqBrActivityWebSitBinding::inflate) {

    companion object

    private val viewModel by viewModels<BrWebSitViewModel>()
    private val adapter by lazy {
        RecommendWebAdapter(this, arrayListOf()).apply {
            listener = WebSitActivityHolder(this@BrWebSitActivity)
        }
    }

    /**
     * The suppression covers the full-list refresh in the observer below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            OooO0OO(true)
            OooOO0(R.color.white)
            OooOO0O()
            OooO0o0()
        }

        // Five columns; WebSitSpanSizeLookup decides how many each item spans.
        val gridLayoutManager = GridLayoutManager(this, 5).apply {
            spanSizeLookup = WebSitSpanSizeLookup(this@BrWebSitActivity)
            orientation = RecyclerView.VERTICAL
        }
        binding.rvRecommendWebSit.layoutManager = gridLayoutManager
        binding.rvRecommendWebSit.adapter = adapter
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.tvBrowserSit.clickWithTrigger {
            BrBrowserSitActivity.start(this@BrWebSitActivity)
        }
        // Loading before observing is fine, since LiveData hands its latest value to an observer
        // once it becomes active.
        viewModel.loadAllWebSitList()
        // Each non-null emission replaces the whole list; a null value leaves the current items in
        // place.
        viewModel.webSitListLive.observe(this) { it ->
            it?.let {
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
