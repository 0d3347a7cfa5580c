/*
 * Asks for the viewer's free wheel spins with no variables. The response is parsed into
 * FreeSpinsData through the adapter from adapter(), and rootField() adds the
 * WheelUserFreeSpinsSelections root selections.
 */
package com.valberel.custom

import app.graphql.queries.WheelUserFreeSpinsSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.FreeSpinsQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the viewer's free wheel-of-fortune spins.
 */
class FreeSpinsQuery() : Query<FreeSpinsQuery.FreeSpinsData> {
    companion object {
        const val OPERATION_ID: String = "05a1159ee54779441760f7fc87a02595f607d79a9140d32e0c32a22c4341616d"

        const val OPERATION_DOCUMENT: String =
            "query wheelUserFreeSpins { wheelUserFreeSpins { spinCount } }"

        const val OPERATION_NAME: String = "wheelUserFreeSpins"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<FreeSpinsData> = FreeSpinsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(WheelUserFreeSpinsSelections.rootSelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * spins stands for the selected wheelUserFreeSpins field. It is a nullable list of nullable
     * entries, so any total has to skip nulls: for entries with spinCount 2, 3 and one null entry,
     * summing gives 5.
     */
    data class FreeSpinsData(
        val spins: List<Spin?>?,
    ) : Query.Data

    data class Spin(
        val spinCount: Int,
    )
}
