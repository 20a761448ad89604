/*
 * Holds an agreement's display name and URL, mapped to the JSON keys name and url and parcelable
 * between Android components.
 */
package com.fennetia.dqbrowser.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Agreement(
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String,
) : Parcelable
