/*
 * Apollo mutation that activates a bonus from the three strings of a signed link.
 * BonusInputAdapter2 writes bonusId, hash and userId as variables, and the reply is a single
 * nullable Boolean in Data.
 */
package com.valberel.custom

import app.graphql.queries.BonusActivateWithHashQuery
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.BonusActivateWithHashMutation_ResponseAdapter
import com.valberel.custom.adapter.BonusInputAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that activates a bonus from a signed link (bonus id, user id and their hash).
 */
data class BonusActivateWithHashMutation(
    val bonusId: String,
    val hash: String,
    val userId: String,
) : Mutation<BonusActivateWithHashMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "31052a69a1083f39218b8d736d5a879c53b0b9f1ee2a622dbabbc9a0df7e3680"

        const val OPERATION_DOCUMENT: String =
            "mutation bonusActivateWithHash(\$bonusId: ID!, \$hash: String!, \$userId: String!) { bonusActivateWithHash(bonusId: \$bonusId, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, hash: \$hash, userId: \$userId) }"

        const val OPERATION_NAME: String = "bonusActivateWithHash"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = BonusActivateWithHashMutation_ResponseAdapter.Data.obj()

    /**
     * The root field carries BonusActivateWithHashQuery.root as its compiled selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(BonusActivateWithHashQuery.root).build()

    /**
     * The document requires all three variables, so none may be null; bonusId is a String here
     * although the document types it as ID.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BonusInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Nullable Boolean, so callers must handle a missing result as well as true and false.
     */
    data class Data(
        val bonusActivateWithHash: Boolean?,
    ) : Mutation.Data
}
