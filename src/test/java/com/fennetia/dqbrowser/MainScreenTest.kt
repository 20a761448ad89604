/*
 * Exercises DqMainActivity's home page and tab manager on Robolectric. It covers the visible
 * BrDefaultPageFragment's site grid, badges and web view, and DqCardFragment's normal and private
 * card lists. The current tab is read from PageCacheManager, which outlives a single activity, so
 * the restarts clear PageCacheManager.instance before building a new screen. tap() calls run()
 * after each click so the next assertion sees the result. close() destroys every screen that
 * main() started.
 */
package com.fennetia.dqbrowser

import android.view.View
import android.webkit.WebView
import app.model.TextRecord
import com.fennetia.dqbrowser.storage.BrBookTabUsePreference
import com.fennetia.dqbrowser.ui.main.activity.BrWebSitActivity
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.adapter.WebSitAdapter
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import com.fennetia.dqbrowser.ui.main.fragment.DqCardFragment
import com.fennetia.dqbrowser.utils.PageCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<DqMainActivity>>()

    @org.junit.After
    fun close() = started.forEach { it.pause().stop().destroy() }

    @Before
    fun fresh() {
        freshInstall()
    }

    private fun main() = Robolectric.buildActivity(DqMainActivity::class.java).setup().also { started += it }.get().also { run(2) }

    /**
     * Hidden pages stay in the fragment manager, so the current page is the single one that is not
     * hidden.
     */
    private fun DqMainActivity.page() =
        supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }

    private fun DqMainActivity.cards() = supportFragmentManager.fragments.filterIsInstance<DqCardFragment>().single()

    private fun tap(view: View) {
        view.performClick()
        run()
    }

    @Test
    fun homePageShowsTheSitesAndBadgesAndOpensWhatIsTapped() {
        val main = main()
        val page = main.page().binding!!
        // A fresh install starts with one tab, and both card-count badges show it.
        assertEquals("1", page.tvCardNum.text.toString())
        assertEquals("1", page.tvWebCardNum.text.toString())
        val grid = page.rvWebSit.adapter as WebSitAdapter
        // The grid has eight cells: the seven seeded home-grid sites plus a last cell. The tap at
        // position 7 shows that this last cell opens BrWebSitActivity instead of loading a page.
        assertEquals(8, grid.itemCount)
        val site = grid.items[0] as TextRecord
        // Tapping a site's icon loads that site's webUrl in the page's own web view.
        tap(page.rvWebSit.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_web_icon))
        assertEquals(site.webUrl, shadowOf(page.wvWebView).lastLoadedUrl)

        tap(page.tvWebHot)
        assertEquals("https://top.baidu.com/board?tab=realtime", shadowOf(page.wvWebView).lastLoadedUrl)
        tap(page.rvWebSit.findViewHolderForAdapterPosition(7)!!.itemView.findViewById(R.id.iv_web_icon))
        assertEquals(BrWebSitActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabManagerAddsSwitchesClosesAndTheCurrentTabSurvivesARestart() {
        var main = main()
        val first = PageCacheManager.getInstance().currentBookId
        // The badge opens the card manager, which at this point lists only the first tab.
        tap(main.page().binding!!.tvCardNum)
        val cards = main.cards()
        assertFalse(cards.isHidden)
        assertEquals(listOf(first), cards.normalAdapter.items.map { it.cardInfoId })

        // btnAdd creates a tab, makes it current, hides the card manager and raises the badge to
        // 2.
        tap(cards.binding!!.btnAdd)
        val second = PageCacheManager.getInstance().currentBookId
        assertTrue(second != first)
        assertTrue(cards.isHidden)
        assertEquals("2", main.page().binding!!.tvCardNum.text.toString())

        // The second badge opens the same manager, which lists tabs in the order they were
        // created.
        tap(main.page().binding!!.tvWebCardNum)
        assertEquals(listOf(first, second), cards.normalAdapter.items.map { it.cardInfoId })
        // Tapping row 0 makes the first tab current again.
        tap(cards.binding!!.rvBookInfo.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(first, PageCacheManager.getInstance().currentBookId)
        // By this point the selection has been stored as tabUse. The restart below expects the
        // first tab to come back as current.
        tap(main.page().binding!!.tvCardNum)
        assertEquals(first, BrBookTabUsePreference.getInstance().tabUse)

        PageCacheManager.instance = null
        main = main()
        assertEquals(first, PageCacheManager.getInstance().currentBookId)
        assertEquals(first, main.page().bookId)
    }

    @Test
    fun closingTheCurrentCardAndClosingAllLeaveAHomeTab() {
        val main = main()
        tap(main.page().binding!!.tvCardNum)
        val cards = main.cards()
        tap(cards.binding!!.btnAdd)
        tap(main.page().binding!!.tvCardNum)
        // After the add, the current tab is the second one, which sits at row 1.
        val current = PageCacheManager.getInstance().currentBookId
        assertEquals(2, cards.normalAdapter.items.size)
        val holder = cards.binding!!.rvBookInfo.findViewHolderForAdapterPosition(1)!!
        // Closing the current card leaves one card and sets notifyPending.
        tap(holder.itemView.findViewById(R.id.iv_delete_book))
        assertEquals(1, cards.normalAdapter.items.size)
        assertTrue(cards.normalAdapter.items.none { it.cardInfoId == current })
        assertTrue(cards.notifyPending)

        // Closing all normal cards still leaves one card, and its id differs from the closed
        // current tab, so a home tab always remains. The private list is emptied to zero with no
        // card left in its place.
        tap(cards.binding!!.btnDeleteAll)
        assertEquals(1, cards.normalAdapter.items.size)
        assertTrue(cards.normalAdapter.items.single().cardInfoId != current)

        tap(cards.binding!!.tvTabPrivate)
        tap(cards.binding!!.btnDeleteAll)
        assertEquals(0, cards.privateAdapter.items.size)
    }

    @Test
    fun closingACardThatIsNotCurrentKeepsTheCurrentTab() {
        val main = main()
        tap(main.page().binding!!.tvCardNum)
        val cards = main.cards()
        tap(cards.binding!!.btnAdd)
        // The setup ends with two normal tabs and a private tab as current. Row 0 of the normal
        // list is the first tab, which is not current when it is closed.
        tap(main.page().binding!!.tvCardNum)
        tap(cards.binding!!.rvBookInfo.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(main.page().binding!!.tvCardNum)
        tap(cards.binding!!.tvTabPrivate)
        tap(cards.binding!!.btnAdd)
        val private = PageCacheManager.getInstance().currentBookId
        tap(main.page().binding!!.tvCardNum)
        tap(cards.binding!!.tvTabNormal)
        tap(cards.binding!!.rvBookInfo.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_delete_book))
        tap(cards.binding!!.btnBack)
        // Closing a card that is not current and then going back leaves both the cache and the
        // visible page on the private tab.
        assertEquals(private, PageCacheManager.getInstance().currentBookId)
        assertEquals(private, main.page().bookId)
    }

    @Test
    fun aRecreatedMainScreenShowsItsPageAndOpensTheTabManager() {
        started += Robolectric.buildActivity(DqMainActivity::class.java).setup()
        run(2)
        val main = started.last().recreate().get()
        run(2)
        // After recreate() more than one visible page can be present, so the last visible one is
        // taken instead of requiring a single one.
        tap(main.supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().last { !it.isHidden }.binding!!.tvCardNum)
        assertFalse(main.cards().isHidden)
    }

    @Test
    fun backTwiceWithinTwoSecondsExitsAndDropsThePageCache() {
        val main = main()
        // The first back press only shows a toast and the screen stays. The second press, made
        // straight after, finishes the screen and nulls PageCacheManager.instance.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
        assertNull(PageCacheManager.instance)
    }
}
