/*
 * Hosts the browser's main screen and wires a shared PageCacheManager to the activity's fragment
 * container. On first launch it reads the bundled website list from assets and imports it into the
 * database on a background coroutine. It then observes the saved cards to make sure one exists,
 * restores the current tab and prunes cover files that no card uses. Event receivers let other
 * screens open, refresh, add or switch cards, and the back button needs two presses within two
 * seconds to exit.
 */
package com.fennetia.dqbrowser.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.channel.receiveEvent
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BaseActivity
import com.fennetia.dqbrowser.bean.WebSitInfo
import app.ui.binding.ShapeContainerBinding
import com.fennetia.dqbrowser.db.viewmodel.BrCardViewModel
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.storage.BrBookTabUsePreference
import com.fennetia.dqbrowser.storage.BrCommonPreference
import com.fennetia.dqbrowser.utils.PageCacheManager
import com.gyf.immersionbar.ImmersionBar
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.model.CachedImage
import app.model.SettingRecord
import app.model.TextRecord
import app.event.BookEvents
import app.event.PrivacyEvent
import app.event.SwitchBookEvent
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toast.ToastUtils

class DqMainActivity : BaseActivity<ShapeContainerBinding>(ShapeContainerBinding::inflate) {
    /**
     * Starts at 0, so the first back press always shows the toast, because the current time minus
     * 0 is far above 2000.
     */
    private var lastBackPressTime: Long = 0
    private var webPageManager: PageCacheManager? = null
    private val brCardViewModel: BrCardViewModel by viewModels()
    private val brWebSitViewModel: BrWebSitViewModel by viewModels()

    /**
     * Built only on first use, on the IO coroutine below, and only when the import runs.
     */
    private val jsonFileAdapter by lazy {
        val itemMoshi: Moshi = Moshi.Builder().build()
        itemMoshi.adapter<List<WebSitInfo>>(
            Types.newParameterizedType(
                MutableList::class.java,
                WebSitInfo::class.java
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dq_br_activity_main)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.color_EFF7FE)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.white)
            .init()

