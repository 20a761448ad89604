/*
 * Reads and writes LoginParams as a one-key JSON object, mapping login_token onto the token
 * property. Unknown keys are skipped, and a null or absent login_token throws. Writing refuses a
 * null value unless the adapter is wrapped with nullSafe().
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("login_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): LoginParams {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 exists because options holds just login_token, and selectName returns -1
        // for every other key.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "login_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginParams(
        token = token ?: throw Util.missingProperty("token", "login_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login_token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 characters of GeneratedJsonAdapter( plus 11 for LoginParams plus
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoginParams").append(')')
    }
}
