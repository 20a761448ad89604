/*
 * Holds a drama entry's name, id, groupId, cover, playIndex and playTotal, parcelable and mapped
 * to JSON keys of the same names.
 */
package com.fennetia.dqbrowser.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrowseDramaInfo(
    val name: String,
    val id: Long,
    val groupId: Long,
    val cover:String,
    val playIndex: Int,
    val playTotal: Int,

) : Parcelable
