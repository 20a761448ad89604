package com.fennetia.dqbrowser.ui.main.fragment

import app.ui.binding.MainPageBinding
import app.model.CachedImage

// 根据页面信息更新状态，并加载其地址
class BrDefaultPageFragmentInitData2(private val fragment: BrDefaultPageFragment) :
    (CachedImage?) -> Unit {
    override fun invoke(p1: CachedImage?) {
        if (p1 != null) {
            fragment.pageIndex = p1.privateStatus
            fragment.firstLoad = p1.privateStatus == 0
            // Reads the pageIndex set just above, so it must stay after that assignment.
            fragment.menuDialog.value.updateNotHistoryIcon(fragment.pageIndex == 1)
            // Empty or about:blank addresses load nothing and leave the search panel as it is.
            if (p1.webUrl.isNotEmpty() && !p1.webUrl.startsWith("about:blank")) {
                (fragment.binding as MainPageBinding).wvWebView.loadUrl(p1.webUrl)
                fragment.defaultContentShown = false
                fragment.toggleSearchPanel(false)
            }
        }
    }

}
