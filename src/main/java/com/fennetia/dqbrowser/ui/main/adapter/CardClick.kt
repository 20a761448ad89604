package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.ImageView
import app.model.CachedImage
import com.fennetia.dqbrowser.ui.main.fragment.CardInfoCallback
import com.fennetia.dqbrowser.utils.PageCacheManager

/**
 * Remembers the clicked card position and reports the card to the listener.
 */
class CardClick(private val adapter: WebCardAdapter,private val position:Int,private val data: CachedImage):
    (ImageView)-> Unit{

    override fun invoke(it: ImageView) {
        // Stored even when no listener is set.
        adapter.pendingPosition=position
        // The flag is true only when the clicked card is the current one.
        adapter.listener?.apply {
            (this as CardInfoCallback).onSelectChanged(data,data.cardInfoId == PageCacheManager.getInstance().currentBookId)
        }
    }

}
