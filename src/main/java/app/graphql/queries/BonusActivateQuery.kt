/*
 * Builds the Apollo compiled selection for a single bonusActivate field. The bonus id and promo
 * code come from operation variables, the device description is a fixed literal, and only the id
 * of the returned object is read back.
 */
package app.graphql.queries

import app.graphql.schema.BonusListElementType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object BonusActivateQuery {
    /**
     * The nested selection of the returned object reads only id, which is declared as a nullable
     * Int, so a null id fits this selection.
     */
    private val bonusActivate: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = CompiledIntType).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bonusActivate",
            type = BonusListElementType.type
        )
            .arguments(
                listOf(
                    CompiledArgument(name = "bonusId", value = CompiledVariable("bonusId")),
                    CompiledArgument(
                        name = "deviceInfo",
                        value = mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")
                    ),
                    CompiledArgument(name = "promoCode", value = CompiledVariable("promoCode"))
                )
            )
            .selections(bonusActivate)
            .build()
    )
}
