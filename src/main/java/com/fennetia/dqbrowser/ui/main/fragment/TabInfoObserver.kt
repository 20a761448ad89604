/*
 * Restores the fragment's state from an observed tab record and loads the tab's address into the
 * web view.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import app.ui.binding.MainPageBinding
import app.model.CachedImage

// 根据页面信息更新状态，并加载其地址
class TabInfoObserver(private val fragment: BrDefaultPageFragment) :
    (CachedImage?) -> Unit {
    override fun invoke(info: CachedImage?) {
        if (info != null) {
            // Example: privateStatus 1 gives pageIndex 1, firstLoad false and
            // updateNotHistoryIcon(true); 0 gives firstLoad true and false.
            fragment.pageIndex = info.privateStatus
            fragment.firstLoad = info.privateStatus == 0
            // Reads the pageIndex set just above, so it must stay after that assignment.
            fragment.menuDialog.value.updateNotHistoryIcon(fragment.pageIndex == 1)
            // Empty or about:blank addresses load nothing and leave the search panel as it is.
            if (info.webUrl.isNotEmpty() && !info.webUrl.startsWith("about:blank")) {
                (fragment.binding as MainPageBinding).wvWebView.loadUrl(info.webUrl)
                // The cast throws if binding is null or of another type.
                fragment.defaultContentShown = false
                fragment.toggleSearchPanel(false)
            }
        }
    }

}
