package com.fennetia.dqbrowser.base

import androidx.viewbinding.ViewBinding
import listener.ClickListener

internal class ActivityBindingProvider(private val activity: BrBaseBindingActivity<*>) : ClickListener<ViewBinding> {
    /**
     * Inflates a new binding on every call rather than reusing one.
     */
    override fun invoke(): ViewBinding {
        return activity.bindingInflater.invoke(activity.layoutInflater) as ViewBinding
    }
}
