package com.fennetia.dqbrowser.ui.main.adapter

import app.event.SwitchBookEvent
import app.model.CachedImage
import com.drake.channel.sendEvent
import com.hjq.shape.layout.ShapeLinearLayout


// 私密卡片点击：发送切换事件
internal class WebCardPrivateCardListener(
    private val data: CachedImage,
) : (ShapeLinearLayout) -> Unit {
    override fun invoke(it: ShapeLinearLayout) {
        // Only the cardInfoId is sent, so receivers identify the card by it alone.
        sendEvent(SwitchBookEvent(data.cardInfoId))
    }
}
