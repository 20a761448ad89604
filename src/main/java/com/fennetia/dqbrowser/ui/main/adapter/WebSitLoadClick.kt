package com.fennetia.dqbrowser.ui.main.adapter

import com.hjq.shape.view.ShapeTextView
import app.model.TextRecord

/**
 * Loads the url of the clicked website.
 */
class WebSitLoadClick(private val adapter: WebSitAdapter,private val data: TextRecord):
    (ShapeTextView)-> Unit{

    override fun invoke(it: ShapeTextView) {
        // Without a fragment nothing loads.
        adapter.fragment?.apply {
            loadUrl(data.webUrl)
        }
    }

}
