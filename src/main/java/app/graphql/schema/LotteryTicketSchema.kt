/*
 * Holds one shared Apollo object type descriptor named LotteryTicket, reached through the
 * companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LotteryTicketSchema {
    companion object {
        val type = ObjectType("LotteryTicket")
    }
}
