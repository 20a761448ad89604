/*
 * Click handler that starts BrWebSitActivity from the adapter's context. It ignores the clicked
 * view and has no row data.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.ImageView
import com.fennetia.dqbrowser.ui.main.activity.BrWebSitActivity

/**
 * Opens the website list screen.
 */
class WebSitImageClick(private val adapter: WebSitAdapter):
    (ImageView)-> Unit{

    override fun invoke(it: ImageView) {
        BrWebSitActivity.start(adapter.context)
    }

}
