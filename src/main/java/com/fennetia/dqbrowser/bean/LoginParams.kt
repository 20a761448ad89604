/*
 * Login request body whose single token is serialized under login_token.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginParams(
        @Json(name = "login_token") val token: String
)
