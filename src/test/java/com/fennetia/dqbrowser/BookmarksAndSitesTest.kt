/*
 * Robolectric tests of bookmarks, browsing history and the home grid of sites. Setup starts the
 * main activity and seeds history rows A (time 1) and B (time 2) plus a bookmark for B; tests then
 * tap rows and views and check adapter counts, the page's loaded URL and the URLs stored in
 * BrIndexWebSit.
 */
package com.fennetia.dqbrowser

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import app.model.BookRecord
import app.model.HistoryRecord
import app.model.SettingRecord
import app.model.TextRecord
import app.webdata.BookMarkDao
import app.webdata.EntityListQuery
import app.webdata.WebHistoryDaoImpl
import com.fennetia.dqbrowser.ui.main.activity.BrBrowserSitActivity
import com.fennetia.dqbrowser.ui.main.activity.BrMarkAndHistoryActivity
import com.fennetia.dqbrowser.ui.main.activity.BrWebSitActivity
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import db.BrBrowserDatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BookmarksAndSitesTest {
    /**
     * Controllers in start order; index 0 is always the main activity started in setup.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    private val db get() = BrBrowserDatabaseProvider.getDatabase()

    @Before
    fun visitedTwoPagesAndBookmarkedOne() {
        freshInstall()
        start(DqMainActivity::class.java)
        io {
            val history = db.getWebHistoryDao() as WebHistoryDaoImpl
            // webTime 1 and 2 set the order: B is newer, so history lists it first.
            history.insertionAdapter.insert(BookRecord().apply { webTime = 1; webName = "A"; webUrl = "https://a.example/" })
            history.insertionAdapter.insert(BookRecord().apply { webTime = 2; webName = "B"; webUrl = "https://b.example/" })
            // Only B is bookmarked, so the bookmark list starts with exactly one row.
            db.getWebBookMarkDao().resetRecord(HistoryRecord().apply { webTime = 2; webName = "B"; webUrl = "https://b.example/" })
        }
    }

    @After
    fun close() = started.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { started += it }.get().also { run(2) }

    @Suppress("UNCHECKED_CAST")
    private fun homeGrid() = io {
        // Reads every home-grid row through EntityListQuery and keeps just the URLs, so tests can
        // check membership.
        EntityListQuery(db.getIndexWebSitDao() as BookMarkDao, RoomSQLiteQuery.acquire("SELECT * FROM BrIndexWebSit", 0), 1).call() as List<TextRecord>
    }.map { it.webUrl }

    private fun FragmentActivity.list(page: Int): RecyclerView {
        // The same ViewPager holds the bookmarks on page 0 and history on page 1.
        val pager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_web_sit_page)
        pager.currentItem = page
        run()
        // Only resumed fragments are searched, taking the first that holds the history list view.
        return supportFragmentManager.fragments.filter { it.isResumed }
            .firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_history_web_sit) }
    }

    /**
     * The !! fails the test if that position has no laid-out holder.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun tap(view: View) {
        view.performClick()
        run()
    }

    @Test
    fun bookmarksOpenAndDeleteAndHistoryIsNewestFirst() {
        val main = started[0].get() as DqMainActivity
        var screen = start(BrMarkAndHistoryActivity::class.java)
        var marks = screen.list(0)
        assertEquals(1, marks.adapter!!.itemCount)
        // Tapping a bookmark row opens it in the main screen's visible page and finishes this
        // screen.
        tap(marks.row(0))
        assertTrue(screen.isFinishing)
        val page = main.supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }
        assertEquals("https://b.example/", shadowOf(page.binding!!.wvWebView).lastLoadedUrl)

        screen = start(BrMarkAndHistoryActivity::class.java)
        marks = screen.list(0)
        // The row's stv_add_index view removes the bookmark here, leaving the list empty.
        tap(marks.row(0).findViewById(R.id.stv_add_index))
        assertEquals(0, marks.adapter!!.itemCount)

        val history = screen.list(1)
        // B (time 2) comes before A (time 1): history is shown newest first.
        assertEquals(listOf("B", "A"), (0..1).map { history.row(it).findViewById<android.widget.TextView>(R.id.tv_web_name).text.toString() })
    }

    @Test
    fun historyEditModeDeletesTheCheckedOrAll() {
        val screen = start(BrMarkAndHistoryActivity::class.java)
        val history = screen.list(1)
        val root = history.parent as View
        tap(root.findViewById(R.id.tv_edit))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_handle).visibility)
        // Checks row 0, which is B, so deleting leaves only A.
        tap(history.row(0).findViewById(R.id.iv_history_check))
        tap(root.findViewById(R.id.tv_delete_history))
        assertEquals(1, history.adapter!!.itemCount)
        assertEquals("A", history.row(0).findViewById<android.widget.TextView>(R.id.tv_web_name).text.toString())

        // The deleted entry no longer counts as checked, so select-all selects the rest.
        tap(root.findViewById(R.id.tv_select_all))
        Thread.sleep(700)
        tap(root.findViewById(R.id.tv_delete_history))
        assertEquals(0, history.adapter!!.itemCount)
    }

    @Test
    fun catalogueAndBookmarksAndHistoryPutSitesOnTheHomeGridAndTakeThemOff() {
        val catalogue = start(BrWebSitActivity::class.java)
        val grid = catalogue.findViewById<RecyclerView>(R.id.rv_recommend_web_sit)
        val items = (grid.adapter as com.fennetia.dqbrowser.ui.main.adapter.DqRecommendWebAdapter).items
        val position = items.indexOfFirst { it.sitName == "新浪财经" }
        assertEquals(5, (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanSizeLookup.getSpanSize(0))
        // The add icon toggles: the first tap puts the site's URL on the home grid and the second,
        // below, takes it off.
        tap(grid.row(position).findViewById(R.id.iv_add_status))
        assertTrue("https://finance.sina.com.cn/" in homeGrid())
        Thread.sleep(700)
        tap(grid.row(position).findViewById(R.id.iv_add_status))
        assertTrue("https://finance.sina.com.cn/" !in homeGrid())

        val sites = start(BrBrowserSitActivity::class.java)
        // In this activity a tap on the whole bookmark row, not a child view, toggles the site on
        // the home grid.
        val marks = sites.list(0)
        tap(marks.row(0))
        assertTrue("https://b.example/" in homeGrid())
        // The row's label switches to the added text once B is on the grid.
        assertEquals("已添加", marks.row(0).findViewById<android.widget.TextView>(R.id.stv_add_index).text.toString())
        Thread.sleep(700)
        tap(marks.row(0))
        assertTrue("https://b.example/" !in homeGrid())

        val history = sites.list(1)
        // Row 1 is A, because history is newest first.
        tap(history.row(1))
        assertTrue("https://a.example/" in homeGrid())
        Thread.sleep(700)
        tap(history.row(1))
        assertTrue("https://a.example/" !in homeGrid())
    }
}
