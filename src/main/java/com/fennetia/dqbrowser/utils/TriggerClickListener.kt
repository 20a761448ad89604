package com.fennetia.dqbrowser.utils

import android.view.View

class TriggerClickListener(val view: View,val block: (View) -> Unit):View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Tag 1123460103 keeps the last accepted click time, tag 1123461123 the minimum interval
        val lastClickTime=(view.getTag(1123460103)?:-601L) as Long
        val delay:Long=(view.getTag(1123461123)?:600L) as Long
        // With the defaults, the first click always passes; later clicks within 600 ms of the last
        // accepted one are dropped.
        val isClickable = currentTimeMillis-lastClickTime >= delay
        if(isClickable){
            view.setTag(1123460103,currentTimeMillis)
            block.invoke(v as View)
        }
    }
}

/**
 * Sets a click listener that drops a click coming sooner than the interval after the last one.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(block: (T) -> Unit) = setOnClickListener(TriggerClickListener(this) { block(it as T) })
