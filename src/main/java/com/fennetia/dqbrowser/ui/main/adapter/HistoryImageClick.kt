package com.fennetia.dqbrowser.ui.main.adapter

import android.widget.ImageView
import app.model.BookRecord

/**
 * Toggles the checked state of a history entry and updates the select-all icon.
 */
class HistoryImageClick (private val adapter: HistoryWebAdapter,private val data: BookRecord):
    (ImageView)-> Unit{

    private val checkList: ArrayList<String>
        get() = adapter.checkList


    override fun invoke(it: ImageView) {
        // Toggles by webUrl, so a second click on the same entry undoes the first.
        if (checkList.contains(data.webUrl)){
            checkList.remove(data.webUrl)
        }else{
            checkList.add(data.webUrl)
        }
        // Redraws every row so each check mark matches the list.
        adapter.notifyDataSetChanged()
        adapter.fragment?.apply {
            //有选择状态也不一样
            val isAll = checkList.size ==adapter.items.size
            if (isAll){
                fragment.binding!!.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(fragment.activeDeleteIcon, null, null, null)
            }else{
                fragment.binding!!.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(fragment.defaultDeleteIcon, null, null, null)
            }
        }
    }

}
