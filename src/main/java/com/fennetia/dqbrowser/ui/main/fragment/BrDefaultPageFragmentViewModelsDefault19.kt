/*
 * Picks CreationExtras in order: the optional producer's result, else the owner's default extras,
 * else CreationExtras.Empty.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class BrDefaultPageFragmentViewModelsDefault19(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a non-null producer its extras are returned at once and the lazy owner stays
        // unresolved; only a null producer reaches the owner.
        extrasProducer?.invoke()?.let {
            return it
        }
        var obj: ViewModelStoreOwner? = ownerDelegate.value
        return (obj as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
