/*
 * Builds a query string from an adjust id and from string pairs stored as JSON in SecurePrefs
 * configAffData, and returns null when both are empty.
 */
package com.valberel.custom.data

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class AdjustTracking {
    companion object AdjustQueries {
        private const val adjustIdKey = "adjust_id"

        private fun buildExtrasQuery(): String {
            val builder = StringBuilder()
            val adjustData = SecurePrefs.getInstance().configAffData

            val adjustDataMap = Gson().fromJson(adjustData, Any::class.java)
            // Only a JSON object decodes to a LinkedTreeMap; an array, a primitive or unparsable data adds
            // nothing, leaving the query empty.
            if (adjustDataMap is LinkedTreeMap<*, *>) {
                for ((key, value) in adjustDataMap) {
                    // Only pairs with a string key and a string value are kept, so numbers,
                    // booleans and nested objects are skipped. Pairs are appended as-is, without
                    // encoding.
                    if (key is String && value is String) {
                        // The separator goes only between pairs: {"a":"1","b":"2"} gives
                        // "a=1&b=2".
                        if (builder.isNotEmpty()) {
                            builder.append("&")
                        }
                        builder.append("$key=$value")
                    }
                }
            }
            return builder.toString()
        }

        fun resolve(adjustId: String?): String? {
            val extras = buildExtrasQuery()
            // Example: resolve("X") with extras "a=1" gives "adjust_id=X&a=1". An empty id counts
            // as missing, so resolve("") with no extras gives null.
            return when {
                !adjustId.isNullOrEmpty() && extras.isNotEmpty() -> "$adjustIdKey=$adjustId&$extras"
                !adjustId.isNullOrEmpty() -> "$adjustIdKey=$adjustId"
                extras.isNotEmpty() -> extras
                else -> null
            }
        }
    }
}
