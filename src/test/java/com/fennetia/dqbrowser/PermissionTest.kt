/*
 * Checks the camera-permission flow behind the main page's requestPermissionDialog. Confirming
 * shows a banner and requests CAMERA, a denial is counted in DqRequestPermissionPreference, and a
 * later confirm opens the app's system settings page. The controller is built in a field
 * initializer, so each test instance gets a fresh install and its own screen. page() lets start-up
 * work settle and returns the visible page.
 */
package com.fennetia.dqbrowser

import android.Manifest
import android.provider.Settings
import android.view.MotionEvent
import android.widget.TextView
import com.fennetia.dqbrowser.storage.DqRequestPermissionPreference
import com.fennetia.dqbrowser.ui.main.activity.DqMainActivity
import com.fennetia.dqbrowser.ui.main.fragment.BrDefaultPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    private val controller = run {
        freshInstall()
        Robolectric.buildActivity(DqMainActivity::class.java).setup()
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
    }

    private fun started(activity: android.app.Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()

    private fun page(): BrDefaultPageFragment {
        run(2)
        return controller.get().supportFragmentManager.fragments.filterIsInstance<BrDefaultPageFragment>().single { !it.isHidden }
    }

    /** Taps the dialog's confirm; with settle, lets the banner's animations end. */
    private fun confirm(page: BrDefaultPageFragment, settle: Boolean = true) {
        page.requestPermissionDialog.show()
        page.requestPermissionDialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        if (settle) run()
    }

    @Test
    fun confirmShowsTheBannerAndAsksForTheCameraThenCountsAPermanentDenial() {
        val page = page()
        val main = controller.get()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        confirm(page)
        // With the permission granted, the banner is detached once its animations end.
        assertNull(page.permissionPopup!!.target.parent)

        shadowOf(main.application).denyPermissions(Manifest.permission.CAMERA)
        confirm(page)
        // The first denied request raises denyCount to 1 and does not open settings yet.
        assertEquals(1, DqRequestPermissionPreference.getInstance().store.decodeInt("denyCount"))
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS !in started(main))
        // Sleeping past the 600 ms click filter lets the second confirm click through. With
        // denyCount already at 1, this confirm opens the application details settings page and
        // closes the dialog.
        Thread.sleep(700)
        confirm(page)
        assertTrue(Settings.ACTION_APPLICATION_DETAILS_SETTINGS in started(main))
        assertTrue(!page.requestPermissionDialog.isShowing)
    }

    @Test
    fun aTouchReleasedWhileTheBannerSlidesOutBringsItBack() {
        val page = page()
        val main = controller.get()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        // The animations are left unfinished so the banner is still sliding out when the touch
        // arrives.
        confirm(page, settle = false)
        val banner = page.permissionPopup!!.target
        // An ACTION_UP during the slide-out puts the banner back: it stays attached to the decor
        // view at translationY 0.
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        run()
        assertSame(main.window.decorView, banner.parent)
        assertEquals(0f, banner.translationY)
    }
}
