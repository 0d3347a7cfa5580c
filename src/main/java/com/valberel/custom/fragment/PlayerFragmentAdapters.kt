/*
 * Converts tournament player JSON into PlayerFragment and back. PlayerFragmentAdapter hands the
 * nested user object to UserAdapter. Every field at both levels is read with a nullable adapter
 * and none is checked, so an empty object yields a PlayerFragment whose fields are all null.
 * toJson writes every name in order and writes null for any absent value.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a PlayerFragment.
 */
object PlayerFragmentAdapters {
  object PlayerFragmentAdapter : Adapter<PlayerFragment> {
    /**
     * Indices 0, 1 and 2 in the when below stand for user, place and score, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("user", "place", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragment {
      var user: PlayerFragment.User? = null
      var place: Int? = null
      var score: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null leaves user null, and an object is passed to UserAdapter.
          0 -> user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! checks are made, so fields missing from the JSON stay null instead of failing.
      return PlayerFragment(user = user, place = place, score = score)
    }

    /**
     * The names written here match RESPONSE_NAMES, so the output reads back through fromJson into
     * an equal PlayerFragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFragment) {
      writer.name("user")
      UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  object UserAdapter : Adapter<PlayerFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "formattedUserName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFragment.User {
      var id: String? = null
      var formattedUserName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> formattedUserName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty user object gives a User whose id and formattedUserName are both null.
      return PlayerFragment.User(id = id, formattedUserName = formattedUserName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerFragment.User) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("formattedUserName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedUserName)
    }
  }
}