        // Example: a press at 10000 ms followed by one at 11500 ms gives 1500, which is not above
        // 2000, so the activity exits; a second press at 12500 ms gives 2500 and shows the toast
        // again.
        onBackPressedDispatcher.addCallback {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
                // Clears the shared manager's book ids and page cache before dropping the
                // companion reference, so the next launch builds a fresh manager.
                PageCacheManager.getInstance().apply {
                    bookIds.clear()
                    pageCache?.evictAll()
                    pageCache = null
                }
                PageCacheManager.instance = null
            }
        }


        // Double-checked locking on the companion: only one PageCacheManager is ever created even
        // if two threads race here. onDestroy drops it, since it is bound to this activity.
        webPageManager = PageCacheManager.instance ?: synchronized(PageCacheManager::class.java) {
            PageCacheManager.instance ?: PageCacheManager(
                this,
                supportFragmentManager,
                R.id.web_content_frame
            ).also { PageCacheManager.instance = it }
        }

        val isSaveWebSit =
            BrCommonPreference.getInstance().getBoolean("is_save_web_sit", false)
        // The flag is written only after both inserts finish, so if the import never completes it
        // runs again on the next launch.
        if (isSaveWebSit != true) {
            // Load the bundled website list into the database
            val stringBuilder = StringBuilder()
            try {
                val input = assets.open("website.json")
                val bufferedReader = BufferedReader(InputStreamReader(input))
                var line: String?
                bufferedReader.use {
                    // Lines are joined with no separator. JSON only uses newlines as whitespace
                    // between tokens, so the joined text still parses.
                    while ((bufferedReader.readLine().also { line = it }) != null) {
                        stringBuilder.append(line)
                    }
                }
            } catch (e: IOException) {
                // On a read error the builder may be empty. An empty result skips the import and
                // leaves the flag unset.
                e.printStackTrace()
            }

            val string = stringBuilder.toString()
            if (string.isNotEmpty()) {
                // Parsing and database inserts run on the IO dispatcher inside lifecycleScope, so
                // they are cancelled if the activity is destroyed first.
                this@DqMainActivity.lifecycleScope.launch(context = Dispatchers.IO) {
                    val webSitList =
                        jsonFileAdapter.fromJson(string)
                    val listSetting: ArrayList<SettingRecord> = arrayListOf()
                    val listCard: ArrayList<TextRecord> = arrayListOf()
                    // A null parse result leaves both lists empty, yet the empty lists are still
                    // inserted and the flag is still set.
                    webSitList?.forEach {
                        val settingRecord = SettingRecord().apply {
                            sitName = it.name
                            groupName = it.groupName
                            webUrl = it.url
                            icon = it.icon
                        }
                        // Only these names are marked as added and also become index cards. Every
                        // entry, listed or not, goes into listSetting.
                        when (it.name) {
                            "腾讯财经", "cctv", "小红书", "果壳", "爱奇艺", "36氪", "ZEALER" -> {
                                settingRecord.addStatus = true
                                listCard.add(TextRecord().apply {
                                    icon = it.icon
                                    sitName = it.name
                                    webUrl = it.url
                                })
                            }
                        }
                        listSetting.add(settingRecord)
                    }

                    // Settings are inserted before index cards, and the flag is written last.
                    brWebSitViewModel.insertWebSitList(listSetting)
                    brWebSitViewModel.insertIndexWebSit(listCard)
                    BrCommonPreference.getInstance().store.encode("is_save_web_sit", true)
                }
            }
        }
        brCardViewModel.loadIndexAllBook()
        // Runs on every emission of the card list, so the cache cleanup below repeats each time
        // the list changes.
        brCardViewModel.indexBookListLive.observe(this) { cards ->
            if (cards.isNullOrEmpty()) {
                brCardViewModel.insertBook(CachedImage().apply {
                    webName = "浏览器主页"
                })
            } else {
                val bookTabUse = BrBookTabUsePreference.getInstance().tabUse
                // The current id must be set from the saved tab before addDefaultPage runs.
                PageCacheManager.getInstance().currentBookId = bookTabUse
                webPageManager?.addDefaultPage()
                // Delete cached cover files no card refers to
                this@DqMainActivity.lifecycleScope.launch(context = Dispatchers.IO) {
                    val existingIds = mutableListOf<String>()
                    cards.forEach { card ->
                        existingIds.add(card.capturePath.substringAfter("cache/", card.capturePath))
                    }
                    // getExternalCacheDir returns null when external storage is unavailable, and
                    // then nothing is deleted. Every entry name not in existingIds is deleted.
                    getExternalCacheDir()?.takeIf { it.exists() }?.let { cacheDir ->
                        cacheDir.list()?.forEach { id ->
                            if (id !in existingIds) {
                                File(cacheDir, id).delete()
                            }
                        }
                    }

                }
            }
        }

        receiveEvent<BookEvents> {
            // status takes priority over updateBook. When neither is set, the visible fragment is
            // hidden and the cached fragment for the current book id is shown.
            if (it.status) {
                webPageManager?.openBook()
            } else if (it.updateBook) {
                val currentBookId = PageCacheManager.getInstance().currentBookId
                // An id of 0 means no book is selected, so no switch happens.
                if (currentBookId != 0L) {
                    webPageManager?.switchBook(PageCacheManager.getInstance().currentBookId)
                }
            } else {
                val fragmentManager = webPageManager?.fragmentManager
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    PageCacheManager.findVisibleFragment(fragmentManager)?.let { transaction.hide(it) }
                    // If the cache holds no fragment for the current id, the transaction only
                    // hides, and no page is shown.
                    webPageManager?.pageCache?.get(webPageManager!!.currentBookId)?.let { transaction.show(it) }
                    transaction.commit()
                }
            }
        }

        receiveEvent<PrivacyEvent> {
            // Each privacy event inserts a new home card, whatever cards already exist.
            brCardViewModel.insertBook(CachedImage().apply {
                webName = "浏览器主页"
                // privateStatus is set to 1 only in privacy mode. Otherwise CachedImage's default is kept.
                if (it.privacy) {
                    privateStatus = 1
                }
            })
        }

        receiveEvent<SwitchBookEvent> {
            // Goes through the companion's getInstance rather than the webPageManager field.
            PageCacheManager.getInstance().switchBook(it.bookId)
        }

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DqMainActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check clears the companion only if it still holds this activity's manager,
        // so an instance that has since replaced it is left in place.
        if (PageCacheManager.instance === webPageManager) {
            PageCacheManager.instance = null
        }
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onPause() {
        super.onPause()
    }
}
