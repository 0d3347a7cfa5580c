/*
 * Builds the compiled selection tree for a lottery: each private list gives the sub-fields of one
 * nested object, and the public fields list joins ContestFields.root with lottery fields that
 * attach those lists. Object properties initialize in declaration order, so the sub-lists must
 * stay above fields, or fields would read them as null.
 */
package app.graphql.fields

import app.graphql.schema.LotteryPrizeType
import app.graphql.schema.LotteryTicketSchema
import app.graphql.schema.LotteryWinnerType
import app.graphql.schema.MoneyType
import app.graphql.schema.UserSchema
import com.apollographql.apollo3.api.CompiledBooleanType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledIDType
import com.apollographql.apollo3.api.CompiledIntType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Fields of a standard lottery (the DrawDetails fragment): the contest fields, prizes, winners,
 * the viewer's tickets and the ticket packages.
 */
object StandardLotteryFields {
    /**
     * Shared by the prizes list and by each winner's prize; place and sum are both non-null.
     */
    private val prize: List<CompiledSelection> = listOf(
        CompiledField.Builder("place", CompiledIntType.notNull()).build(),
        CompiledField.Builder("sum", MoneyType.type.notNull()).build(),
    )

    /**
     * Both fields are nullable; id uses the ID type, unlike the Int ids elsewhere in this file.
     */
    private val user: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIDType).build(),
        CompiledField.Builder("formattedUserName", CompiledStringType).build(),
    )

    /**
     * A winner nests the user and prize lists; only prize is non-null, so a winner may come
     * without a user.
     */
    private val winner: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType).build(),
        CompiledField.Builder("distributed", CompiledBooleanType).build(),
        CompiledField.Builder("user", UserSchema.type).selections(user).build(),
        CompiledField.Builder("ticketId", CompiledIntType).build(),
        CompiledField.Builder("isGold", CompiledBooleanType).build(),
        CompiledField.Builder("prize", LotteryPrizeType.type.notNull()).selections(prize).build(),
    )

    private val ticket: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", CompiledIntType.notNull()).build(),
        CompiledField.Builder("isGold", CompiledBooleanType.notNull()).build(),
    )

    /**
     * Selections for the LotteryTicketPage under userTicketsBatch: the viewer's ticket count plus
     * a nullable list of tickets, each with the ticket sub-fields.
     */
    private val tickets: List<CompiledSelection> = listOf(
        CompiledField.Builder("totalCount", CompiledIntType.notNull()).build(),
        CompiledField.Builder("items", LotteryTicketSchema.type.list()).selections(ticket).build(),
    )

    /**
     * Despite its name, this list is attached to ticketsPackageSettings, one entry per package:
     * ticket count, discount, discounted price and full price.
     */
    private val ticketPrice: List<CompiledSelection> = listOf(
        CompiledField.Builder("ticketCount", CompiledIntType.notNull()).build(),
        CompiledField.Builder("discount", CompiledIntType.notNull()).build(),
        CompiledField.Builder("priceWithDiscount", MoneyType.type.notNull()).build(),
        CompiledField.Builder("fullPrice", MoneyType.type.notNull()).build(),
    )

    /**
     * The ticketPrice field below is a MoneyType with no sub-selections and does not use the
     * private ticketPrice list.
     */
    val fields: List<CompiledSelection> = ContestFields.root + listOf(
        CompiledField.Builder("textMobile", CompiledStringType).build(),
        CompiledField.Builder("redemptionType", EnumType("RedemptionType")).build(),
        CompiledField.Builder("ticketPrice", MoneyType.type).build(),
        CompiledField.Builder("prizes", LotteryPrizeType.type.list()).selections(prize).build(),
        CompiledField.Builder("winners", LotteryWinnerType.lotteryWinnerType.list()).selections(winner).build(),
        CompiledField.Builder("userTicketsBatch", ObjectType("LotteryTicketPage")).selections(tickets).build(),
        CompiledField.Builder("ticketsPackageSettings", ObjectType("TicketPackage").list()).selections(ticketPrice).build(),
    )
}
