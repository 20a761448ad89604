/*
 * Supplies a Moshi JSON adapter for a list of strings, so a list of search words can be converted
 * to and from JSON text.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal object SearchWordsAdapterFactory : () -> JsonAdapter<List<String>> {
    /**
     * Builds a new instance on each call from a fresh Moshi, typed as a MutableList of
     * String.
     */
    override fun invoke(): JsonAdapter<List<String>> = Moshi.Builder().build().adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        )
    )
}
