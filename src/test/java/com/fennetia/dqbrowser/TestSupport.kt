/*
 * Shared helpers for the tests: waiting in real time while the main looper runs, running a block
 * on another thread, and dropping the app's singletons between tests.
 */
package com.fennetia.dqbrowser

import android.os.Looper
import com.fennetia.dqbrowser.db.BrBrowserDatabase
import com.fennetia.dqbrowser.utils.PageCacheManager
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the app run for the given seconds: real time for its IO threads, the main looper beside. */
fun run(seconds: Int = 1) = repeat(seconds * 10) {
    Thread.sleep(100)
    // run(2) takes 20 steps: about two seconds of real time and two seconds of looper time, run
    // side by side.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Runs the block off the main thread, which Room refuses, as the app's view models do. */
fun <T> io(block: () -> T): T {
    var result: Result<T>? = null
    // join() waits until the thread is done, so result is always set before it is read.
    Thread { result = runCatching(block) }.apply { start(); join() }
    // An exception thrown in the block is rethrown here on the calling thread.
    return result!!.getOrThrow()
}

/** The app's singletons outlive a test's Application: each test starts from a new install. */
fun freshInstall() {
    // Both are cleared so that no instance tied to an earlier test's Application is reused.
    BrBrowserDatabase.instance = null
    PageCacheManager.instance = null
}
