package com.fennetia.dqbrowser

import com.fennetia.dqbrowser.application.BrBrowserApplication
import com.fennetia.dqbrowser.storage.DqSettingPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import toast.ToastUtils

@RunWith(RobolectricTestRunner::class)
class BrBrowserApplicationTest {
    @Test
    fun mainProcessSetUpRuns() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, BrBrowserApplication.processState.toInt())
        assertSame(app, BrBrowserApplication.instanceHolder.instance)
        ToastUtils.show("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        assertEquals(false, DqSettingPreference.getInstance().getBoolean("agreePrivacy", false))
    }
}
