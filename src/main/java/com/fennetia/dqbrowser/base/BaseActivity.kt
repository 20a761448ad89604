/*
 * Base for activities that use view binding: a subclass passes its binding's inflate function, the
 * binding is built lazily on first read, and onCreate installs its root as the content view.
 */
package com.fennetia.dqbrowser.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * An activity whose content is the root of the binding that [bindingInflater] inflates.
 */
abstract class BaseActivity<VB : ViewBinding>(val bindingInflater: (LayoutInflater) -> VB) : AppCompatActivity() {
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy(ActivityBindingProvider(this)) as Lazy<VB>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
