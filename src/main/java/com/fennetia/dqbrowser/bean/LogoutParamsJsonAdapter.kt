/*
 * Reads and writes LogoutParams as a one-key JSON object, mapping k_token onto the token property.
 * Unknown keys are skipped, and a null or missing k_token makes fromJson throw, naming both token
 * and k_token.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoutParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutParams>() {
  /**
   * Matched by index in fromJson, so this single name yields 0 and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("k_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): LogoutParams {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "k_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key check runs only after endObject, so a k_token that appears after other keys
    // is still found.
    reader.endObject()
    return LogoutParams(
        token = token ?: throw Util.missingProperty("token", "k_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LogoutParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("k_token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 characters of GeneratedJsonAdapter( plus 12 for LogoutParams plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LogoutParams").append(')')
    }
}
