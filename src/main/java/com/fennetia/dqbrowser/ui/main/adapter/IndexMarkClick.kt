/*
 * Click handler for a bookmark row on the index screen. An entry already added is passed to the
 * callback's onDelete. Otherwise, outside mode 0, it is inserted as an index website and its mark
 * status is set to true.
 */
package com.fennetia.dqbrowser.ui.main.adapter

import com.fennetia.dqbrowser.ui.main.fragment.DqIndexMarkFragment
import com.fennetia.dqbrowser.ui.main.fragment.MarkSelectCallback
import com.hjq.shape.layout.ShapeRelativeLayout
import app.model.HistoryRecord
import app.model.TextRecord

/**
 * Adds or removes a bookmark from the index websites.
 */
class IndexMarkClick (private val data: HistoryRecord,private val adapter: IndexMarkAdapter):
    (ShapeRelativeLayout)-> Unit{

    override fun invoke(it: ShapeRelativeLayout) {
        // Removal goes through the callback, while adding is done here directly on the view
        // models.
        if (data.addStatus){
            //取消 网址收藏
            adapter.fragment?.apply {
                (this as MarkSelectCallback).onDelete(data)
            }
        }else{
            //选择 网址收藏
            adapter.fragment?.apply {
                // The adapter fragment must implement MarkSelectCallback, or this cast throws
                // ClassCastException.
                val callback = this as MarkSelectCallback
                when (callback.mode) {
                    // In mode 0 nothing is added, so clicking an unadded bookmark has no effect.
                    0 -> {}
                    else -> {
                        // Same record shape as history entries: the page name and URL, no
                        // icon.
                        val  record= TextRecord()
                        record.sitName=data.webName
                        record.webUrl=data.webUrl
                        // Both view models are read from the callback's fragment, which must be a
                        // DqIndexMarkFragment.
                        record.icon=""
                        (callback.fragment as DqIndexMarkFragment).siteViewModel.value.insertIndexWebSit(record)
                        (callback.fragment as DqIndexMarkFragment).bookViewModel.value.updateMarkStatus(data.webUrl,true)
                    }
                }
            }
        }
    }

}
