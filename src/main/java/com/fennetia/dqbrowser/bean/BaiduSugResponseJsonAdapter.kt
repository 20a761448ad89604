/*
 * Reads and writes BaiduSugResponse as a JSON object keyed q, p and s. fromJson collects each
 * known key into a nullable local and skips unknown keys. It then builds the object, requiring q
 * and s but leaving p null when absent. toJson writes all three keys in that order.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@ExperimentalStdlibApi
class BaiduSugResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaiduSugResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("q", "p", "s")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")
    /**
     * The boxed Boolean type is requested so that p, unlike the other two fields, can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "p")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "suggestions")
    override fun fromJson(reader: JsonReader): BaiduSugResponse? {
        var query: String? = null
        var p: Boolean? = null
        var suggestions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "q", reader)
                // There is no null check here, so a missing or null p simply stays null.
                1 -> p = booleanAdapter.fromJson(reader)
                2 -> suggestions = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suggestions", "s", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"q":"ab","s":["abc"]} yields query ab, p null and suggestions [abc];
        // without s, missingProperty throws.
        return BaiduSugResponse(
            query = query ?: throw Util.missingProperty("query", "q", reader),
            p = p,
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "s", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: BaiduSugResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        stringAdapter.toJson(writer, value.query)
        writer.name("p")
        booleanAdapter.toJson(writer, value.p)
        writer.name("s")
        listOfStringAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }
    /**
     * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BaiduSugResponse").append(')')
    }
}
