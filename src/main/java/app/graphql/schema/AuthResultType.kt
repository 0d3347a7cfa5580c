/*
 * Exposes the AuthResult object type as authResultType, not as type.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class AuthResultType {
  public companion object {
    public val authResultType: ObjectType = ObjectType("AuthResult")
  }
}
