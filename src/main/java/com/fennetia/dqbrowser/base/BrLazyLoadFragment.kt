/*
 * Calls loadData once per view lifetime, on the first resume while the fragment is not hidden, and
 * resets the flag when the view is destroyed so a recreated view loads again.
 */
package com.fennetia.dqbrowser.base

import androidx.viewbinding.ViewBinding

abstract class BrLazyLoadFragment<T : ViewBinding> : BrBaseBindingFragment<T>() {
    @JvmField var isLoaded = false

    abstract fun loadData()

    final override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            loadData()
            isLoaded = true
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}
