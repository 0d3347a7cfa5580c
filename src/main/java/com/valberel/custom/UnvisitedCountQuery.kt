/*
 * Reads three unseen-item counters in one round trip. bonuses, tournaments and lotteries are
 * separate root fields of a single query with no variables. The Apollo client sends
 * OPERATION_DOCUMENT, and UnvisitedCountQuery_ResponseAdapter fills Data with primaryCounter,
 * secondaryCounter and extraCounter. rootField attaches LobbyQuery.root under the query root type.
 */
package com.valberel.custom

import app.graphql.queries.LobbyQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.UnvisitedCountQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the counters of bonuses, tournaments and lotteries the viewer has not seen yet.
 */
class UnvisitedCountQuery() : Query<UnvisitedCountQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "7337563c23e04f126181154a5897d0c0d79a88f56d7628baddc37a94ce9decba"

        /**
         * The tournament count covers only the IN_PROCESS and COMPLETED statuses, and all three
         * fields pass the same fixed deviceInfo.
         */
        const val OPERATION_DOCUMENT: String =
            "query unvisitedCount { bonuses(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { unvisitedCount } tournaments(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, statusList: [IN_PROCESS, COMPLETED]) { viewerCount } lotteries(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { viewerCount } }"

        const val OPERATION_NAME: String = "unvisitedCount"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UnvisitedCountQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(LobbyQuery.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * All three holders are nullable and independent of each other, so callers check each one.
     */
    data class Data(
        val primaryCounter: PrimaryCounter?,
        val secondaryCounter: SecondaryCounter?,
        val extraCounter: ExtraCounter?,
    ) : Query.Data

    /**
     * PrimaryCounter.value is non-null, while the other two counter values allow null.
     */
    data class PrimaryCounter(
        val value: Int,
    )

    data class SecondaryCounter(
        val value: Int?,
    )

    data class ExtraCounter(
        val value: Int?,
    )
}
