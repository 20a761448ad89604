/*
 * Shows one web page in a WebView under a title bar with a back button. Callers use start, which
 * packs the "title" and "url" extras that onCreate reads back. A missing url becomes an empty
 * string, and then nothing is loaded. The settings turn on JavaScript and DOM storage, allow pinch
 * zoom without on-screen controls, and skip the cache.
 */
package com.fennetia.dqbrowser.ui.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import app.ui.binding.WebPageBinding
import com.gyf.immersionbar.ImmersionBar

class BrWebViewActivity : BaseActivity<WebPageBinding>(WebPageBinding::inflate) {

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            // The extra keys must match the ones read in webUrl and onCreate.
            context.startActivity(Intent(context, BrWebViewActivity::class.java).putExtra("title", title).putExtra("url", url))
        }
    }

    /**
     * Lazy, so the intent is read only after the activity has one. A null extra becomes "".
     */
    private val webUrl: String by lazy {
        intent?.getStringExtra("url") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the immersion bar
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        // Set up the title text
        binding.tvTitleName.text = intent.getStringExtra("title")

        // Set up the web view
        binding.wvWebview.webViewClient = WebViewClient()
        val webSettings: WebSettings = binding.wvWebview.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        // LOAD_NO_CACHE fetches every resource from the network instead of from cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        val appCachePath: String = applicationContext.cacheDir.absolutePath
        webSettings.allowFileAccess = true
        // Zooms out so the page's full width fits the screen on first load.
        webSettings.loadWithOverviewMode = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // An empty url skips loadUrl and leaves the WebView blank.
        if (webUrl.isNotEmpty()) {
            binding.wvWebview.loadUrl(webUrl)
        }

        binding.ivTitleBack.setOnClickListener {
            // The when statement only matches the back icon, and that click closes this activity.
            when (it) {
                binding.ivTitleBack -> finish()
            }
        }
    }
}
