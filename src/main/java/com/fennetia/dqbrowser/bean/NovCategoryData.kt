/*
 * Category record read from JSON with id, level and name, and also passed through Android Parcels.
 */
package com.fennetia.dqbrowser.bean

import android.os.Parcel
import android.os.Parcelable
import cache.CacheValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NovCategoryData(
        val id: Int,
        val level: Int,
        val name: String
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NovCategoryData> = CacheValue(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as int, int, string, and whatever reads the parcel must consume them in
     * that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(level)
        out.writeString(name)
    }
}
