/*
 * Describes the free-spins subscription to the Apollo client. It supplies a fixed id, document and
 * name, an adapter from FreeSpinsAdapters that reads each pushed event into
 * WofUserFreeSpinsUpdated, and a selection tree rooted at the subscription type. The class carries
 * no state, so every instance sends the same operation.
 */
package com.valberel.custom

import app.graphql.queries.UserFreeSpinQuery
import app.graphql.schema.SubscriptionRootType
import com.valberel.custom.adapter.FreeSpinsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Subscription to the viewer's free wheel spins; each event carries their count.
 */
class WofUserFreeSpinsUpdatedSubscription() : Subscription<WofUserFreeSpinsUpdatedSubscription.WofUserFreeSpinsUpdated> {
    companion object {
        const val OPERATION_ID: String = "29b714f7c00a1f08df58ab40d5363e98dbf3d0fadccf34c636ef75427b57e6d9"

        const val OPERATION_DOCUMENT: String =
            "subscription wofUserFreeSpinsUpdated { wofUserFreeSpinsUpdated { __typename spinCount } }"

        const val OPERATION_NAME: String = "wofUserFreeSpinsUpdated"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<WofUserFreeSpinsUpdated> = FreeSpinsAdapters.WofUserFreeSpinsUpdatedAdapter.obj()

    /**
     * Selections come from UserFreeSpinQuery.root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", SubscriptionRootType.type).selections(UserFreeSpinQuery.root).build()

    /**
     * Writes nothing, because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Both the list and each entry may be null. Each FreeSpins pairs the GraphQL __typename with
     * spinCount.
     */
    data class WofUserFreeSpinsUpdated(
        val wofUserFreeSpinsUpdated: List<FreeSpins?>?,
    ) : Subscription.Data

    data class FreeSpins(
        val __typename: String,
        val spinCount: Int,
    )
}
