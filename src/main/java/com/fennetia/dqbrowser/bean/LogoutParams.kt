/*
 * Logout request body whose single token is serialized under k_token.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutParams(
        @Json(name = "k_token") val token: String
)
