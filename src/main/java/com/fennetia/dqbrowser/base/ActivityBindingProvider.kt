/*
 * Inflates an activity's view binding on each call, using the activity's bindingInflater with its
 * layoutInflater.
 */
package com.fennetia.dqbrowser.base

import androidx.viewbinding.ViewBinding

internal class ActivityBindingProvider(private val activity: BaseActivity<*>) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return activity.bindingInflater.invoke(activity.layoutInflater)
    }
}
