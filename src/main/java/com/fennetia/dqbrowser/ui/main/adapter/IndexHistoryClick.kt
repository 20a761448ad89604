package com.fennetia.dqbrowser.ui.main.adapter

import com.hjq.shape.layout.ShapeRelativeLayout
import app.model.BookRecord
import app.model.TextRecord

/**
 * Adds or removes a history entry from the index websites.
 */
class IndexHistoryClick(private val data: BookRecord,private val adapter: IndexHistoryAdapter):
    (ShapeRelativeLayout)-> Unit{

    override fun invoke(it: ShapeRelativeLayout) {
        // addStatus marks an entry already on the index; both view models are updated so they stay
        // in step.
        if (data.addStatus){
            //取消 网址收藏
            adapter.fragment?.apply {
                fragment.webSiteViewModel.deleteIndexRecommend(data.webUrl)
                fragment.historyViewModel.updateHistoryStatus(data.webUrl,false)
            }
        }else{
            //选择 网址收藏
            adapter.fragment?.apply {
                // New index record: the page name and URL, no icon.
                val  record=TextRecord()
                record.sitName=data.webName
                record.webUrl=data.webUrl
                record.icon=""
                fragment.webSiteViewModel.insertIndexWebSit(record)
                fragment.historyViewModel.updateHistoryStatus(data.webUrl,true)
            }
        }
    }

}
