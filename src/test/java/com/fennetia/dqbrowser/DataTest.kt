package com.fennetia.dqbrowser

import androidx.room.RoomSQLiteQuery
import app.model.BookRecord
import app.model.CachedImage
import app.model.HistoryRecord
import app.model.SettingRecord
import app.model.TextRecord
import app.webdata.BookMarkDao
import app.webdata.EntityListQuery
import app.webdata.RecommendWebSitDao
import app.webdata.WebHistoryDaoImpl
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.db.viewmodel.DqHistoryViewModel
import com.fennetia.dqbrowser.storage.BrCommonPreference
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.utils.PageCacheManager
import db.BrBrowserDatabaseProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val db get() = BrBrowserDatabaseProvider.getDatabase()

    @Before
    fun freshDatabase() {
        freshInstall()
    }

    private fun catalogue() = io {
        val dao = db.getSearchDao() as RecommendWebSitDao
        @Suppress("UNCHECKED_CAST")
        EntityListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM DqRecommendWebSit", 0), 3).call() as List<SettingRecord>
    }

    private fun homeGrid() = io {
        val dao = db.getHistoryDao() as BookMarkDao
        @Suppress("UNCHECKED_CAST")
        EntityListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM BrIndexWebSit", 0), 1).call() as List<TextRecord>
    }

    @Test
    fun firstStartSeedsCatalogueAndHomeGridOnce() {
        val first = Robolectric.buildActivity(DqMainActivity::class.java).setup()
        run(2)
        val sites = catalogue()
        assertEquals(12, sites.size)
        assertEquals(3, sites.count { it.name.isNotEmpty() })
        assertEquals(setOf("腾讯财经", "cctv", "小红书", "果壳", "爱奇艺", "36氪", "ZEALER"), homeGrid().map { it.title }.toSet())
        assertEquals(true, BrCommonPreference.getInstance().getBoolean("is_save_web_sit", false))

        io { db.getHistoryDao().deleteByUrl("https://36kr.com/") }
        first.pause().stop().destroy()
        PageCacheManager.instance = null
        val second = Robolectric.buildActivity(DqMainActivity::class.java).setup()
        run(1)
        second.pause().stop().destroy()
        assertEquals(6, homeGrid().size)
        assertEquals("https://36kr.com/", sites.first { it.key == "36氪" }.value)
    }

    @Test
    fun tabsRoundTrip() = io {
        val cards = db.getFavoriteDao()
        val id = cards.insert(CachedImage().apply { name = "a"; url = "https://a.example/"; count = 1 })
        assertEquals(id, cards.insert(CachedImage().apply { timestamp = id; name = "a"; url = "https://a.example/"; count = 1 }))
        cards.updateWebUrlNameById(id, "b", "https://b.example/")
        val card = cards.getByBookId(id)!!
        assertEquals("b" to "https://b.example/", card.name to card.url)
        cards.updateWebUrlById(id, "https://c.example/")
        assertEquals("https://c.example/", cards.getByBookId(id)!!.url)
        val other = cards.insert(CachedImage().apply { name = "o" })
        runBlocking {
            assertEquals(listOf(id), cards.loadBookByFlow(privateStatus = 1).first().map { it.timestamp })
            assertEquals(2, cards.getBookCountFlow().first())
        }
        cards.deleteById(other)
        cards.deleteByListId(listOf(id))
        assertTrue(cards.loadAllBook().isEmpty())
        assertNull(cards.getByBookId(id))
    }

    @Test
    fun historyAndBookmarksRoundTrip() = io {
        val history = db.getWebSitInfoDao() as WebHistoryDaoImpl
        history.insertionAdapter.insert(BookRecord().apply { timestamp = 1; url = "old"; path = "https://old.example/" })
        history.insertionAdapter.insert(BookRecord().apply { timestamp = 2; url = "new"; path = "https://new.example/" })
        @Suppress("UNCHECKED_CAST")
        val rows = EntityListQuery(history, RoomSQLiteQuery.acquire("SELECT * FROM BrWebHistory ORDER BY webTime DESC", 0), 0).call() as List<BookRecord>
        assertEquals(listOf("new", "old"), rows.map { it.url })

        val marks = db.getTabDao()
        assertNull(marks.isMarked("https://a.example/"))
        marks.resetRecord(HistoryRecord().apply { timestamp = 3; url = "A"; path = "https://a.example/" })
        assertNotNull(marks.isMarked("https://a.example/"))
        marks.updateInfo(true, "https://a.example/")
        runBlocking { assertEquals(listOf(true), marks.getAllInfo().first().map { it.visible }) }
        marks.deleteInfo("https://a.example/")
        assertNull(marks.isMarked("https://a.example/"))
    }

    @Test
    fun catalogueStatusAndHistoryDeleteGoThroughTheViewModels() {
        val site = SettingRecord().apply { key = "果壳"; value = "https://www.guokr.com/"; description = "dq_br_icon_gk.png" }
        val sites = BrWebSitViewModel()
        sites.insertWebSitList(arrayListOf(site))
        run(1)
        sites.updateWebSitStatus(site, true)
        run(1)
        assertEquals(listOf(true), catalogue().map { it.enabled })
        assertEquals(listOf("https://www.guokr.com/"), homeGrid().map { it.subtitle })
        sites.updateWebSitStatus(site, false)
        run(1)
        assertEquals(listOf(false), catalogue().map { it.enabled })
        assertTrue(homeGrid().isEmpty())

        val history = DqHistoryViewModel()
        history.insertWebHistory(BookRecord().apply { timestamp = 1; url = "a"; path = "https://a.example/" })
        history.insertWebHistory(BookRecord().apply { timestamp = 2; url = "b"; path = "https://b.example/" })
        history.loadAllWebHistory()
        run(1)
        assertEquals(listOf("b", "a"), history.historyListLive.value!!.map { it.url })
        history.deleteHistoryByUrl(arrayListOf("https://b.example/"))
        run(1)
        assertEquals(listOf("a"), history.historyListLive.value!!.map { it.url })
    }
}
