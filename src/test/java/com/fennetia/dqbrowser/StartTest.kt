/*
 * Checks what creating the Application does for the main process (processState, the instance
 * holder, and toasts through ToastUtils), and that the manifest's launcher is BrSplashActivity,
 * which shows its loading bar once it is set up.
 */
package com.fennetia.dqbrowser

import android.widget.ProgressBar
import com.fennetia.dqbrowser.application.BrBrowserApplication
import com.fennetia.dqbrowser.ui.other.BrSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import toast.ToastUtils

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsToSplashAfterMainProcessSetUp() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the manifest's Application before the test runs, so this state was
        // already set by its creation.
        assertEquals(1, BrBrowserApplication.processState.toInt())
        assertSame(app, BrBrowserApplication.instanceHolder.instance)
        ToastUtils.show("hello")
        // ShadowToast records only toasts that were really shown, so this proves that
        // ToastUtils.show reaches a platform Toast.
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(BrSplashActivity::class.java.name, launch.component!!.className)
        // Built with the launcher intent itself, so the splash sees the same intent a phone launch
        // gives it.
        val splash = Robolectric.buildActivity(BrSplashActivity::class.java, launch).setup().get()
        assertTrue(splash.findViewById<ProgressBar>(R.id.pb_splash_loading).isShown)
    }
}
