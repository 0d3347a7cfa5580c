/*
 * Converts the TalismanQuery response: Data reads viewer into a Talisman, Talisman reads
 * talismanV2 into a Content, and Content reads name and img. Every link uses obj().nullable(), so
 * a JSON null at viewer or talismanV2 ends the chain with a null field instead of an error. The
 * only required value is img, which must be present and non-null whenever a Content object exists.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TalismanQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the answer of TalismanQuery.
 */
object TalismanQuery_ResponseAdapter {
  object Data : Adapter<TalismanQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TalismanQuery.Data {
      var talisman: TalismanQuery.Talisman? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {"viewer": null} and {} both give Data(talisman = null); only an actual object
          // descends into TalismanAdapter.
          0 -> talisman = TalismanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TalismanQuery.Data(talisman = talisman)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TalismanQuery.Data) {
      writer.name("viewer")
      TalismanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.talisman)
    }
  }

  object ContentAdapter : Adapter<TalismanQuery.Content> {
    val RESPONSE_NAMES: List<String> = listOf("name", "img")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TalismanQuery.Content {
      var title: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is non-nullable, unlike the name branch, so img must hold a string. The
          // value read under the img key is stored in the text property.
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when img never appeared, so {"name": "x"} fails, while {"img": "y"} gives
      // Content(title = null, text = "y").
      return TalismanQuery.Content(title = title, text = text!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TalismanQuery.Content) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object TalismanAdapter : Adapter<TalismanQuery.Talisman> {
    val RESPONSE_NAMES: List<String> = listOf("talismanV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TalismanQuery.Talisman {
      var content: TalismanQuery.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null talismanV2 yields Talisman(content = null), so the Content checks never run in
          // that case.
          0 -> content = ContentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TalismanQuery.Talisman(content = content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TalismanQuery.Talisman) {
      writer.name("talismanV2")
      ContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }
}
