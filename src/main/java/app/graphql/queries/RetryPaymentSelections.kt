/*
 * Builds the Apollo compiled selection tree that reads retryPaymentUrl, a nullable string, from
 * the viewer field. retryPaymentFields sits above root because object properties initialise in
 * declaration order.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable

// Selection sets for the viewer's retryPaymentUrl
object RetryPaymentSelections {
    /**
     * This is a leaf field with no sub-selections. deviceInfo is a fixed literal, while host,
     * paymentId and refCode come from operation variables of the same names.
     */
    private val retryPaymentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("retryPaymentUrl", CompiledStringType).arguments(
            listOf(
                CompiledArgument(
                    "deviceInfo", mapOf(
                        "platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID"
                    )
                ), CompiledArgument("host", CompiledVariable("host")), CompiledArgument("paymentId", CompiledVariable("paymentId")),
                CompiledArgument("refCode", CompiledVariable("refCode"))
            )
        ).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "viewer",
            app.graphql.schema.CurrentUserType.currentUserType,
        ).selections(retryPaymentFields).build()
    )
}
