/*
 * Converts the registerBonuses response between JSON and RegisterBonusesQuery objects.
 * RegisterBonusesAdapter handles the top level and hands each list element to PopupChoiceAdapter.
 * Wrappers around that adapter handle each element's braces, null elements and a null list. Both
 * readers loop over field names, keep the values they match and leave unmatched fields null, while
 * both writers emit every field, nulls included.
 */
package com.valberel.custom.adapter

import com.valberel.custom.RegisterBonusesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RegisterBonusAdapters {


  object RegisterBonusesAdapter : Adapter<RegisterBonusesQuery.RegisterBonusesData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterBonusesQuery.RegisterBonusesData {
      var _registerBonuses: List<RegisterBonusesQuery.PopupChoice?>? = null
      while (true) {
        // selectName gives the position of the current name in RESPONSE_NAMES, and any other
        // result ends the loop, leaving unseen fields null.
        when(reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable accepts a null list, list reads the array, the inner nullable keeps
          // null elements and obj opens and closes each element's braces; e.g. [null, {"id": 3}]
          // yields [null, PopupChoice(id = 3, others null)].
          0 -> _registerBonuses = PopupChoiceAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterBonusesQuery.RegisterBonusesData(
        registerBonuses = _registerBonuses
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterBonusesQuery.RegisterBonusesData) {
      writer.name("registerBonuses")
      // Mirrors the read chain, so a null list and null elements are written as JSON null.
      PopupChoiceAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.registerBonuses)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "registerBonuses"
    )
  }

  object PopupChoiceAdapter : Adapter<RegisterBonusesQuery.PopupChoice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterBonusesQuery.PopupChoice {
      var _id: Int? = null
      var _popupRegistrationChoiceImage: String? = null
      var _popupRegistrationChoiceAbout: String? = null
      var _popupRegistrationChoiceIsDefault: Boolean? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without
        // renumbering these branches would store values in the wrong fields; e.g. index 2 is
        // popupRegistrationChoiceAbout.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _popupRegistrationChoiceImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _popupRegistrationChoiceAbout = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _popupRegistrationChoiceIsDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterBonusesQuery.PopupChoice(
        id = _id,
        popupRegistrationChoiceImage = _popupRegistrationChoiceImage,
        popupRegistrationChoiceAbout = _popupRegistrationChoiceAbout,
        popupRegistrationChoiceIsDefault = _popupRegistrationChoiceIsDefault
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterBonusesQuery.PopupChoice) {
      // Every field is written, even when null, and no braces are opened here because the obj
      // wrapper used by RegisterBonusesAdapter supplies them.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("popupRegistrationChoiceImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.popupRegistrationChoiceImage)
      writer.name("popupRegistrationChoiceAbout")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.popupRegistrationChoiceAbout)
      writer.name("popupRegistrationChoiceIsDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.popupRegistrationChoiceIsDefault)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "popupRegistrationChoiceImage",
      "popupRegistrationChoiceAbout",
      "popupRegistrationChoiceIsDefault"
    )
  }
}
