package com.fennetia.dqbrowser.utils

import android.content.Context
import android.graphics.Bitmap

import kotlin.jvm.internal.OooO_2

import kotlinx.coroutines.internal.o0OoOo0_2
import kotlinx.coroutines.o000000O_2
import kotlinx.coroutines.o00oO0o_2
import kotlinx.coroutines.o0OOO0o_2

import scope.ScopeFactory

class BrPageCacheManager(private val context: Context) {

    /**
     * Both scopes are created lazily, only when first used.
     */
    private val asyncScope: o00oO0o_2 by lazy {
        ScopeFactory.create(o000000O_2.OooO0O0 + o0OOO0o_2.OooO0O0())
    }

    private val mainScope: o00oO0o_2 by lazy {
        com.drake.channel.OooO0o_2(o0OOO0o_2.OooO0O0() + o0OoOo0_2.OooO00o)
    }

    // Coroutine body run from the nested callback in openBook: stores the page bitmap in the external cache
    private suspend fun saveBitmapToCache(bitmap: Bitmap, name: String) {
        // When the external cache directory is unavailable (null), the bitmap is not saved and no
        // error is raised.
        context.externalCacheDir?.let {
            OooO_2.o00O0O(bitmap, it, name)
        }
    }

    // Coroutine body launched directly by openBook: stores the page bitmap in the external cache
    private suspend fun saveBitmapToCacheOnOpen(bitmap: Bitmap, name: String) {
        context.externalCacheDir?.let {
            OooO_2.o00O0O(bitmap, it, name)
        }
    }
}
