/*
 * Describes the response of viewerLoyaltyXOnPoints as a nullable XOnPointsType object whose
 * contents are chosen by type name through a fragment.
 */
package app.graphql.queries

import app.graphql.fields.SettingFields
import app.graphql.schema.XOnPointsType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for viewerLoyaltyXOnPoints, which takes no arguments. The SettingFields.root
 * are read only when __typename is XOnPoints.
 */
object ViewerLoyaltyXOnPointsSelections {
  /**
   * __typename is always read, so even an object that does not match the fragment yields that one
   * field.
   */
  private val __onXOnPoints = listOf(
    CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
    CompiledFragment.Builder("XOnPoints", listOf("XOnPoints")).selections(SettingFields.root).build()
  )

  private val __root = listOf(
    CompiledField.Builder("viewerLoyaltyXOnPoints", XOnPointsType.xOnPointsType).selections(__onXOnPoints).build()
  )

  /**
   * root is a getter over the private list, so callers always get the same list instance, built
   * once when the object is first initialized.
   */
  val root: List<CompiledSelection>
    get() = this.__root
}
