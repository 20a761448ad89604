/*
 * Wraps one fragment as a no-argument function that always returns that same fragment.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import androidx.fragment.app.Fragment

class BrDefaultPageFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
