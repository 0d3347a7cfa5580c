/*
 * Apollo mutation that deactivates a bonus by id, with fixed Android device info in the document.
 * BonusDeactivateInputAdapter writes bonusId, and the response adapter reads the single Boolean
 * result into Data.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.BonusDeactivateInputAdapter
import com.valberel.custom.adapter.BonusDeactivateMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that deactivates one of the viewer's bonuses.
 */
data class BonusDeactivateMutation(
    val bonusId: String,
) : Mutation<BonusDeactivateMutation.Data> {
    /**
     * The constants describe the operation to Apollo, and the Data class must follow the result
     * shape of the document.
     */
    companion object {
        const val OPERATION_ID: String = "869467edc6f28d02aa545c14bcfa65027379e54a2a2a29f438e91ff162ae2a6c"

        const val OPERATION_DOCUMENT: String =
            "mutation bonusDeactivate(\$bonusId: ID!) { bonusDeactivate(bonusId: \$bonusId, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) }"

        const val OPERATION_NAME: String = "bonusDeactivate"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = BonusDeactivateMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    /**
     * bonusId is sent as a String for the document's ID! variable, so it must be non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BonusDeactivateInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Nullable, so a missing result must be handled alongside true and false.
     */
    data class Data(
        val bonusDeactivate: Boolean?,
    ) : Mutation.Data
}
