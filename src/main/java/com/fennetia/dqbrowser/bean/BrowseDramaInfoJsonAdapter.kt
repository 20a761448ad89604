/*
 * Converts BrowseDramaInfo to and from a JSON object whose six keys match the property names, all
 * of them required. Three adapters are shared by type: string for name and cover, long for id and
 * groupId, and int for playIndex and playTotal. fromJson gathers values into nullable locals in
 * any key order and skips unknown keys. It constructs the object only after endObject and throws
 * for the first absent key in constructor order. toJson writes the keys in declaration order.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@ExperimentalStdlibApi
class BrowseDramaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseDramaInfo>() {
    /**
     * Positions 0 to 5 must line up with the when branches below; inserting a name in the middle
     * would shift every later field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "groupId", "cover",
        "playIndex", "playTotal")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    /**
     * The primitive type is requested here, and the name argument is only the first property this
     * adapter serves; groupId reuses the same adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "playIndex")
    override fun fromJson(reader: JsonReader): BrowseDramaInfo? {
        var name: String? = null
        // Boxed locals let null mean not seen yet, which is needed because 0 is an acceptable
        // value and could not serve as that marker.
        var id: Long? = null
        var groupId: Long? = null
        var cover: String? = null
        var playIndex: Int? = null
        var playTotal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
            1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                "id", reader)
            2 -> groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                "groupId", reader)
            3 -> cover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cover",
                "cover", reader)
            4 -> playIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playIndex",
                "playIndex", reader)
            5 -> playTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playTotal",
                "playTotal", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"name":"a","id":1,"cover":"c","playIndex":0,"playTotal":3}, groupId is absent, so
        // missingProperty throws for groupId even though the other five values were read.
        return BrowseDramaInfo(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader),
            playIndex = playIndex ?: throw Util.missingProperty("playIndex", "playIndex", reader),
            playTotal = playTotal ?: throw Util.missingProperty("playTotal", "playTotal", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: BrowseDramaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("groupId")
        longAdapter.toJson(writer, value.groupId)
        writer.name("cover")
        stringAdapter.toJson(writer, value.cover)
        writer.name("playIndex")
        intAdapter.toJson(writer, value.playIndex)
        writer.name("playTotal")
        intAdapter.toJson(writer, value.playTotal)
        writer.endObject()
    }
    /**
     * 37 is the exact result length: 21 for the prefix, 15 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BrowseDramaInfo").append(')')
    }
}
