/*
 * Describes the response of textBlocks, which takes a textIds variable and returns a nullable list
 * of TextBlockType entries, each read only for its non-null text string.
 */
package app.graphql.queries

import app.graphql.schema.TextBlockType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object TextBlocksSelections {
  /**
   * Because text is non-null, a block without a string is not a valid element. An empty or null
   * list simply means no blocks came back.
   */
  private val __text = listOf(
    CompiledField.Builder("text", CompiledStringType.notNull()).build()
  )

  private val __root = listOf(
    CompiledField.Builder("textBlocks", TextBlockType.type.list()).arguments(listOf(CompiledArgument("textIds", CompiledVariable("textIds")))).selections(__text).build()
  )

  val root: List<CompiledSelection>
    get() = this.__root
}
