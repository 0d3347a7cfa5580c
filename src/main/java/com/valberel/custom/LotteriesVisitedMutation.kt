/*
 * Sends the markLotteriesVisited mutation, which records that the lotteries were seen and returns
 * a single Boolean. It has no variables, and the device description is written inline in the
 * document. LotteriesVisitedMutation_ResponseAdapter decodes the reply into Data. The root field
 * carries the MarkLotteriesVisitedSelections selection set for the cache.
 */
package com.valberel.custom

import app.graphql.queries.MarkLotteriesVisitedSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.LotteriesVisitedMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that marks the lotteries as seen by the viewer.
 */
class LotteriesVisitedMutation() : Mutation<LotteriesVisitedMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "b50ef63806374fa4d88bcfc1730b5723c30cb6bf7870b99343481d5c29b070f3"

        const val OPERATION_DOCUMENT: String =
            "mutation markLotteriesVisited { markLotteriesVisited(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) }"

        const val OPERATION_NAME: String = "markLotteriesVisited"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = LotteriesVisitedMutation_ResponseAdapter.Data.obj()

    /**
     * Unlike the logout mutation, this root field carries a selection set, taken from
     * MarkLotteriesVisitedSelections.root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(MarkLotteriesVisitedSelections.root).build()

    /**
     * Writes nothing because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * lotteriesVisited is nullable, so callers must treat null apart from true and false.
     */
    data class Data(
        val lotteriesVisited: Boolean?,
    ) : Mutation.Data
}
