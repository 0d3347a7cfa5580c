/*
 * Builds the hello query, which asks for one nullable string and sends no variables.
 * HelloQuery_ResponseAdapter.Data decodes the reply into HelloData, and rootField is built without
 * a selection list.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.HelloQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query that checks the server answers.
 */
class HelloQuery() : Query<HelloQuery.HelloData> {
    companion object {
        const val OPERATION_ID: String = "56a61ffe6bb6ed7e5163569143f0c73fc8e663c1843a8cc0776a818f1cb71faa"

        /**
         * The document has no arguments and no device description, so the reply depends on nothing
         * the client sends.
         */
        const val OPERATION_DOCUMENT: String =
            "query hello { hello }"

        const val OPERATION_NAME: String = "hello"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<HelloData> = HelloQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * hello is null when the server returns no value for it.
     */
    data class HelloData(
        val hello: String?,
    ) : Query.Data
}
