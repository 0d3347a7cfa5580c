package com.valberel.custom.data.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Private constructor: nothing shown creates an instance.
 */
class RawStringTypeAdapter<T> private constructor() : JsonDeserializer<T> {

    // Hands back the element's raw JSON text instead of parsing it.
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type?, context: JsonDeserializationContext?): T {
        // The unchecked cast is not checked at runtime; a field typed other than String fails only
        // where the value is read.
        return jsonElement.toString() as T
    }
}
