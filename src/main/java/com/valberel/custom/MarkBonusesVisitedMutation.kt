/*
 * Sends the markBonusesVisited mutation, which records that the viewer's bonuses were seen and
 * returns one Boolean. It has no variables, and the device description is fixed text inside the
 * document. MarkBonusesVisitedMutation_ResponseAdapter decodes the reply into Data. The root field
 * takes its selection set from MarkBonusesVisitedSelections.
 */
package com.valberel.custom

import app.graphql.queries.MarkBonusesVisitedSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.MarkBonusesVisitedMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that marks the viewer's bonuses as seen.
 */
class MarkBonusesVisitedMutation() : Mutation<MarkBonusesVisitedMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "d3ab574ed3cf7da7e6f2e137a1344503fca0de51e83fb2bd0b20af42099d16a8"

        const val OPERATION_DOCUMENT: String =
            "mutation markBonusesVisited { markBonusesVisited(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) }"

        const val OPERATION_NAME: String = "markBonusesVisited"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MarkBonusesVisitedMutation_ResponseAdapter.Data.obj()

    /**
     * MarkBonusesVisitedSelections.root gives the cache the fields to walk for this reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(MarkBonusesVisitedSelections.root).build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * markBonusesVisited may be null, and callers must not read null as false.
     */
    data class Data(
        val markBonusesVisited: Boolean?,
    ) : Mutation.Data
}
