/*
 * Sends the markTournamentsVisited mutation, which has no variables because its device info is
 * fixed inside OPERATION_DOCUMENT. The Apollo client reads id, document and name, writes nothing
 * in serializeVariables, and decodes the reply into Data with
 * TournamentsVisitedMutation_ResponseAdapter. The class keeps no state, so one instance can serve
 * repeated calls.
 */
package com.valberel.custom

import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.TournamentsVisitedMutation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation that marks the tournaments as seen by the viewer.
 */
class TournamentsVisitedMutation() : Mutation<TournamentsVisitedMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "f5996d7b4be31ef6636d94b49b8ff3d460bb547ed989236de55a590bcd5f63dc"

        const val OPERATION_DOCUMENT: String =
            "mutation markTournamentsVisited { markTournamentsVisited(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) }"

        const val OPERATION_NAME: String = "markTournamentsVisited"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = TournamentsVisitedMutation_ResponseAdapter.Data.obj()

    /**
     * No selections are attached because the mutation field is selected without a sub-selection.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * tournamentsVisited is a nullable Boolean, so null must be handled apart from false.
     */
    data class Data(
        val tournamentsVisited: Boolean?,
    ) : Mutation.Data
}
