/*
 * Covers the privacy consent shown by BrSplashActivity. The tests follow the first dialog's agree
 * path, the decline path through DqPrivacyContinueDialog, consent stored in DqSettingPreference
 * under agreePrivacy, and the agreement links that open BrWebViewActivity. idle() advances the
 * main looper by a given span, so steps that run later, such as closing the dialog and starting
 * the next screen, get to happen before the checks.
 */
package com.fennetia.dqbrowser

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.fennetia.dqbrowser.storage.DqSettingPreference
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.other.BrSplashActivity
import com.fennetia.dqbrowser.ui.other.BrWebViewActivity
import com.fennetia.dqbrowser.widget.dialog.DqPrivacyContinueDialog
import com.fennetia.dqbrowser.widget.dialog.DqPrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    private fun splash() = Robolectric.buildActivity(BrSplashActivity::class.java).setup().get()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun agreeStoresConsentAndOpensMainScreen() {
        val splash = splash()
        val dialog = ShadowDialog.getLatestDialog() as DqPrivacyDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.layout_agree_privacy)!!.performClick()
        // 200 ms of looper time is enough for the dialog to close, the consent to be stored and
        // the main screen to start.
        idle(200)
        assertFalse(dialog.isShowing)
        assertEquals(true, DqSettingPreference.getInstance().getBoolean("agreePrivacy", false))
        assertEquals(DqMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun declineShowsSecondDialogWhoseAnswersReturnOrExit() {
        val splash = splash()
        val first = ShadowDialog.getLatestDialog() as DqPrivacyDialog
        first.findViewById<TextView>(R.id.tv_disagree_privacy)!!.performClick()
        // Declining opens a second dialog. Its confirm closes only that dialog and leaves the
        // first one showing.
        val second = ShadowDialog.getLatestDialog() as DqPrivacyContinueDialog
        assertTrue(second.isShowing)
        second.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertTrue(first.isShowing)
        assertFalse(second.isShowing)

        Thread.sleep(700) // the click filter lets a view take one click in 600 ms
        // Declining on both dialogs finishes the splash without starting any screen and without
        // storing consent.
        first.findViewById<TextView>(R.id.tv_disagree_privacy)!!.performClick()
        second.findViewById<TextView>(R.id.tv_disagree_privacy)!!.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(false, DqSettingPreference.getInstance().getBoolean("agreePrivacy", false))
    }

    @Test
    fun consentSurvivesRestartAndTheSplashGoesOnAfterItsDelay() {
        val first = splash()
        (ShadowDialog.getLatestDialog() as DqPrivacyDialog).findViewById<android.view.View>(R.id.layout_agree_privacy)!!.performClick()
        idle(200)
        // The intent started by the first splash is read and thrown away, and that splash is
        // finished before the second one is built.
        shadowOf(first).nextStartedActivity
        first.finish()

        val again = splash()
        // With consent already stored, the second splash shows no consent dialog of its own.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog()!!.ownerActivity == again)
        // The splash does not move on at once. After 1.7 s of wall time and 100 ms of looper time,
        // the main screen has been started.
        assertNull(shadowOf(again).nextStartedActivity)
        Thread.sleep(1700)
        idle(100)
        assertEquals(DqMainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val splash = splash()
        val text = (ShadowDialog.getLatestDialog() as DqPrivacyDialog).findViewById<TextView>(R.id.tv_privacy_protocol)!!
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        // The protocol text holds two clickable spans. The second one opens the privacy policy.
        assertEquals(2, spans.size)
        spans[1].onClick(text)
        val page = shadowOf(splash).nextStartedActivity
        assertEquals(BrWebViewActivity::class.java.name, page.component!!.className)
        assertEquals("隐私政策", page.getStringExtra("title"))
        assertEquals("http://app.example/private.html", page.getStringExtra("url"))
        // Built from that same intent, BrWebViewActivity shows the title extra and loads the url
        // extra.
        val web = Robolectric.buildActivity(BrWebViewActivity::class.java, page).setup().get()
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tv_title_name).text.toString())
        assertEquals("http://app.example/private.html", shadowOf(web.findViewById<android.webkit.WebView>(R.id.wv_webview)).lastLoadedUrl)
    }
}
