/*
 * Holds one shared Apollo object type descriptor named LotteryResult, reached through the
 * companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

class LotteryResultSchema {
    companion object {
        val type = ObjectType("LotteryResult")
    }
}
