/*
 * Adapts a Kotlin function to LiveData's Observer, so a lambda can observe directly.
 */
package com.fennetia.dqbrowser.ui.main.activity

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to the block; type only tells the observers apart.
 */
class FunctionObserver<T>(private val type: Int = 0, private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
