/*
 * Gives back the owner's ViewModelStore, and the owner itself is taken from the Lazy, so it is
 * resolved on the first call only.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BrDefaultPageFragmentViewModelsDefault23(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
