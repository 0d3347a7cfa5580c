/*
 * Holds an Apollo interface descriptor, created once per process in the companion object.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

class LotteryInterfaceType {
    companion object {
        val type = InterfaceType("LotteryInterface")
    }
}
