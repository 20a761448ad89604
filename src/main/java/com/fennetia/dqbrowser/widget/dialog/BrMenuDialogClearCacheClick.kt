/*
 * Click handler that dismisses the menu dialog, finishes the host fragment's activity and tears
 * down the shared PageCacheManager by clearing its book ids, evicting every cached page and
 * nulling both its cache and the singleton.
 */
package com.fennetia.dqbrowser.widget.dialog

import android.view.View
import com.fennetia.dqbrowser.utils.PageCacheManager
import kotlin.jvm.internal.Lambda

internal class BrMenuDialogClearCacheClick(private val menuDialog: BrMenuDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        menuDialog.mDialog.dismiss()
        // Without a host fragment only the dismissal happens, and the cache is left as it was.
        menuDialog.hostFragment?.fragment?.run {
            requireActivity().finish()
            // Drop the cached pages together with the shared instance.
            val pageCacheManager = PageCacheManager.getInstance()
            pageCacheManager.bookIds.clear()
            pageCacheManager.pageCache?.evictAll()
            pageCacheManager.pageCache = null
            PageCacheManager.instance = null
        }
    }
}
