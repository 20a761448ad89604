/*
 * Drives LoginActivity's one-key login on Robolectric, with the outcome set through the
 * gatewayauth.phone and gatewayauth.code system properties. Each test then checks the toast,
 * whether the screen finishes, and what DqUserPreference keeps. start() records every controller
 * it builds so that close() can destroy them in reverse order. tap() clears the last toast before
 * clicking, so every assertion reads the toast raised by that click alone.
 */
package com.fennetia.dqbrowser

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.fennetia.dqbrowser.storage.DqUserPreference
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import com.fennetia.dqbrowser.ui.other.LoginActivity
import com.fennetia.dqbrowser.ui.setting.activity.DqSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun fresh() {
        StandInServer.start(80)
        freshInstall()
    }

    @After
    fun close() {
        // System properties are JVM-wide, so they are cleared to keep one test's login outcome out
        // of the next test.
        System.clearProperty("gatewayauth.phone")
        System.clearProperty("gatewayauth.code")
        // Reverse order destroys the most recently started screen first. Screens that are already
        // destroyed are skipped.
        started.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { started += it }.get().also { run(2) }

    private fun tap(view: View) {
        ShadowToast.reset()
        view.performClick()
        run(2)
    }

    @Test
    fun oneKeyLoginKeepsTheAccountAndTheMenuShowsItsName() {
        System.setProperty("gatewayauth.phone", "13800001234")
        // The main page is taken before login, so the name check below reads the menu of a page
        // that was already open while login ran.
        val page = start(DqMainActivity::class.java).supportFragmentManager.fragments
            .filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }
        val login = start(LoginActivity::class.java)
        // With the agreement box unticked, the login tap is refused with a toast and the screen
        // stays open.
        tap(login.findViewById(R.id.tv_phone_login))
        assertEquals("请同意隐私协议", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        tap(login.findViewById(R.id.iv_check_agree))
        // Sleeping past the 600 ms click filter keeps the second tap on the same button from being
        // dropped.
        Thread.sleep(700)
        tap(login.findViewById(R.id.tv_phone_login))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(login.isFinishing)
        val store = DqUserPreference.getInstance().store
        // The stored name ends in the last four digits of the phone property, giving 用户1234.
        assertEquals("用户1234", store.decodeString("user_name"))
        assertTrue(store.decodeString("login_token")!!.isNotEmpty())
        assertEquals("用户1234", page.menuDialog.value.mDialog.findViewById<TextView>(R.id.tv_menu_user)!!.text.toString())
        // After login, the account management row in settings is visible.
        assertEquals(View.VISIBLE, start(DqSettingActivity::class.java).findViewById<View>(R.id.layout_account_manage).visibility)
    }

    @Test
    fun refusedTokensAndAFailedCallStayLoggedOut() {
        // Each code in this loop is paired with the toast LoginActivity shows for it. A new login
        // screen is started for every pair.
        for ((code, toast) in listOf("600008" to "蜂窝网络未开启", "600007" to "SIM卡无法检测到", "600011" to "获取token失败")) {
            System.setProperty("gatewayauth.code", code)
            val login = start(LoginActivity::class.java)
            tap(login.findViewById(R.id.iv_check_agree))
            tap(login.findViewById(R.id.tv_phone_login))
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // This code gets past the token refusals above, so the outcome comes from the failed login
        // call: the failure toast, a screen that stays open, and no stored token.
        System.setProperty("gatewayauth.code", "600000")
        val login = start(LoginActivity::class.java)
        tap(login.findViewById(R.id.iv_check_agree))
        tap(login.findViewById(R.id.tv_phone_login))
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(DqUserPreference.getInstance().store.decodeString("login_token"))
    }
}
