/*
 * Converts LoginData to and from a JSON object keyed nick_name and token, with nick_name carrying
 * the userName property. Both fields share one String adapter. Reading collects the values in
 * locals and builds the object only after the whole JSON object has been consumed.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginDataJsonAdapter (
  moshi: Moshi
) : JsonAdapter<LoginData>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is nick_name and 1 is token. Reordering
   * this list without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nick_name", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  override fun fromJson(reader: JsonReader): LoginData {
    var userName: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, and a repeated key overwrites the earlier
        // value.
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "nick_name", reader)
        1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here naming both the property
    // and its JSON key.
    return LoginData(
        userName = userName ?: throw Util.missingProperty("userName", "nick_name", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nick_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 characters of GeneratedJsonAdapter( plus 9 for LoginData plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LoginData").append(')')
    }
}
