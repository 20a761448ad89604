/*
 * Tests the main page's menu dialog on Robolectric: which entries are dimmed, the toast each entry
 * raises, and the state it changes on the visible BrDefaultPageFragment. Each test starts from
 * freshInstall() with one main screen. openPage() calls the page's web clients by hand in place of
 * a real load and then opens the menu. tap() returns the toast of that single click, or null if
 * the click raised none.
 */
package com.fennetia.dqbrowser

import android.widget.TextView
import com.fennetia.dqbrowser.ui.main.activity.BrMarkAndHistoryActivity
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import com.fennetia.dqbrowser.ui.main.fragment.BrWebChromeClient
import com.fennetia.dqbrowser.ui.main.fragment.BrWebViewClient
import com.fennetia.dqbrowser.ui.other.LoginActivity
import com.fennetia.dqbrowser.ui.setting.activity.DqSettingActivity
import com.fennetia.dqbrowser.utils.PageCacheManager
import db.BrBrowserDatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private lateinit var controller: ActivityController<DqMainActivity>
    private lateinit var page: BrDefaultPageFragment

    @Before
    fun mainScreen() {
        freshInstall()
        controller = Robolectric.buildActivity(DqMainActivity::class.java).setup()
        run(2)
        page = controller.get().supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }
    }

    @After
    fun close() {
        // The quit test finishes the screen itself, so the destroy steps run only if the screen is
        // not already destroyed.
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    private fun item(id: Int) = page.menuDialog.value.mDialog.findViewById<TextView>(id)!!

    private fun tap(id: Int): String? {
        // The reset makes a click that raises no toast return null instead of an earlier toast.
        ShadowToast.reset()
        item(id).performClick()
        run()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun openPage(url: String) {
        val web = page.binding!!.wvWebView
        page.loadWebUrl(url)
        // Calling onPageStarted and onReceivedTitle directly gives the page the state a loaded
        // page would have before the menu is opened.
        BrWebViewClient(page).onPageStarted(web, url, null)
        BrWebChromeClient(page).onReceivedTitle(web, "Example")
        run()
        page.binding!!.ivMenu.performClick()
        run()
    }

    @Test
    fun menuItemsOnALoadedPage() {
        openPage("https://example.org/")
        assertFalse(page.defaultContentShown)
        assertEquals(1f, item(R.id.tv_mark_web).alpha)

        // The bookmark entry toggles: the first tap stores a bookmark row for the URL and the
        // second tap removes it.
        assertEquals("收藏成功", tap(R.id.tv_mark_web))
        assertNotNull(io { BrBrowserDatabaseProvider.getDatabase().getWebBookMarkDao().isMarked("https://example.org/") })
        assertEquals("取消成功", tap(R.id.tv_mark_web))
        assertNull(io { BrBrowserDatabaseProvider.getDatabase().getWebBookMarkDao().isMarked("https://example.org/") })

        // The no-image entry toggles blockNetworkImage on the web view's settings and on the page.
        assertEquals("无图模式设置成功", tap(R.id.tv_block_image))
        assertTrue(page.binding!!.wvWebView.settings.blockNetworkImage)
        assertEquals("取消无图模式", tap(R.id.tv_block_image))
        assertFalse(page.blockNetworkImage)

        // Turning no-trace mode on clears page.firstLoad. The second tap turns the mode off.
        assertEquals("无痕模式开启成功", tap(R.id.tv_not_history))
        assertFalse(page.firstLoad)
        assertEquals("无痕模式取消成功", tap(R.id.tv_not_history))

        val main = controller.get()
        tap(R.id.tv_mark_history)
        assertEquals(BrMarkAndHistoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The history entry closed the menu, so the menu is reopened before the settings entry is
        // tapped. The settings entry then dismisses the menu as well.
        page.binding!!.ivMenu.performClick()
        tap(R.id.tv_menu_setting)
        assertEquals(DqSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(page.menuDialog.value.mDialog.isShowing)
        tap(R.id.tv_menu_user)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Quit finishes the main screen and drops the PageCacheManager instance.
        tap(R.id.tv_quit)
        assertTrue(main.isFinishing)
        assertNull(PageCacheManager.instance)
    }

    @Test
    fun onTheHomePageBookmarkAndReloadAreDimmedAndNoTrackIsFixedInAPrivateTab() {
        page.binding!!.ivMenu.performClick()
        run()
        // On the home page, bookmark and refresh are drawn at half alpha. Tapping the dimmed
        // bookmark entry raises no toast.
        assertEquals(0.5f, item(R.id.tv_mark_web).alpha)
        assertEquals(0.5f, item(R.id.tv_refresh).alpha)
        assertNull(tap(R.id.tv_mark_web))
        assertFalse(page.pageVisible)

        // With pageIndex 1, the tab SearchTest treats as private, no-trace mode cannot be turned
        // off and firstLoad stays set.
        page.pageIndex = 1
        assertEquals("无痕卡片不支持取消", tap(R.id.tv_not_history))
        assertTrue(page.firstLoad)
    }
}
