/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends one winnerId variable and reads back the
 * id of the resulting lottery prize. Variables are written by WinnerAdapter, the response is
 * parsed by GetLotteryPrizeResponseAdapter into Data, and document, name and id return the
 * companion constants.
 */
package com.valberel.custom

import app.graphql.queries.LotteryPrizeSelections
import app.graphql.schema.MutationRootType
import com.valberel.custom.adapter.GetLotteryPrizeResponseAdapter
import com.valberel.custom.adapter.WinnerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetLotteryPrizeMutation(
    val winnerId: Int,
) : Mutation<GetLotteryPrizeMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // WinnerAdapter receives the whole mutation, so winnerId is read from this instance.
    WinnerAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetLotteryPrizeResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type)
      .selections(LotteryPrizeSelections.root)
      .build()

  data class Data(
    val getLotteryPrize: GetLotteryPrize?,
  ) : Mutation.Data

  /**
   * Both the prize and its id are nullable, so callers must handle a missing prize or id.
   */
  data class GetLotteryPrize(
    val id: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5e98d740057eba02ea91fef356721f1750b17d3eb74d44bb3fd52bdcbdfafa24"

    /**
     * The backslashes stop Kotlin string interpolation, so $winnerId reaches the server as a
     * GraphQL variable; its Int! type matches the non-null Kotlin winnerId.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation getLotteryPrize(\$winnerId: Int!) { getLotteryPrize(winnerId: \$winnerId) { id } }"

    const val OPERATION_NAME: String = "getLotteryPrize"
  }
}
