/*
 * Holds a login reply's nickname, read from the JSON key nick_name, and its token, and can be
 * parcelled between Android components.
 */
package com.fennetia.dqbrowser.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LoginData(
    @Json(name = "nick_name")
    val userName: String,
    @Json(name = "token")
    val token: String,

    ) : Parcelable
