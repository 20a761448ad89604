/*
 * Supplies a ViewModelProvider.Factory, preferring the lazily resolved owner's default factory
 * over the fragment's own.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BrDefaultPageFragmentViewModelsDefault10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on first use, and an owner without
        // HasDefaultViewModelProviderFactory becomes null, so the elvis falls back to the
        // fragment.
        return ownerDelegate.value.let { obj: ViewModelStoreOwner? ->
            when (obj) {
                is HasDefaultViewModelProviderFactory -> obj.defaultViewModelProviderFactory
                else -> null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }
}
