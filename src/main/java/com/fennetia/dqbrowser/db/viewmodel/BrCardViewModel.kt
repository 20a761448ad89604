/*
 * Keeps the browser's tab rows in step with the app's tab state. It reads and writes rows through
 * a lazily created DAO on the IO dispatcher and publishes the results through LiveData. Insert and
 * delete calls also update PageCacheManager's current tab id, preview, page cache and id set, and
 * store the current id under "webUseId". One-shot loads hand their result to a nested Main launch.
 * The three flow loaders collect until viewModelScope is cleared, and each call starts one more
 * collector.
 */
package com.fennetia.dqbrowser.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennetia.dqbrowser.storage.BrBookTabUsePreference
import com.fennetia.dqbrowser.utils.PageCacheManager
import db.BrBrowserDatabaseProvider
import app.model.CachedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BrCardViewModel: ViewModel() {
    private val bookDao by lazy { BrBrowserDatabaseProvider.getDatabase().getCardInfoDao() }
    val bookListLive by lazy {
        MutableLiveData<List<CachedImage>>()
    }
    val bookListPrivateLive by lazy {
        MutableLiveData<List<CachedImage>>()
    }
    val indexBookListLive by lazy {
        MutableLiveData<List<CachedImage>>()
    }
    val bookCountLive by lazy { //所有书籍数量
        MutableLiveData<Int>()
    }
    val infoLive by lazy {
        MutableLiveData<CachedImage>()
    }

    /**
     * The id returned by the insert becomes both the stored "webUseId" and the current tab id. The
     * preview path and bitmap are cleared so the new tab does not show the previous tab's
     * snapshot. Passing needCreate as false skips adding a default page.
     */
    fun insertBook(info: CachedImage, needCreate: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            val bookId = bookDao.insert(info)
            BrBookTabUsePreference.getInstance().store.encode("webUseId", bookId)
            PageCacheManager.instance.currentBookId = bookId
            PageCacheManager.instance.previewPath = ""
            PageCacheManager.instance.previewBitmap = null
            if (needCreate) {
                PageCacheManager.instance.addDefaultPage()
            }
        }
    }

    /**
     * isSelected is the caller's word that id is the current tab, and only then is the current id
     * reset to 0 and the preview cleared. The row delete and both cache removals then run in order
     * on the same IO coroutine.
     */
    fun deleteBookById(id:Long, isSelected: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isSelected) {//被删除的标签等于当前标签
                PageCacheManager.instance.currentBookId = 0
                PageCacheManager.instance.previewPath = ""
                PageCacheManager.instance.previewBitmap = null
            }
            bookDao.deleteById(id)
            // Drop the cached pages of the deleted tab
            PageCacheManager.instance.pageCache?.remove(id)
            PageCacheManager.instance.bookIds.remove(id)
        }
    }

    fun deleteBookByListId(list: ArrayList<CachedImage>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Ids are gathered while each tab's cache state is cleared, so the rows are deleted in
            // one DAO call after the loop. An empty list still reaches deleteByListId with no ids.
            val ids = ArrayList<Long?>()
            list.forEach {
                // The row's cardInfoId serves as its tab id, so it is compared with the current tab
                // id and used as the key for both page caches and the DAO delete.
                if (it.cardInfoId == PageCacheManager.instance.currentBookId) {//当前删除的标签id等于当前使用的标签id
                    PageCacheManager.instance.currentBookId = 0
                    PageCacheManager.instance.previewPath = ""
                    PageCacheManager.instance.previewBitmap = null
                }
                PageCacheManager.instance.pageCache?.remove(it.cardInfoId)
                PageCacheManager.instance.bookIds.remove(it.cardInfoId)
                ids.add(it.cardInfoId)
            }
            bookDao.deleteByListId(ids)
        }
    }

    fun getTabInfoById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val bookInfo = bookDao.getByBookId(id)
            // LiveData.value may only be set on the main thread, so the DAO result is handed over
            // from the IO coroutine.
            viewModelScope.launch(Dispatchers.Main) {//主线程回调信息
                infoLive.value = bookInfo
            }
        }
    }

    fun loadIndexAllBook() {
        viewModelScope.launch(Dispatchers.IO) {
            val lists = bookDao.loadAllBook()
            viewModelScope.launch(Dispatchers.Main) {//加载主线程回调
                indexBookListLive.value = lists
            }
        }
    }

    fun updateBook(info: CachedImage) {
        viewModelScope.launch(Dispatchers.IO) {
            // Saving uses the same insert call as insertBook and updates the stored and current
            // ids the same way. Unlike insertBook, it leaves the preview and the page list
            // untouched.
            if (info.webName == "about:blank") {
                info.webName = "浏览器主页"
            }
            val bookId = bookDao.insert(info)
            BrBookTabUsePreference.getInstance().store.encode("webUseId", bookId)
            PageCacheManager.instance.currentBookId = bookId
        }
    }

    fun updateWebUrl(id: Long, url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            bookDao.updateWebUrlById(id, url)
        }
    }

    fun updateWebUrlName(id: Long, name: String?, url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            bookDao.updateWebUrlNameById(id, name, url)
        }
    }

    fun loadPrivateBookByFlow() {
        // flowOn moves only the upstream query to IO. Collection stays on viewModelScope's main
        // dispatcher, so value can be set directly. collectLatest cancels handling of an older
        // emission when a newer list arrives.
        viewModelScope.launch {
            bookDao.loadBookByFlow(privateStatus = 1)//转换为1就是隐私
                .flowOn(Dispatchers.IO)//后台线程
                .collectLatest {
                    bookListPrivateLive.value = it
                }
        }
    }

    fun getBookCount() {
        // The count follows the same pattern, so bookCountLive updates whenever the DAO's count
        // flow emits.
        viewModelScope.launch {
            bookDao.getBookCountFlow()
                .flowOn(Dispatchers.IO)//后台线程
                .collectLatest {
                    bookCountLive.value = it
                }
        }
    }

    fun loadDefaultBookByFlow() {
        // This is the same as loadPrivateBookByFlow, but the query passes privateStatus 0 and the
        // results feed bookListLive.
        viewModelScope.launch {
            bookDao.loadBookByFlow(privateStatus = 0)//转换为0就是默认
                .flowOn(Dispatchers.IO)//后台线程
                .collectLatest {
                    bookListLive.value = it
                }
        }
    }
}
