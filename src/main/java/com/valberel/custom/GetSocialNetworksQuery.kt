/*
 * Defines an Apollo GraphQL query that asks the server which social networks a given host offers
 * for login and for registration. The instance holds the host variable, which HostInputAdapter
 * writes out. SiteMirrorAdapter parses the response into Data. The id, document and name methods
 * return the constants in the companion object.
 */
package com.valberel.custom

import app.graphql.queries.SocialLoginSelections
import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.HostInputAdapter
import com.valberel.custom.adapter.SettingsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class GetSocialNetworksQuery(
  public val host: String,
) : Query<GetSocialNetworksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this query itself to HostInputAdapter, so the host property supplies the document's
    // $host variable.
    HostInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SettingsAdapters.SiteMirrorAdapter.obj()

  /**
   * The root "data" field is typed by the query schema and uses the shared login selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QuerySchema.type
  ).selections(SocialLoginSelections.rootSelections).build()

  /**
   * siteMirror is nullable, so a response without a mirror for the host yields null here.
   */
  public data class Data(
    public val siteMirror: SiteMirror?,
  ) : Query.Data

  /**
   * socialNetworkForLogin, socialNetworkForRegistration
   */
  public data class SiteMirror(
    public val socialNetworkForLogin: List<String?>?,
    public val socialNetworkForRegistration: List<String?>?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e1b6bd2b3efd6e4cea17917740c3a75de488d5aa9e3bbbaaba15113b92d8100c"

    /**
     * The device arguments are fixed in the query text, so only host changes between requests.
     */
    public const val OPERATION_DOCUMENT: String =
        "query getSocialNetworks(\$host: String!) { siteMirror(device: { platformType: MOB platform: NATIVE_APP os: ANDROID } , host: \$host) { socialNetworkForLogin socialNetworkForRegistration } }"

    public const val OPERATION_NAME: String = "getSocialNetworks"
  }
}
