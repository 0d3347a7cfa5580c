/*
 * Declares the hall-of-fame query for the biggest wins. Year, month and item limit are optional
 * Int variables, and the rating is fixed to MOST_MAX_WIN inside the document. serializeVariables
 * hands the instance to DateLimitAdapter, adapter() decodes the reply into HotHallOfFameV2Data,
 * and rootField() passes the HotHallOfFameQuery tree. The reply nests as hotHallOfFameV2, then
 * places, then top, a list of PlaceData. Each PlaceData's MaxWinHotRatingPlace fragment holds the
 * position, game, user and win amount.
 */
package com.valberel.custom

import app.graphql.queries.HotHallOfFameQuery
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.DateLimitAdapter
import com.valberel.custom.adapter.HallOfFameAdapters
import com.valberel.custom.fragment.MaxWinHotRatingPlace
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the hall of fame of one month: the biggest wins; Absent values leave them to the server.
 */
data class DateLimitInput(
    val year: Optional<Int?> = Optional.Absent,
    val month: Optional<Int?> = Optional.Absent,
    val itemsLimit: Optional<Int?> = Optional.Absent,
) : Query<DateLimitInput.HotHallOfFameV2Data> {
    companion object {
        const val OPERATION_ID: String = "20d28967695d581899c9cb1a5749b5ee9b98d9b330066532b48b9ddecfcfc1b0"

        const val OPERATION_DOCUMENT: String =
            "query hotHallOfFameV2(\$year: Int, \$month: Int, \$itemsLimit: Int) { hotHallOfFameV2(itemsLimit: \$itemsLimit, month: \$month, rating: MOST_MAX_WIN, year: \$year) { places { top { __typename ... on MaxWinHotRatingPlace { position gameItem { iconMob url } user { id formattedUserName loyaltyStatus { title } } maxWinMoneyAmount } } } } }"

        const val OPERATION_NAME: String = "hotHallOfFameV2"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<HotHallOfFameV2Data> = HallOfFameAdapters.HotHallOfFameV2Adapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(HotHallOfFameQuery.root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DateLimitAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Every level of the nesting is nullable, so callers read hotHallOfFameV2?.places?.top and
     * must handle null at each step.
     */
    data class HotHallOfFameV2Data(
        val hotHallOfFameV2: PlacesData?,
    ) : Query.Data

    data class PlacesData(
        val places: PlayerListDto?,
    )

    data class PlayerListDto(
        val top: List<PlaceData?>?,
    )

    data class PlaceData(
        val __typename: String,
        val placeFragments: PlaceData.PlaceFragments,
    ) {
        data class PlaceFragments(
            val maxWinHotRatingPlace: MaxWinHotRatingPlace?,
        )
    }
}
