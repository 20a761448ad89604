/*
 * Checks the browser's Room storage on Robolectric in three ways: the seeding of the site
 * catalogue and home grid on first start, the tab, history and bookmark DAOs called directly, and
 * the view models that wrap the catalogue and history tables. Each test begins with freshInstall()
 * and reaches the database through BrBrowserDatabaseProvider. Raw rows are read back by running
 * EntityListQuery over a hand-built RoomSQLiteQuery and casting the result to the record type.
 * Wherever an activity or view model starts the work, a run(...) call sits between that step and
 * the read that checks it.
 */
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
    /**
     * This is a getter, not a stored value, so every access calls getDatabase() again and reads
     * whatever the provider returns at that moment.
     */
    private val db get() = BrBrowserDatabaseProvider.getDatabase()

    @Before
    fun freshDatabase() {
        freshInstall()
    }

    private fun catalogue() = io {
        // The cast gives the query the concrete DAO type. call() returns an untyped list, so the
        // unchecked cast to SettingRecord is suppressed.
        val dao = db.getRecommendWebSitDao() as RecommendWebSitDao
        @Suppress("UNCHECKED_CAST")
        EntityListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM DqRecommendWebSit", 0), 3).call() as List<SettingRecord>
    }

    private fun homeGrid() = io {
        // The home grid is read the same way, through the index DAO cast to BookMarkDao, with the
        // rows taken as TextRecord.
        val dao = db.getIndexWebSitDao() as BookMarkDao
        @Suppress("UNCHECKED_CAST")
        EntityListQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM BrIndexWebSit", 0), 1).call() as List<TextRecord>
    }

    @Test
    fun firstStartSeedsCatalogueAndHomeGridOnce() {
        val first = Robolectric.buildActivity(DqMainActivity::class.java).setup()
        // The 12-row catalogue and the grid are read only after the first screen has been set up
        // and run(2) has passed.
        run(2)
        val sites = catalogue()
        assertEquals(12, sites.size)
        assertEquals(3, sites.count { it.groupName.isNotEmpty() })
        // After seeding, the home grid holds seven named sites. Comparing sets ignores the order
        // of the rows.
        assertEquals(setOf("腾讯财经", "cctv", "小红书", "果壳", "爱奇艺", "36氪", "ZEALER"), homeGrid().map { it.sitName }.toSet())
        // This flag is set by the first start and is what the second start is expected to find.
        assertEquals(true, BrCommonPreference.getInstance().getBoolean("is_save_web_sit", false))

        // One grid row is removed before the restart. If seeding ran again it would restore that
        // row and give seven rows, so six rows after the second start proves seeding runs only
        // once.
        io { db.getIndexWebSitDao().deleteByUrl("https://36kr.com/") }
        first.pause().stop().destroy()
        // Clearing PageCacheManager.instance lets the second activity start without the first
        // one's cached instance.
        PageCacheManager.instance = null
        val second = Robolectric.buildActivity(DqMainActivity::class.java).setup()
        run(1)
        second.pause().stop().destroy()
        assertEquals(6, homeGrid().size)
        assertEquals("https://36kr.com/", sites.first { it.sitName == "36氪" }.webUrl)
    }

    @Test
    fun tabsRoundTrip() = io {
        val cards = db.getCardInfoDao()
        val id = cards.insert(CachedImage().apply { webName = "a"; webUrl = "https://a.example/"; privateStatus = 1 })
        // Inserting a card whose cardInfoId is already set returns that same id and adds no row.
        // That is why the count below is 2, not 3.
        assertEquals(id, cards.insert(CachedImage().apply { cardInfoId = id; webName = "a"; webUrl = "https://a.example/"; privateStatus = 1 }))
        cards.updateWebUrlNameById(id, "b", "https://b.example/")
        val card = cards.getByBookId(id)!!
        assertEquals("b" to "https://b.example/", card.webName to card.webUrl)
        cards.updateWebUrlById(id, "https://c.example/")
        assertEquals("https://c.example/", cards.getByBookId(id)!!.webUrl)
        val other = cards.insert(CachedImage().apply { webName = "o" })
        runBlocking {
            // Only the card inserted with privateStatus 1 matches this filter. The card "o" has
            // the default status and is left out, while the count flow covers both rows.
            assertEquals(listOf(id), cards.loadBookByFlow(privateStatus = 1).first().map { it.cardInfoId })
            assertEquals(2, cards.getBookCountFlow().first())
        }
        // Deleting by single id and by id list together remove both rows, so getByBookId then
        // returns null.
        cards.deleteById(other)
        cards.deleteByListId(listOf(id))
        assertTrue(cards.loadAllBook().isEmpty())
        assertNull(cards.getByBookId(id))
    }

    @Test
    fun historyAndBookmarksRoundTrip() = io {
        // The cast reaches WebHistoryDaoImpl's insertionAdapter, so rows are written without going
        // through a DAO method.
        val history = db.getWebHistoryDao() as WebHistoryDaoImpl
        history.insertionAdapter.insert(BookRecord().apply { webTime = 1; webName = "old"; webUrl = "https://old.example/" })
        history.insertionAdapter.insert(BookRecord().apply { webTime = 2; webName = "new"; webUrl = "https://new.example/" })
        @Suppress("UNCHECKED_CAST")
        val rows = EntityListQuery(history, RoomSQLiteQuery.acquire("SELECT * FROM BrWebHistory ORDER BY webTime DESC", 0), 0).call() as List<BookRecord>
        assertEquals(listOf("new", "old"), rows.map { it.webName })

        val marks = db.getWebBookMarkDao()
        // isMarked gives null for a URL with no bookmark row and a non-null value once resetRecord
        // has stored one.
        assertNull(marks.isMarked("https://a.example/"))
        marks.resetRecord(HistoryRecord().apply { webTime = 3; webName = "A"; webUrl = "https://a.example/" })
        assertNotNull(marks.isMarked("https://a.example/"))
        // updateInfo(true, url) sets addStatus on that row. getAllInfo's first emission then holds
        // that single row.
        marks.updateInfo(true, "https://a.example/")
        runBlocking { assertEquals(listOf(true), marks.getAllInfo().first().map { it.addStatus }) }
        marks.deleteInfo("https://a.example/")
        assertNull(marks.isMarked("https://a.example/"))
    }

    @Test
    fun catalogueStatusAndHistoryDeleteGoThroughTheViewModels() {
        val site = SettingRecord().apply { sitName = "果壳"; webUrl = "https://www.guokr.com/"; icon = "dq_br_icon_gk.png" }
        val sites = BrWebSitViewModel()
        // Each view-model call is followed by run(1) before the next step reads or changes the
        // same row.
        sites.insertWebSitList(arrayListOf(site))
        run(1)
        // Setting the status to true flags the catalogue row and adds a grid entry with the same
        // URL. Setting it to false clears the flag and removes the entry, which leaves the grid
        // empty.
        sites.updateWebSitStatus(site, true)
        run(1)
        assertEquals(listOf(true), catalogue().map { it.addStatus })
        assertEquals(listOf("https://www.guokr.com/"), homeGrid().map { it.webUrl })
        sites.updateWebSitStatus(site, false)
        run(1)
        assertEquals(listOf(false), catalogue().map { it.addStatus })
        assertTrue(homeGrid().isEmpty())

        val history = DqHistoryViewModel()
        history.insertWebHistory(BookRecord().apply { webTime = 1; webName = "a"; webUrl = "https://a.example/" })
        history.insertWebHistory(BookRecord().apply { webTime = 2; webName = "b"; webUrl = "https://b.example/" })
        // loadAllWebHistory publishes the rows to historyListLive newest first: "b" (webTime 2)
        // comes before "a" (webTime 1).
        history.loadAllWebHistory()
        run(1)
        assertEquals(listOf("b", "a"), history.historyListLive.value!!.map { it.webName })
        // Deleting by a URL list updates historyListLive without another load call.
        history.deleteHistoryByUrl(arrayListOf("https://b.example/"))
        run(1)
        assertEquals(listOf("a"), history.historyListLive.value!!.map { it.webName })
    }
}
