/*
 * Bridges a bookmark DAO to the UI: each call launches in viewModelScope, so the work is cancelled
 * when the ViewModel is cleared, and DAO work runs on the IO dispatcher while results reach
 * LiveData on the main thread.
 */
package com.fennetia.dqbrowser.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.HistoryRecord
import db.BrBrowserDatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DqWebBookViewModel: ViewModel() {

    val markDao by lazy { BrBrowserDatabaseProvider.getDatabase().getWebBookMarkDao() }
    val markListLive by lazy { MutableLiveData<List<HistoryRecord>>() }
    val markedLive by lazy  { MutableLiveData<Boolean>() }


    fun checkIsMarked(url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val markInfo = markDao.isMarked(url)
            // LiveData.value may only be set on the main thread, so the lookup result is handed
            // back there.
            viewModelScope.launch(Dispatchers.Main) {
                markedLive.value = markInfo != null
            }
        }
    }

    fun deleteMarked(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            markDao.deleteInfo(url)
        }
    }

    fun insertMark(mark: HistoryRecord) {
        viewModelScope.launch (Dispatchers.IO) {
            markDao.resetRecord(mark)
        }
    }

    fun updateMarkStatus(url: String, status: Boolean) {
        viewModelScope.launch (Dispatchers.IO) {
            markDao.updateInfo(status, url)
        }
    }

    fun loadAllWebMark() {
        viewModelScope.launch {
            // flowOn moves only the upstream query to IO; collection stays on viewModelScope's
            // main dispatcher, so assigning value is allowed, and each emission replaces the whole
            // list.
            markDao.getAllInfo().flowOn(Dispatchers.IO).collectLatest {
                markListLive.value = it
            }
        }
    }

}
