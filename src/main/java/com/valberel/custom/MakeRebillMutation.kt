/*
 * Describes a GraphQL mutation for Apollo Kotlin, returning its id, text and name from constants,
 * a root field built from MakeRebillSelections, and a response adapter producing Data. Variables
 * are written by PaymentInfoAdapter from this object, and the result is one nullable makeRebill
 * string.
 */
package com.valberel.custom

import com.valberel.custom.adapter.MakeRebillResponseAdapter
import com.valberel.custom.adapter.PaymentInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.queries.MakeRebillSelections
import app.graphql.schema.MutationRootType

/**
 * amount defaults to Optional.Absent, so callers may leave it out, while host is required,
 * matching the non-null String! variable.
 */
data class MakeRebillMutation(
  val amount: Optional<Any?> = Optional.Absent,
  val host: String) : Mutation<MakeRebillMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type)
          .selections(MakeRebillSelections.root)
          .build()
  override fun adapter(): Adapter<Data> = MakeRebillResponseAdapter.DataAdapter2.obj()

  ;
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentInfoAdapter.instance.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val makeRebill: String?) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "38747f85ff1c24ecbc1bf83ad9b2538afca3a985be3052b8c32978cd205ddd6f"

    /**
     * Device info is fixed in the text, so only amount and host are sent as variables; ${'$'}
     * yields a literal dollar sign.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation makeRebill(${'$'}amount: GraphQLMoneyType, ${'$'}host: String!) { makeRebill(amount: ${'$'}amount, deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID } , host: ${'$'}host) }"

    const val OPERATION_NAME: String = "makeRebill"
  }
}
