/*
 * Carries a suggestion reply: the query under q, an optional flag under p and the suggestion
 * strings under s.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaiduSugResponse (
    @Json(name = "q")
    val query: String,

    @Json(name = "p")
    val p: Boolean?,

    @Json(name = "s")
    val suggestions: List<String>
)
