package coil.util

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import coil.OooOOO_2
import coil.network.OooO0o_2
import coil.network.OooO_2
import memorycache.LoaderMemoryCache
import memorycache.TieredMemoryCache
import java.lang.ref.WeakReference

/**
 * Holds the image loader only weakly; once it has been collected, any callback here shuts this
 * object down instead of doing work.
 */
class Oooo000_2(
    imageLoader: OooOOO_2
) : ComponentCallbacks2, OooO0o_2 {

    @JvmField val OooOOO0 = WeakReference(imageLoader)
    @JvmField var OooOOOO: OooO_2? = null
    @JvmField var OooOOO: Context? = null

    @JvmField var OooOOOo = false
    @JvmField var OooOOo0 = true

    @Synchronized
    fun OooO00o() {
        OooOOO0.get()?.run {
            // The network observer is created at most once; later calls keep the existing one.
            if (this@Oooo000_2.OooOOOO == null) {
                val networkObserver: OooO_2 = if (OooO0Oo.OooO0O0) {
                    kotlin.jvm.internal.OooO_2.OooO0OO(OooO00o, this@Oooo000_2)
                } else {
                    retrofit2.OooO0o_2()
                }
                this@Oooo000_2.OooOOOO = networkObserver
                this@Oooo000_2.OooOOo0 = networkObserver.OooO0oO()
            }
        } ?: OooO0O0()
    }

    @Synchronized
    fun OooO0O0() {
        // Makes shutdown idempotent, so unregistering and releasing the observer happen at most
        // once.
        if (OooOOOo) return
        OooOOOo = true

        OooOOO?.unregisterComponentCallbacks(this)
        OooOOOO?.OooO0OO()
        OooOOO0.clear()
    }

    @Synchronized
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (OooOOO0.get() == null) {
            OooO0O0()
        }
    }

    @Synchronized
    override fun onLowMemory() {
        // Low memory is handled as the most severe trim level.
        onTrimMemory(TRIM_MEMORY_COMPLETE)
    }

    @Synchronized
    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        OooOOO0.get()?.run {
            val memoryCache = OooO0OO?.getValue() as LoaderMemoryCache?
            if (memoryCache != null) {
                // Assumes the cache is tiered; both tiers are trimmed at the same level.
                val tieredCache = memoryCache as TieredMemoryCache
                tieredCache.primaryCache.trimMemory(level)
                tieredCache.secondaryCache.trimMemory(level)
            }
        } ?: OooO0O0()
    }
}
