/*
 * Declares the compiled selection for userChangeProfile, a nullable Boolean field. Its six
 * arguments all come from operation variables.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object UserChangeProfileSelections {

    /**
     * The gCaptchaResponse argument reads the variable named gCaptcha, so callers must supply that
     * variable name. The other arguments use variables named the same as the arguments. Unlike the
     * other selection objects, this list is public.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userChangeProfile",
            type = CompiledBooleanType
        ).arguments(listOf(
        CompiledArgument("appId", CompiledVariable("appId")),
        CompiledArgument("birthday", CompiledVariable("birthday")),
        CompiledArgument("gCaptchaResponse", CompiledVariable("gCaptcha")),
        CompiledArgument("gender", CompiledVariable("gender")),
        CompiledArgument("phone", CompiledVariable("phone")),
        CompiledArgument("userName", CompiledVariable("userName"))
      )).build()
    )

    /**
     * Returns the same list instance as selections, so both names expose identical data.
     */
    val root: List<CompiledSelection>
        get() = selections
}
