/*
 * Turns a JSON object describing a game into a GameFragment2 and writes it back, with the nested
 * userRelatedProperties object handled by UserPropertiesAdapter. fromJson collects each listed
 * name's value into a nullable local until selectName finds no further listed name, then forces
 * the required fields non-null. toJson writes the names in list order.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapters that read and write [GameFragment2] and its user-related properties as JSON.
 */
object GameFragmentAdapters {
  object GameFragmentDataAdapter : Adapter<GameFragment2> {
    /**
     * The order of this list must match the numbered branches in fromJson.
     */
    val responseNames = listOf(
      "gameId",
      "name",
      "url",
      "isHasDemo",
      "iconMob",
      "userRelatedProperties"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameFragment2 {
      var _gameId: Int? = null
      var _name: String? = null
      var _url: String? = null
      var _isHasDemo: Boolean? = null
      var _iconMob: String? = null
      var _userRelatedProperties: GameFragment2.UserProperties? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isHasDemo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _iconMob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, and together with the !! below this makes
          // userRelatedProperties required.
          5 -> _userRelatedProperties = UserPropertiesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // gameId, url, isHasDemo and userRelatedProperties must have been read, or !! throws
      // NullPointerException, while an absent name or iconMob stays null. For example,
      // {"gameId":3,"url":"u","isHasDemo":true,"userRelatedProperties":{"isFavorite":false}} gives
      // gameId 3 and isFavorite false.
      return GameFragment2(
        gameId = _gameId!!,
        name = _name,
        url = _url!!,
        isHasDemo = _isHasDemo!!,
        iconMob = _iconMob,
        userRelatedProperties = _userRelatedProperties!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameFragment2) {
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("isHasDemo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHasDemo)
      writer.name("iconMob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconMob)
      writer.name("userRelatedProperties")
      // obj() writes the braces around the nested object, which UserPropertiesAdapter.toJson
      // itself does not emit.
      UserPropertiesAdapter.obj().toJson(writer, customScalarAdapters, value.userRelatedProperties)
    }
  }

  object UserPropertiesAdapter : Adapter<GameFragment2.UserProperties> {
    val responseNames = listOf(
      "isFavorite"
    )

    /**
     * Reads the single isFavorite flag, which is required: the !! throws NullPointerException when
     * it is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameFragment2.UserProperties {
      var _isFavorite: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameFragment2.UserProperties(
        isFavorite = _isFavorite!!
      )
    }

    /**
     * Writes the name and value only, and the surrounding braces come from the obj() wrapper in
     * GameFragmentDataAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameFragment2.UserProperties) {
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
