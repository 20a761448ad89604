/*
 * Tests the search box and page callbacks of the main page's BrDefaultPageFragment on Robolectric.
 * It covers suggestions, how typed text becomes a URL or a Bing search, the ten-word search
 * history kept in DqSearchPreferences, the tab and history rows written from page callbacks, and
 * full-screen video across a rotation. page() starts a new main screen on every call. close()
 * destroys them all, and the history test also calls it mid-test so the next page() acts as a
 * restart.
 */
package com.fennetia.dqbrowser

import android.view.View
import android.webkit.WebView
import app.model.BookRecord
import com.fennetia.dqbrowser.storage.DqSearchPreferences
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import com.fennetia.dqbrowser.ui.main.fragment.BrWebChromeClient
import com.fennetia.dqbrowser.ui.main.fragment.BrWebViewClient
import com.fennetia.dqbrowser.utils.PageCacheManager
import com.fennetia.dqbrowser.widget.dialog.base.DqCommonCenterDialog
import db.BrBrowserDatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val started = mutableListOf<ActivityController<DqMainActivity>>()
    /**
     * The query is appended to this prefix as it is, so a search for "weather" loads the prefix
     * plus "weather".
     */
    private val bing = "https://cn.bing.com/search?ensearch=1&go=Search&q="

    @Before
    fun fresh() {
        StandInServer.start(80)
        freshInstall()
    }

    @After
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    private fun page(): BrDefaultPageFragment {
        val main = Robolectric.buildActivity(DqMainActivity::class.java).setup().also { started += it }.get()
        run(2)
        return main.supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }
    }

    private fun BrDefaultPageFragment.loaded() = shadowOf(binding!!.wvWebView).lastLoadedUrl

    @Test
    fun typingAsksTheSuggestionServiceAndASuggestionIsSearched() {
        val page = page()
        val b = page.binding!!
        // Tapping the search action shows layoutWeb. Typing "wea" then shows four suggestions, in
        // the order the page's adapter receives them.
        b.tvActionSearch.performClick()
        run()
        assertEquals(View.VISIBLE, b.layoutWeb.visibility)
        b.etWebSearch.setText("wea")
        run(2)
        assertEquals(View.VISIBLE, b.rvSuggestSearch.visibility)
        assertEquals(listOf("weather", "weather today", "weather tomorrow", "wear"), page.suggestAdapter.value.items)
        // Picking a suggestion searches it through the Bing prefix and records it as the only
        // history word.
        b.rvSuggestSearch.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run()
        assertEquals(bing + "weather", page.loaded())
        assertEquals(listOf("weather"), page.searchWords())
    }

    @Test
    fun searchRulesUrlsBlockedWordsAndTheTenWordHistory() {
        var page = page()
        page.performSearch("www.example.com")
        assertEquals("http://www.example.com", page.loaded())
        page.performSearch("https://example.org/a")
        assertEquals("https://example.org/a", page.loaded())
        // A blocked word raises a toast and loads nothing, so the last loaded URL does not change.
        page.performSearch("赌博")
        assertEquals("敏感词汇不支持搜索", ShadowToast.getTextOfLatestToast())
        assertEquals("https://example.org/a", page.loaded())

        (1..11).forEach { page.performSearch("word$it") }
        page.performSearch("word5")
        assertEquals(bing + "word5", page.loaded())
        assertEquals(10, page.searchWords().size)
        assertEquals("word5", page.searchWords()[0])
        assertFalse("word1" in page.searchWords())

        close()
        PageCacheManager.instance = null
        page = page()
        // The ten words survive the restart. Confirming the delete dialog empties both the list
        // and the stored word_search value.
        assertEquals(10, page.searchWords().size)
        page.binding!!.ivDeleteSearch.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DqCommonCenterDialog
        dialog.findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        assertTrue(page.searchWords().isEmpty())
        assertEquals("", DqSearchPreferences.getInstance().store.decodeString("word_search"))
    }

    @Test
    fun pageCallbacksSaveTheTabAndRecordHistoryExceptInAPrivateTab() {
        val page = page()
        val web = page.binding!!.wvWebView
        val client = BrWebViewClient(page)
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.settings.mixedContentMode)
        // A non-web scheme is intercepted, so the web view does not try to load it. An https URL
        // is left to load normally.
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/chat")))
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.org/")))

        // The shadow web view is given a history entry for the URL, as a real load would add,
        // before the callbacks run.
        shadowOf(web).pushEntryToHistory("https://example.org/")
        web.loadUrl("https://example.org/")
        client.onPageStarted(web, "https://example.org/", null)
        BrWebChromeClient(page).onReceivedTitle(web, "Example")
        run()
        // After the callbacks, the tab's card row holds the received title and URL, and exactly
        // one history row is written.
        val history = io { BrBrowserDatabaseProvider.getDatabase().getCardInfoDao().getByBookId(page.bookId)!! }
        assertEquals("Example" to "https://example.org/", history.webName to history.webUrl)
        assertEquals(listOf("Example"), historyTitles())

        // With pageIndex 1 the tab is private: a new title changes nothing in history.
        page.pageIndex = 1
        web.loadUrl("https://example.org/private")
        BrWebChromeClient(page).onReceivedTitle(web, "Private")
        run()
        assertEquals(listOf("Example"), historyTitles())
    }

    @Test
    fun fullScreenVideoKeepsTheMainScreenWhenThePhoneTurns() {
        val page = page()
        val main = page.requireActivity()
        // Full-screen video starts with a plain view and an empty callback. Rotating to landscape
        // through configurationChange() then keeps the same activity instance and leaves fl_video
        // showing.
        BrWebChromeClient(page).onShowCustomView(View(main)) {}
        RuntimeEnvironment.setQualifiers("+land")
        started.single().configurationChange()
        run()
        assertSame(main, started.single().get())
        assertTrue(main.findViewById<View>(R.id.fl_video).isShown)
    }

    /**
     * A minimal WebResourceRequest for calling shouldOverrideUrlLoading directly. Every field
     * except the URL is fixed.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Suppress("UNCHECKED_CAST")
    private fun historyTitles() = io {
        val dao = BrBrowserDatabaseProvider.getDatabase().getWebHistoryDao() as app.webdata.WebHistoryDaoImpl
        (app.webdata.EntityListQuery(dao, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM BrWebHistory", 0), 0).call() as List<BookRecord>).map { it.webName }
    }
}
