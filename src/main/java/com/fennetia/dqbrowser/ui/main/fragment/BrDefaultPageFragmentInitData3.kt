package com.fennetia.dqbrowser.ui.main.fragment

// 页面书签
class BrDefaultPageFragmentInitData3(private val fragment: BrDefaultPageFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // One flag drives both the mark icon and pageVisible.
        fragment.menuDialog.value.updateMarkIcon(p1)
        fragment.pageVisible=p1
    }

}
