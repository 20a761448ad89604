/*
 * ImageView click handler that starts the settings activity through its static start helper,
 * ignoring which view was tapped.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.widget.ImageView
import com.fennetia.dqbrowser.ui.setting.activity.DqSettingActivity

/**
 * Click handler that opens the settings screen using the fragment's context.
 */
internal class SettingClick(
    private val fragment: BrDefaultPageFragment
) : (ImageView) -> Unit {
    /**
     * requireContext() throws if the fragment is not attached when the tap arrives.
     */
    override fun invoke(it: ImageView) {
        DqSettingActivity.start(fragment.requireContext())
    }
}
