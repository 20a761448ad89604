/*
 * Layout click callback that opens the search settings activity with the fragment's context;
 * requireContext throws if the fragment is not attached.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.RelativeLayout
import com.fennetia.dqbrowser.ui.setting.activity.DqBrowserSearchSettingActivity

internal class SearchSettingOpener(private val fragment: BrDefaultPageFragment) :
    (RelativeLayout) -> Unit {
    override fun invoke(view: RelativeLayout) {
        DqBrowserSearchSettingActivity.start(fragment.requireContext())
    }
}
