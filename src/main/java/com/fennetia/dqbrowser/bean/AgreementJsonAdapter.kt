/*
 * Converts between Agreement and a JSON object whose string keys name and url are both required.
 * fromJson walks the object once and keeps each recognised value in a nullable local. It builds
 * Agreement only after endObject, so a missing key is reported once the whole object has been
 * read. toJson writes both keys in a fixed order.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@ExperimentalStdlibApi
class AgreementJsonAdapter(moshi: Moshi) : JsonAdapter<Agreement>() {
    /**
     * The index of each name here is the branch number selectName returns below, so reordering
     * these names swaps which field gets which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    override fun fromJson(reader: JsonReader): Agreement? {
        reader.beginObject()
        var name: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null is
                // rejected rather than stored.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Agreement(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: Agreement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Agreement").append(')')
    }
}
