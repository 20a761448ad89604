package com.fennetia.dqbrowser.utils

import android.content.Context
import android.graphics.Bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File

class BrPageCacheManager(private val context: Context) {

    /**
     * Both scopes are created lazily, only when first used.
     */
    private val asyncScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    private val mainScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    // Coroutine body run from the nested callback in openBook: stores the page bitmap in the external cache
    fun saveBitmapToCache(bitmap: Bitmap, name: String) = asyncScope.launch {
        // When the external cache directory is unavailable (null), the bitmap is not saved and no
        // error is raised.
        context.externalCacheDir?.let {
            File(it, name).outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
    }

    // Coroutine body launched directly by openBook: stores the page bitmap in the external cache
    fun saveBitmapToCacheOnOpen(bitmap: Bitmap, name: String) = asyncScope.launch {
        context.externalCacheDir?.let {
            File(it, name).outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
    }
}
