/*
 * Lists a fixed set of web search engines in a vertical RecyclerView. Each WebSearchType pairs an
 * icon, a display name and a URL that ends in its query parameter name. The adapter starts empty
 * and is attached to the list first. It is filled once in onCreate, after the status bar and the
 * back icon are set up.
 */
package com.fennetia.dqbrowser.ui.setting.activity

import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ShapeRecyclerBinding
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.utils.clickWithTrigger
import model.WebSearchType
import com.fennetia.dqbrowser.ui.setting.adapter.BrWebSearchSettingAdapter

class DqBrowserSearchSettingActivity : BaseActivity<ShapeRecyclerBinding>({
    ShapeRecyclerBinding.inflate(it)
}) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DqBrowserSearchSettingActivity::class.java))
        }
    }

    // Created lazily on first use with an empty ArrayList and this activity as its context; it is
    // not private, so code outside the class can reach it.
    val _adapter by lazy {
        BrWebSearchSettingAdapter(this, ArrayList())
    }

    // Built on first access; these five entries are added to the adapter in this order.
    private val list by lazy {
        listOf(
            WebSearchType(
                R.drawable.dq_br_ic_web_bing,
                "必应",
                "https://cn.bing.com/search?ensearch=1&go=Search&q="
            ),
            WebSearchType(
                R.drawable.dq_br_ic_tou_tiao,
                "头条搜索",
                "https://so.toutiao.com/search/?keyword="
            ),
            WebSearchType(
                R.drawable.dq_br_ic_web_bai_du,
                "百度",
                "https://m.baidu.com/s?word="
            ),
            WebSearchType(
                R.drawable.dq_br_ic_web_360,
                "360搜索",
                "https://m.so.com/s?q="
            ),
            WebSearchType(
                R.drawable.dq_br_ic_web_quark,
                "夸克",
                "https://quark.sm.cn/s?q="
            )
        )
    }


    // onCreate Fun
    override fun onCreate(savedInstanceState: Bundle?) {
        // Here super.onCreate runs before the status bar is styled with a white background and
        // dark icons.
        super.onCreate(savedInstanceState)
        val immersionBar =
            ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        // 返回按钮
        binding.ivBack.clickWithTrigger {
                finish()
        }

        // 设置
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.rvSearchType.apply {
            this.layoutManager = layoutManager
            this.adapter = _adapter
        }

        // Appends all five engines to the adapter's items and then refreshes the whole list, since
        // the adapter held nothing before.
        _adapter.items.addAll(list)
        _adapter.notifyDataSetChanged()


    }
}
