/*
 * Converts WebSitInfo to and from a JSON object keyed icon, iconId, name, groupName and url.
 * fromJson accepts keys in any order, skips unknown ones and rejects an explicit null for any
 * field. icon, name, groupName and url must be present, while iconId may be left out. Without
 * iconId the object is built through a reflected constructor that takes a bit mask, cached after
 * the first lookup.
 */
package com.fennetia.dqbrowser.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for {@link WebSitInfo}.
 */
internal class WebSitInfoJsonAdapter(moshi: Moshi) : JsonAdapter<WebSitInfo>() {

  /**
   * selectName returns each key's index in this list, so the when branches 0 to 4 must follow this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "icon", "iconId", "name", "groupName", "url"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java, emptySet(), "icon"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
    Int::class.javaPrimitiveType!!, emptySet(), "iconId"
  )

  /**
   * Set by the first fromJson call that lacks iconId; a race between threads only repeats the
   * reflection lookup.
   */
  @Volatile
  private var constructorCache: Constructor<WebSitInfo>? = null

  override fun fromJson(reader: JsonReader): WebSitInfo {
    var iconCache: String? = null
    // Placeholder for the mask constructor, which uses the parameter's default instead of this
    // value when its mask bit is set.
    var iconIdCache: Int? = 0
    var nameCache: String? = null
    var groupNameCache: String? = null
    var urlCache: String? = null
    // All bits set means every defaultable parameter takes its default; bit 1 stands for iconId,
    // the second parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> iconCache = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        1 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "iconId",
            reader)
          iconIdCache = value
          // Clearing bit 1 turns -1 (0xffffffff) into 0xfffffffd (-3), marking iconId as supplied.
          mask = mask and (1 shl 1).inv()
        }
        2 -> nameCache = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> groupNameCache = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName", "groupName",
            reader)
        4 -> urlCache = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val icon = iconCache ?: throw Util.missingProperty("icon", "icon", reader)
    val name = nameCache ?: throw Util.missingProperty("name", "name", reader)
    val groupName = groupNameCache ?: throw Util.missingProperty("groupName", "groupName", reader)
    val url = urlCache ?: throw Util.missingProperty("url", "url", reader)

    // True only when iconId was read, so the plain constructor receives every value.
    if (mask == 0xfffffffd.toInt()) {
      return WebSitInfo(
        icon = icon,
        iconId = iconIdCache!!,
        name = name,
        groupName = groupName,
        url = url,
      )
    } else {
      // The signature is the five fields followed by the mask int and the marker parameter.
      val constructor = this.constructorCache ?: WebSitInfo::class.java
          .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorCache = it }
      // The mask is still -1 here, and the marker argument is null.
      return constructor.newInstance(icon, iconIdCache, name, groupName, url,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: WebSitInfo?) {
    // A null value is refused; wrap the adapter with nullSafe() to write null.
    val nonNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, nonNull.icon)
    writer.name("iconId")
    intAdapter.toJson(writer, nonNull.iconId)
    writer.name("name")
    stringAdapter.toJson(writer, nonNull.name)
    writer.name("groupName")
    stringAdapter.toJson(writer, nonNull.groupName)
    writer.name("url")
    stringAdapter.toJson(writer, nonNull.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WebSitInfo)"
}
