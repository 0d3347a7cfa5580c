/*
 * Exercises generated Apollo operations without a network. Canned JSON goes through
 * parseJsonResponse, and variables go through serializeVariables into a map. It covers fragments
 * chosen by __typename, the difference between an absent Optional and a present null, and errors
 * that carry extensions.
 */
package com.valberel.custom

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import schema.Gender

/**
 * Server answers and variables as the operations' own adapters read and write them.
 */
class GraphqlOperationsTest {

    /**
     * serializeVariables writes only name-value pairs, so the object is opened and closed around
     * it to give MapJsonWriter a root map.
     */
    private fun variables(operation: com.apollographql.apollo3.api.Operation<*>): Map<*, *> {
        val writer = MapJsonWriter()
        writer.beginObject()
        operation.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()
        return writer.root() as Map<*, *>
    }

    @Test
    fun bonusAnswerFillsOnlyThePrizeVariantOfItsTypename() {
        val answer = """
            {"data": {
              "bonuses": {"items": [
                {"__typename": "BonusListTimer", "id": 3, "name": "Welcome", "unknownField": [1, 2],
                 "prizes": [
                   {"__typename": "BonusMoneyPrize", "alias": "money", "sum": "100", "percent": 50, "wager": 30, "maxBonusSum": "500", "maxSum": null},
                   {"__typename": "BonusPointsPrize", "alias": "points", "score": 40},
                   {"__typename": "BonusSomethingNew", "alias": "later"}
                 ],
                 "secondsToEnd": "3600"},
                {"__typename": "BonusListElement", "id": 4, "prizes": null}
              ]},
              "promotions": null
            }}
        """.trimIndent()

        val response = BonusQueryModels().parseJsonResponse(answer)

        // The unknownField on the first item is skipped without raising an error.
        assertFalse(response.hasErrors())
        val items = response.data!!.bonuses!!.items!!
        // Each prize is read through its fragment. Only the variant field that matches __typename
        // is filled and the rest stay null, so an unknown typename keeps just its alias.
        val prizes = items[0]!!.prizes!!.map { it!!.bonusPrizeFragment.bonusPrize }
        assertEquals("100", prizes[0].money!!.sum)
        assertEquals(50, prizes[0].money!!.percent)
        assertNull(prizes[0].points)
        assertEquals(40, prizes[1].points!!.score)
        assertNull(prizes[1].money)
        assertEquals("later", prizes[2].alias)
        assertTrue(listOf(prizes[2].money, prizes[2].freeSpins, prizes[2].points, prizes[2].talisman).all { it == null })
        // The timer item carries secondsToEnd as a string, and the plain list element has no
        // promotion at all.
        assertEquals("3600", items[0]!!.promotion!!.secondsToEnd)
        assertNull(items[1]!!.promotion)
        assertNull(response.data!!.promotions)
    }

    @Test
    fun absentOptionalIsLeftOutAndPresentNullIsSent() {
        // An omitted promoCode defaults to absent and leaves no key, while Optional.Present(null)
        // writes the key with a null value.
        assertEquals(mapOf("bonusId" to "7"), variables(BonusActivateMutation("7")))
        val withNull = variables(BonusActivateMutation("7", Optional.Present(null)))
        assertTrue(withNull.containsKey("promoCode"))
        assertNull(withNull["promoCode"])

        val profile = variables(
            UserChangeProfileMutation(
                userName = Optional.Present("Ann"),
                phone = Optional.Present(null),
                gender = Optional.Present(Gender.FEMALE),
            )
        )
        // Unset optionals are left out, a present null is written as null, and the enum is written
        // by its name.
        assertEquals(mapOf("userName" to "Ann", "phone" to null, "gender" to "FEMALE"), profile)
    }

    @Test
    fun errorAnswerReachesErrorsWithItsExtensions() {
        val answer = """
            {"data": null,
             "errors": [{"message": "Wrong login or password", "path": ["auth"],
                         "extensions": {"code": "401", "fields": {"password": ["invalid"]}}}]}
        """.trimIndent()

        val response = LoginMutation("ann", "secret").parseJsonResponse(answer)

        assertTrue(response.hasErrors())
        assertNull(response.data)
        val error = response.errors!!.single()
        assertEquals("Wrong login or password", error.message)
        // Extensions arrive as a raw map, so the code stays the string "401" and fields is kept as
        // it was given.
        assertNotNull(error.extensions!!["fields"])
        assertEquals("401", error.extensions!!["code"])
    }
}
