/*
 * A zero-argument function that always returns the fragment it was built with, unchanged.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class BrDefaultPageFragmentViewModelsDefault11(private val fragment: Fragment) :
    Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
