/*
 * Exposes the Captcha ObjectType through the companion's shared type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type of the reCaptcha settings.
 */
class CaptchaType {
    companion object {
        val type = ObjectType("Captcha")
    }
}
