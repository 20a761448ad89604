/*
 * Robolectric tests of three settings flows: choosing a search engine saves its URL prefix and
 * changes the search of an already open default page; the settings rows open the search and about
 * screens and a contact dialog that copies to the clipboard; and cancelling an account or logging
 * out asks first, then clears the stored session. Each test starts StandInServer on port 80 and
 * calls freshInstall before it runs. Every activity comes from start, which records its controller
 * so close can tear it down afterwards, and tap and run let queued and background work finish
 * before each check.
 */
package com.fennetia.dqbrowser

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennetia.dqbrowser.storage.DqSettingPreference
import com.fennetia.dqbrowser.storage.DqUserPreference
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity
import com.fennetia.dqbrowser.ui.setting.activity.BrAboutActivity
import com.fennetia.dqbrowser.ui.setting.activity.DqBrowserSearchSettingActivity
import com.fennetia.dqbrowser.ui.setting.activity.DqSettingActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SettingsTest {
    /**
     * Kept in the order start built them; close walks it backwards so an activity started on top
     * is torn down before the one beneath it.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun fresh() {
        StandInServer.start(80)
        // Clears the database and page-cache singletons so no instance tied to an earlier test's
        // Application is reused.
        freshInstall()
    }

    @After
    fun close() = started.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    private fun <T : Activity> start(type: Class<T>): T =
        Robolectric.buildActivity(type).setup().also { started += it }.get().also { run(2) }

    private fun tap(view: View) {
        // The click runs its handler at once, and run() then gives one second for the dialogs,
        // toasts and requests that the handler starts.
        view.performClick()
        run()
    }

    private fun login(): String {
        // Runs on the test thread and blocks until the reply arrives, so the token can be stored
        // before the next activity starts.
        val body = """{"login_token":"token:13800001234"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url("http://backend.example/api/user/keyLogin").post(body).build()).execute()
        // A reply of {"data":{"token":"abc"}} gives "abc"; a reply without data or token throws
        // JSONException and fails the test.
        return JSONObject(answer.body!!.string()).getJSONObject("data").getString("token")
    }

    @Test
    fun chosenSearchEngineIsKeptAndUsedByTheNextSearch() {
        val main = start(DqMainActivity::class.java)
        // main must start first so its visible default page exists before the engine changes;
        // single() fails unless exactly one such fragment is visible.
        val page = main.supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }
        val engines = start(DqBrowserSearchSettingActivity::class.java).findViewById<RecyclerView>(R.id.rv_search_type)
        // A fresh install lists five engines with the first one checked.
        assertEquals(5, engines.adapter!!.itemCount)
        assertEquals(View.VISIBLE, engines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_check_status).visibility)
        // Tapping the third row (position 2) must move the check there and clear it from the
        // first.
        tap(engines.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(View.VISIBLE, engines.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_check_status).visibility)
        assertEquals(View.INVISIBLE, engines.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_check_status).visibility)
        // The choice is saved as the engine's URL prefix under webSearchSetting.
        assertEquals("https://m.baidu.com/s?word=", DqSettingPreference.getInstance().store.decodeString("webSearchSetting"))
        // The page was created before the choice yet already shows the chosen engine's icon, so
        // the change reaches a page that is already open.
        assertEquals(R.drawable.dq_br_ic_web_bai_du, shadowOf(page.binding!!.ivWebIcon.drawable).createdFromResId)
        page.performSearch("abc")
        // The query is appended to the saved prefix: "abc" gives the prefix followed by abc.
        assertEquals("https://m.baidu.com/s?word=abc", shadowOf(page.binding!!.wvWebView).lastLoadedUrl)
    }

    @Test
    fun settingsRowsContactAndAbout() {
        val settings = start(DqSettingActivity::class.java)
        // A fresh install has no login_token, so the account block stays hidden.
        assertEquals(View.GONE, settings.findViewById<View>(R.id.layout_account_manage).visibility)
        tap(settings.findViewById(R.id.layout_search_setting))
        // nextStartedActivity removes the intent it returns, so the check after the about row sees
        // only the about intent.
        assertEquals(DqBrowserSearchSettingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        tap(settings.findViewById(R.id.layout_contact_us))
        val contact = ShadowDialog.getLatestDialog()
        tap(contact.findViewById(R.id.tv_copy_qq))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the number on the clipboard, shows the success toast and dismisses the
        // contact dialog.
        assertEquals("1234567890", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast())
        assertFalse(contact.isShowing)
        tap(settings.findViewById(R.id.layout_about))
        assertEquals(BrAboutActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        // The about screen is started directly here; the intent from the settings row is only
        // checked, never launched.
        val about = start(BrAboutActivity::class.java)
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        tap(about.findViewById(R.id.layout_protocol))
        val page = shadowOf(about).nextStartedActivity
        assertEquals(BrWebViewActivity::class.java.name, page.component!!.className)
        // Comparing a pair checks the title and url extras together.
        assertEquals("用户协议" to "http://app.example/user.html", page.getStringExtra("title") to page.getStringExtra("url"))
    }

    @Test
    fun logOutAndCancelAccountAskFirstAndCancelFailsForAnUnknownAccount() {
        val store = DqUserPreference.getInstance().store
        // Written before the activity starts, because the settings screen reads the session when
        // it is created.
        store.encode("login_token", "unknown-session")
        store.encode("user_name", "someone")
        var settings = start(DqSettingActivity::class.java)
        // Any login_token, even one the server does not know, shows the account block.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.layout_account_manage).visibility)
        tap(settings.findViewById(R.id.tv_cancel_account))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        // The extra second lets the server's reply come back before the toast is read.
        run(1)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("注销失败"))
        // A failed cancel leaves the stored session as it was.
        assertEquals("unknown-session", store.decodeString("login_token"))

        // A token that login() gets from the server, so this time the account is known and the
        // cancel succeeds.
        store.encode("login_token", login())
        settings = start(DqSettingActivity::class.java)
        tap(settings.findViewById(R.id.tv_cancel_account))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        run(1)
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        // A successful cancel empties the token and finishes the screen.
        assertEquals("", store.decodeString("login_token"))
        assertTrue(settings.isFinishing)

        store.encode("login_token", "any")
        settings = start(DqSettingActivity::class.java)
        tap(settings.findViewById(R.id.tv_login_out))
        // Dismissing the dialog with its cancel button must leave the session untouched.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_cancel))
        assertEquals("any", store.decodeString("login_token"))
        tap(settings.findViewById(R.id.tv_login_out))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        // Logging out is checked without the extra second that cancelling needed, and it empties
        // both login_token and user_name.
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("" to "", store.decodeString("login_token") to store.decodeString("user_name"))
        assertTrue(settings.isFinishing)
    }
}
