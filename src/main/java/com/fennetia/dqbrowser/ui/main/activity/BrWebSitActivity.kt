/*
 * Shows website entries in a vertical grid of five columns. On creation it styles the status bar,
 * wires the back and browser-site buttons, and asks the view model to load all entries. It then
 * observes the view model's list and copies each non-null emission into the adapter before
 * redrawing. The adapter is built lazily and starts empty.
 */
package com.fennetia.dqbrowser.ui.main.activity

import com.fennetia.dqbrowser.utils.clickWithTrigger

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import app.ui.binding.ListWithLabelBinding
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.ui.main.adapter.DqRecommendWebAdapter
import app.model.SettingRecord
import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar


class BrWebSitActivity : BaseActivity<ListWithLabelBinding>(ListWithLabelBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BrWebSitActivity::class.java))
        }
    }

    val viewModel by viewModels<BrWebSitViewModel>()
    /**
     * Built on first access, which happens when onCreate assigns it to the list, so the activity
     * is already created when it is passed in.
     */
    val adapter by lazy {
        DqRecommendWebAdapter(this, arrayListOf<SettingRecord>()).apply {
            listener = WebSitActivityHolder(this@BrWebSitActivity)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        // Each row has 5 spans, and the lookup decides how many of them each position takes.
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
        // LiveData hands its latest value to a new observer, so a result that arrives before
        // observe is still shown.
        viewModel.loadAllWebSitList()
        viewModel.webSitListLive.value.observe(this) { it ->
            it?.let {
                // The list is cleared first, so each emission replaces the grid's contents instead
                // of appending to them, and a null emission keeps the current items.
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
