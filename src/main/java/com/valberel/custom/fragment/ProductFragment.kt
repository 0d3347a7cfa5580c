/*
 * Converts between the JSON form of a product and BonusProductForPointsFragment objects, in both
 * directions. fromJson matches each field name against RESPONSE_NAMES, stores the value by its
 * index, then builds the object. toJson writes the same seven fields in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must position the reader or writer inside
 * it.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductFragment {
    object ProductFragmentAdapter : Adapter<BonusProductForPointsFragment> {
        /**
         * The when branches in fromJson map field positions in this list to fields, so reordering
         * or inserting a name shifts every branch.
         */
        val RESPONSE_NAMES = listOf("id", "name", "description", "image", "price", "isActive", "buttonTooltip")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusProductForPointsFragment {
            // Every field starts null so that an absent field can be detected when the object is
            // built.
            var id: Int? = null
            var name: String? = null
            var description: String? = null
            var image: String? = null
            var price: Int? = null
            var isActive: Boolean? = null
            var buttonTooltip: String? = null
            // Read known fields until selectName reports no further match
            while(true) {
                // Any result other than 0 to 6 ends the loop. If a name repeats, the value read
                // last is kept.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // This is the only field whose adapter accepts a JSON null.
                    6 -> buttonTooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each !! throws if its field never appeared, so all fields except buttonTooltip are
            // required.
            return BonusProductForPointsFragment(
                id = id!!,
                name = name!!,
                description = description!!,
                image = image!!,
                price = price!!,
                isActive = isActive!!,
                buttonTooltip = buttonTooltip
            )
        }

        /**
         * buttonTooltip is written even when it is null, as a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusProductForPointsFragment) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("image")
            StringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("price")
            IntAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("isActive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
            writer.name("buttonTooltip")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonTooltip)
        }
    }
}
