/*
 * Serializes a SignupInput into name/value pairs for five optional fields in a fixed order:
 * refCode, affData, registrationBonusId, marketingUuid, pushSubscriptionData. A field left Absent
 * is skipped entirely, while a field that is Present with a null value is written as an explicit
 * JSON null. Parsing is rejected.
 */
package app.graphql.adapter

import app.graphql.schema.SignupInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object SignupInputAdapter : Adapter<SignupInput> {
    /**
     * Always throws IllegalStateException, so this adapter supports writing only.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupInput = error("Input type used in output position")

    // Only fields that were explicitly set are written.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignupInput) {
        // Names are written without opening an object, so the writer must already be inside a JSON
        // object. If every field is Absent, nothing at all is written.
        if (value.refCode is Optional.Present) {
            writer.name("refCode")
            // present() lets the nullable adapter unwrap Optional.Present, so Present(null)
            // becomes JSON null and Present("x") becomes "x".
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.refCode as Optional.Present<String?>)
        }
        if (value.affData is Optional.Present) {
            writer.name("affData")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.affData as Optional.Present<String?>)
        }
        if (value.registrationBonusId is Optional.Present) {
            writer.name("registrationBonusId")
            // This field uses the Int adapter, so Present(5) is written as the number 5, not as a
            // string.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.registrationBonusId as Optional.Present<Int?>)
        }
        if (value.marketingUuid is Optional.Present) {
            writer.name("marketingUuid")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.marketingUuid as Optional.Present<String?>)
        }
        if (value.pushSubscriptionData is Optional.Present) {
            writer.name("pushSubscriptionData")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pushSubscriptionData as Optional.Present<String?>)
        }
    }
}
