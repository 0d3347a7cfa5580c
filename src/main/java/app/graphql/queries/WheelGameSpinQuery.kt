/*
 * Describes the wheelGameSpin selection, which spins the wheel picked by the wofId variable and
 * reads back where it landed. The result nests from sector to prize to prize kind: position and
 * prize on the sector, title and type on the prize, and alias on the type. Every field in the tree
 * is wrapped in notNull, so the selection expects a complete answer at each level.
 */
package app.graphql.queries

import app.graphql.schema.WheelPrizeKindType
import app.graphql.schema.WheelPrizeType
import app.graphql.schema.WheelSectorType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object WheelGameSpinQuery {
  /**
   * The lists are declared innermost first because each later list reads an earlier one while the
   * object initialises; reordering them would pass a not-yet-set list to selections().
   */
  private val aliasFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alias",
      type = CompiledStringType.notNull()
    )
      .build()
  )

  private val titleAndTypeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledStringType.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "type",
      type = WheelPrizeKindType.wheelPrizeKindType.notNull()
    )
      .selections(aliasFields)
      .build()
  )

  /**
   * position is a non-null Int that identifies the sector the spin landed on, and prize carries
   * the title and kind of what was won.
   */
  private val positionAndPrizeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = CompiledIntType.notNull()
    )
      .build(),
    CompiledField.Builder(
      name = "prize",
      type = WheelPrizeType.wheelPrizeType.notNull()
    )
      .selections(titleAndTypeFields)
      .build()
  )

  /**
   * wofId is the only argument, and it is read from the caller's variables under exactly that
   * name.
   */
  val wheelGameSpin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wheelGameSpin",
      type = WheelSectorType.wheelSectorType.notNull()
    )
      .arguments(listOf(
      CompiledArgument("wofId", CompiledVariable("wofId"))
        ))
      .selections(positionAndPrizeFields)
      .build()
  )
}
