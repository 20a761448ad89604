/*
 * Reflects an observed Boolean in the fragment's menu dialog icon and in its pageVisible field.
 */
package com.fennetia.dqbrowser.ui.main.fragment

// 页面书签
class MarkedObserver(private val fragment: BrDefaultPageFragment) :
    (Boolean) -> Unit {
    override fun invoke(marked: Boolean) {
        // One flag drives both the mark icon and pageVisible.
        fragment.menuDialog.value.updateMarkIcon(marked)
        fragment.pageVisible=marked
    }

}
