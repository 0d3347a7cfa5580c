/*
 * Defines an Apollo GraphQL mutation that activates a bonus by its id, with an optional promo
 * code. The client gets the operation id, document text and name from the companion object.
 * Variables are written through BonusInputAdapter. The response is parsed by
 * BonusActivateResponseAdapter into Data, and rootField takes its selections from
 * BonusActivateQuery.root.
 */
package com.valberel.custom

import com.valberel.custom.adapter.BonusActivateResponseAdapter
import com.valberel.custom.adapter.BonusInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import app.graphql.queries.BonusActivateQuery
import app.graphql.schema.MutationRootType

/**
 * promoCode defaults to Optional.Absent, which is distinct from Optional.Present(null);
 * BonusInputAdapter decides how each case is written.
 */
data class BonusActivateMutation(
    val bonusId: String,
    val promoCode: Optional<String?> = Optional.Absent,
) : Mutation<BonusActivateMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "f35d9e1c936fea1385b6938083e5852f142dd1f220ef833797ec85a476b2394d"

        /**
         * The deviceInfo argument is fixed inside the document text, so only bonusId and promoCode
         * vary between calls.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation bonusActivate(\$bonusId: ID!, \$promoCode: String) { bonusActivate(bonusId: \$bonusId, promoCode: \$promoCode, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID } ) { id } }"

        const val OPERATION_NAME: String = "bonusActivate"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the Data adapter so it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = BonusActivateResponseAdapter.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRootType.type
    ).selections(BonusActivateQuery.root)
        .build()

    /**
     * The whole mutation is passed so the adapter can read bonusId and promoCode; any IOException
     * from the JsonWriter propagates to the caller.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = BonusInputAdapter.toJson(writer, customScalarAdapters, this)

    data class Data(
        val bonusActivate: BonusActivate?,
    ) : Mutation.Data

    /**
     * Holds the single id field that the document selects under bonusActivate.
     */
    data class BonusActivate(
        val id: Int?,
    )
}
