/*
 * A zero-argument function that returns a ViewModelStoreOwner by running the wrapped producer on
 * every call, with no caching of its result.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BrDefaultPageFragmentViewModelsDefault12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
