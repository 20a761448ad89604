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
        // visible marks an entry already on the index; both view models are updated so they stay
        // in step.
        if (data.visible){
            //取消 网址收藏
            adapter.fragment?.apply {
                fragment.webSiteViewModel.deleteIndexRecommend(data.path)
                fragment.historyViewModel.updateHistoryStatus(data.path,false)
            }
        }else{
            //选择 网址收藏
            adapter.fragment?.apply {
                // New index record: url as title, path as subtitle, empty summary.
                val  record=TextRecord()
                record.title=data.url
                record.subtitle=data.path
                record.summary=""
                fragment.webSiteViewModel.insertIndexWebSit(record)
                fragment.historyViewModel.updateHistoryStatus(data.path,true)
            }
        }
    }

}
