package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.ImageView
import app.model.TextRecord

/**
 * Loads the url of the clicked website icon.
 */
class WebSitIconClick(private val adapter: WebSitAdapter,private val data: TextRecord):
    (ImageView)-> Unit{

    override fun invoke(it: ImageView) {
        adapter.fragment?.apply {
            // Without a fragment nothing loads.
            loadUrl(data.webUrl)
        }
    }

}
