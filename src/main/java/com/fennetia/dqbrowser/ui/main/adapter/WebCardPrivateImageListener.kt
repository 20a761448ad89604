/*
 * Handles a tap on a private card image: stores its position on the adapter, then reports the card
 * to the adapter's listener.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.ImageView
import app.model.CachedImage
import com.fennetia.dqbrowser.ui.main.fragment.CardInfoCallback
import com.fennetia.dqbrowser.utils.PageCacheManager


// 私密卡片图片点击：记录点击位置并回调
internal class WebCardPrivateImageListener(
    private val adapter: DqWebCardPrivateAdapter,
    private val position: Int,
    private val data: CachedImage,
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        adapter.pendingPosition = position
        val bottomListener = adapter.listener
        // A listener that is not a CardInfoCallback makes the cast below throw ClassCastException.
        if (bottomListener != null) {
            // 是否点击的是当前选中的那一张
            val showTxtMode = data.cardInfoId == PageCacheManager.getInstance().currentBookId
            (bottomListener as CardInfoCallback).onSelectChanged(data, showTxtMode)
        }
    }
}
