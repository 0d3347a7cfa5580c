/*
 * Fetches the reCaptcha settings for a given form type. The query class from app.graphql.queries
 * is imported under the alias ReCaptchaSelections so it does not clash with this class's own name.
 * type and appId go out through TypeAndAppIdAdapter, which receives the whole object.
 * ResponseAdapters.ReCaptchaFieldAdapter decodes the reply into ReCaptchaData and CaptchaResult.
 */
package com.valberel.custom

import app.graphql.queries.ReCaptchaQuery as ReCaptchaSelections
import app.graphql.schema.QuerySchema
import app.graphql.schema.RequestType
import com.valberel.custom.adapter.ResponseAdapters
import com.valberel.custom.adapter.TypeAndAppIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the reCaptcha settings of one form (login, registration or profile).
 */
data class ReCaptchaQuery(
    val type: RequestType,
    val appId: Optional<String?> = Optional.Absent,
) : Query<ReCaptchaQuery.ReCaptchaData> {
    companion object {
        const val OPERATION_ID: String = "347f9dfd44987cdb67d53fd70e19179336dabed498bf1ed0f4e52cad1666fd74"

        const val OPERATION_DOCUMENT: String =
            "query reCaptcha(\$type: RequestType!, \$appId: String) { reCaptcha(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }, type: \$type, appId: \$appId) { captchaId enabled } }"

        const val OPERATION_NAME: String = "reCaptcha"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<ReCaptchaData> = ResponseAdapters.ReCaptchaFieldAdapter.obj()

    /**
     * The selections come through the ReCaptchaSelections alias; the cache walks them for this
     * reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).selections(ReCaptchaSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads type and appId from this. appId is Optional, so its Absent state is
        // kept distinct from an explicit null.
        TypeAndAppIdAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * reCaptcha is nullable, so callers must handle a missing result.
     */
    data class ReCaptchaData(
        val reCaptcha: CaptchaResult?,
    ) : Query.Data

    /**
     * enabled is always present, while captchaId may be null.
     */
    data class CaptchaResult(
        val captchaId: String?,
        val enabled: Boolean,
    )
}
