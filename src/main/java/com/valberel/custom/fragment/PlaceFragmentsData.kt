/*
 * Converts hall-of-fame JSON into MaxWinHotRatingPlace and back. MaxWinHotRatingPlaceImpl reads
 * the top-level object and hands gameItem and user to GameItemAdapter and UserAdapter. UserAdapter
 * in turn hands loyaltyStatus to LoyaltyStatusAdapter, so the nesting of the adapters follows the
 * nesting of the data classes. Each fromJson fills local nullables in a name-matching loop and
 * checks the required fields only when it builds the result. Each toJson writes the same names in
 * the same fixed order.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a MaxWinHotRatingPlace and its nested objects.
 */
object PlaceFragmentsData {
  object MaxWinHotRatingPlaceImpl : Adapter<MaxWinHotRatingPlace> {
    /**
     * The list order fixes the indices matched in fromJson, from position at 0 to
     * maxWinMoneyAmount at 3. Reordering the list without changing the when branches would read
     * values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "gameItem", "user", "maxWinMoneyAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxWinHotRatingPlace {
      var position: Int? = null
      var gameItem: MaxWinHotRatingPlace.GameItem? = null
      var user: MaxWinHotRatingPlace.User? = null
      var maxWinMoneyAmount: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the value as a JSON object, and nullable() also accepts a JSON null, which
          // leaves gameItem null.
          1 -> gameItem = GameItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // user has no nullable() wrapper, unlike gameItem, so the response must give an object
          // here.
          2 -> user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the amount in whatever JSON form it arrives, which is why the field
          // is typed Any.
          3 -> maxWinMoneyAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // user and maxWinMoneyAmount are required, and if either is absent the !! throws
      // NullPointerException. position and gameItem may stay null.
      return MaxWinHotRatingPlace(position = position, gameItem = gameItem, user = user!!, maxWinMoneyAmount = maxWinMoneyAmount!!)
    }

    /**
     * Writes every field, nulls included, in RESPONSE_NAMES order, so fromJson can read the output
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxWinHotRatingPlace) {
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("gameItem")
      GameItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.gameItem)
      writer.name("user")
      UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("maxWinMoneyAmount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.maxWinMoneyAmount)
    }
  }

  object GameItemAdapter : Adapter<MaxWinHotRatingPlace.GameItem> {
    val RESPONSE_NAMES: List<String> = listOf("iconMob", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxWinHotRatingPlace.GameItem {
      var iconMob: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconMob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required, so a game item without it throws here, while a missing iconMob simply
      // stays null.
      return MaxWinHotRatingPlace.GameItem(iconMob = iconMob, url = url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxWinHotRatingPlace.GameItem) {
      writer.name("iconMob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconMob)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object UserAdapter : Adapter<MaxWinHotRatingPlace.User> {
    /**
     * id and formattedUserName are optional, and loyaltyStatus is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "formattedUserName", "loyaltyStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxWinHotRatingPlace.User {
      var id: String? = null
      var formattedUserName: String? = null
      var loyaltyStatus: MaxWinHotRatingPlace.LoyaltyStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> formattedUserName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as an object without nullable(), so a JSON null here is not accepted.
          2 -> loyaltyStatus = LoyaltyStatusAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if loyaltyStatus never arrived.
      return MaxWinHotRatingPlace.User(id = id, formattedUserName = formattedUserName, loyaltyStatus = loyaltyStatus!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxWinHotRatingPlace.User) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("formattedUserName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedUserName)
      writer.name("loyaltyStatus")
      LoyaltyStatusAdapter.obj().toJson(writer, customScalarAdapters, value.loyaltyStatus)
    }
  }

  object LoyaltyStatusAdapter : Adapter<MaxWinHotRatingPlace.LoyaltyStatus> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxWinHotRatingPlace.LoyaltyStatus {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title is required, and a loyaltyStatus object without it throws here.
      return MaxWinHotRatingPlace.LoyaltyStatus(title = title!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxWinHotRatingPlace.LoyaltyStatus) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
