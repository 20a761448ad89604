package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.ImageView
import app.model.SettingRecord

/**
 * Toggles whether a recommended website is added to the home grid.
 */
class RecommendClick(private val data: SettingRecord,private val adapter: DqRecommendWebAdapter):
    (ImageView)-> Unit{

    override fun invoke(it: ImageView) {
        // Writes the inverse of addStatus; with no fragment the click does nothing.
        if (data.addStatus){
            //取消
            adapter.listener?.apply {
                activity.viewModel.updateWebSitStatus(data,false)
            }
        }else{
            //选择
            adapter.listener?.apply {
                activity.viewModel.updateWebSitStatus(data,true)
            }
        }
    }

}
