/*
 * Base fragment whose view comes from a ViewBinding that the subclass builds, and which is held
 * only while that view exists.
 */
package com.fennetia.dqbrowser.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BrBaseBindingFragment<T : ViewBinding> : Fragment() {
    @JvmField var binding: T? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        // The !! holds because createBinding returns a non-null T just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is destroyed, code that reads binding sees null.
        binding = null
    }
}
