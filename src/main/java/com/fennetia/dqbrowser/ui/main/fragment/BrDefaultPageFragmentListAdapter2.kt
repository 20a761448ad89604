package com.fennetia.dqbrowser.ui.main.fragment

import com.fennetia.dqbrowser.ui.setting.activity.ItemIterator
import com.squareup.moshi.Oooo000_2
import com.squareup.moshi.o000000O_2
import kotlin.jvm.internal.OooO_2

internal object BrDefaultPageFragmentListAdapter2 : () -> Oooo000_2<List<String>> {
    /**
     * Builds a new instance on each call from a fresh ItemIterator, typed as a MutableList of
     * String.
     */
    override fun invoke(): Oooo000_2<List<String>> = o000000O_2(ItemIterator()).OooO0O0(
        OooO_2.Ooooooo(
            MutableList::class.java,
            String::class.java
        )
    )
}
