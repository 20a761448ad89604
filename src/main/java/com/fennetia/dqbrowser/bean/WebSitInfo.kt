/*
 * Website entry with icon, name, group and url, usable both as JSON-backed data and as a
 * Parcelable.
 */
package com.fennetia.dqbrowser.bean

import android.os.Parcel
import android.os.Parcelable
import cache.CacheValue
import com.squareup.moshi.JsonClass

/**
 * iconId defaults to -1 whenever the constructor is called without it.
 */
@JsonClass(generateAdapter = true)
data class WebSitInfo(
        val icon: String,
        val iconId: Int = -1,
        val name: String,
        val groupName: String,
        val url: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSitInfo> = CacheValue(5)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel order is icon, iconId, name, groupName, url, and any reader must follow that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeInt(iconId)
        out.writeString(name)
        out.writeString(groupName)
        out.writeString(url)
    }
}
