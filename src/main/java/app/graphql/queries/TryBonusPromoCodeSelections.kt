/*
 * Declares the compiled selection for tryBonusPromoCode, which takes the promoCode variable and a
 * constant deviceInfo. From the result it selects only the items list, and from each element only
 * its id.
 */
package app.graphql.queries

import app.graphql.schema.BonusListElementType
import app.graphql.schema.PromoCodeResultTypeSchema
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

object TryBonusPromoCodeSelections {

    /**
     * id is a nullable Int, since CompiledIntType is used without notNull.
     */
    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledIntType
        ).build()
    )

    /**
     * items is list() with no notNull, so both the list and its elements may be null.
     */
    private val tryBonusPromoCode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
        type = BonusListElementType.type.list(),
        ).selections(items).build()
    )

    /**
     * Declared last, because root reads tryBonusPromoCode, and through it items, while the object
     * initializes.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tryBonusPromoCode",
        type = PromoCodeResultTypeSchema.type,
        ).arguments(listOf(
        CompiledArgument("deviceInfo", mapOf("platformType" to "MOB", "platform" to "NATIVE_APP", "os" to "ANDROID")),
        CompiledArgument("promoCode", CompiledVariable("promoCode"))
      )).selections(tryBonusPromoCode).build()
    )
}
