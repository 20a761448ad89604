/*
 * Converts NovCategoryData to and from a JSON object with id, level and name keys, all three
 * required. One Int adapter serves both id and level, and one String adapter serves name. fromJson
 * stores each value in a nullable local and constructs the data class after the object closes.
 * toJson writes the keys in the fixed order id, level, name.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NovCategoryDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NovCategoryData>() {
  /**
   * Positions here are the when indices in fromJson: id is 0, level is 1 and name is 2. Reordering
   * this list without changing the branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "level", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): NovCategoryData {
    var id: Int? = null
    var level: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input such as {"id":3,"level":1,"name":null}, the loop throws on name as an
        // unexpected null rather than waiting for the final check.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NovCategoryData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NovCategoryData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 characters of GeneratedJsonAdapter( plus 15 for NovCategoryData
   * plus the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NovCategoryData").append(')')
    }
}
