/*
 * Reads and writes the reCaptcha response. ReCaptchaFieldAdapter handles the outer object's
 * reCaptcha field and passes its value to ReCaptchaConfigAdapter, which is wrapped by obj() and
 * nullable(). Those wrappers deal with the inner object's braces and with a JSON null.
 * ReCaptchaConfigAdapter collects captchaId and enabled into a CaptchaResult.
 */
package com.valberel.custom.adapter

import com.valberel.custom.ReCaptchaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseAdapters {

    object ReCaptchaFieldAdapter : Adapter<ReCaptchaQuery.ReCaptchaData> {

        /**
         * The position of each name in this list is the index selectName returns, and the when
         * branches match on it.
         */
        val RESPONSE_NAMES: List<String> = listOf("reCaptcha")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReCaptchaQuery.ReCaptchaData {
            var reCaptcha: ReCaptchaQuery.CaptchaResult? = null

            // The loop ends on any result other than 0. reCaptcha stays null if the field never
            // appears or holds JSON null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reCaptcha = ReCaptchaConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ReCaptchaQuery.ReCaptchaData(reCaptcha)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReCaptchaQuery.ReCaptchaData) {
            writer.name("reCaptcha")
            ReCaptchaConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.reCaptcha)
        }

    }

    object ReCaptchaConfigAdapter : Adapter<ReCaptchaQuery.CaptchaResult> {

        /**
         * Index 0 is captchaId and index 1 is enabled, matching the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("captchaId", "enabled")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReCaptchaQuery.CaptchaResult {
            var captchaId: String? = null
            var enabled: Boolean? = null

            // A repeated field overwrites the earlier value. The loop stops on the first result
            // that is neither 0 nor 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> captchaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // enabled is required: if it was never read, !! throws NullPointerException, while
            // captchaId may stay null. For example, captchaId null with enabled true gives
            // CaptchaResult(null, true).
            return ReCaptchaQuery.CaptchaResult(captchaId, enabled!!)
        }

        /**
         * Writes only the two pairs, because the surrounding braces come from obj() in
         * ReCaptchaFieldAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReCaptchaQuery.CaptchaResult) {
            writer.name("captchaId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.captchaId)

            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }

    }
}
