/*
 * Maps the UserChangeProfileMutation result to Data and back, storing the userChangeProfile key in
 * updateProfile as a nullable Boolean. Only the fields are read and written; the caller owns the
 * surrounding object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.UserChangeProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the answer of UserChangeProfileMutation.
 */
object UserChangeProfileMutation_ResponseAdapter {
  object Data : Adapter<UserChangeProfileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userChangeProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserChangeProfileMutation.Data {
      var updateProfile: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null userChangeProfile leaves updateProfile null, which differs from an
          // explicit false; other keys are skipped by selectName.
          0 -> updateProfile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserChangeProfileMutation.Data(updateProfile = updateProfile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserChangeProfileMutation.Data) {
      writer.name("userChangeProfile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }
}
