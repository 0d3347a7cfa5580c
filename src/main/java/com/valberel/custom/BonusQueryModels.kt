/*
 * Apollo query with no variables that fetches two root fields in one request: bonuses, whose items
 * carry prizes of many kinds and an optional timer, and promotions. ResponseAdapters4.DataAdapter
 * parses the reply into BonusesData. Every bonus item becomes a BonusModel and its prizes wrap the
 * shared BonusPrize fragment, while the promotions list becomes ItemModel entries. A change to the
 * document therefore needs matching changes to these classes and the adapter.
 */
package com.valberel.custom

import app.graphql.schema.QuerySchema
import com.valberel.custom.adapter.ResponseAdapters4
import com.valberel.custom.fragment.BonusPrize
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for the viewer's bonuses with their prizes, and the promotions.
 */
class BonusQueryModels() : Query<BonusQueryModels.BonusesData> {
    companion object {
        const val OPERATION_ID: String = "44490647cebb8d34e0fc407f419348ab5ac11fd9b967bd79efb928fb3ce41b0f"

        const val OPERATION_DOCUMENT: String =
            "query bonuses { bonuses(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { items { __typename id imgPattern imgCharacter name dateEnd depositAmount buttonName isPromoCodeRequired isActivated isDeactivated rules isProgressive progressiveCurrentStep paidSumOfDeposits availableAfterDeactivation bonusEvent isCalculatedByDepositSum prizes { __typename alias ... on BonusMoneyPrize { sum percent wager maxBonusSum maxSum } ... on BonusFreeSpinsPrize { count days games wager } ... on BonusGiftSpinsPrize { count days games wager } ... on BonusPointsPrize { score } ... on BonusX2Prize { minutes } ... on BonusX3Prize { minutes } ... on BonusLotteryTicketsPrize { count } ... on BonusWheelFortuneSpinPrize { count } ... on BonusTalismanPrize { name days } } ... on BonusListTimer { secondsToEnd } } } promotions(deviceInfo: { platformType: MOB platform: NATIVE_APP os: ANDROID }) { id name description showInput imgMob imgPattern imgCharacter buttonName buttonUrl moveToAvailable } }"

        const val OPERATION_NAME: String = "bonuses"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<BonusesData> = ResponseAdapters4.DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.type).build()

    /**
     * Empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Both fields, the lists and each element are nullable, so a null at any level must be skipped
     * rather than assumed away.
     */
    data class BonusesData(
        val bonuses: ItemsData?,
        val promotions: List<ItemModel?>?,
    ) : Query.Data

    /**
     * items is nullable and may also hold null entries.
     */
    data class ItemsData(
        val items: List<BonusModel?>?,
    )

    /**
     * One bonus item with every field the document selects on items; dateEnd is untyped, and
     * prizes holds one wrapper per prize.
     */
    data class BonusModel(
        val __typename: String,
        val id: Int?,
        val imgPattern: String?,
        val imgCharacter: String?,
        val name: String?,
        val dateEnd: Any?,
        val depositAmount: Double?,
        val buttonName: String?,
        val isPromoCodeRequired: Boolean?,
        val isActivated: Boolean?,
        val isDeactivated: Boolean?,
        val rules: String?,
        val isProgressive: Boolean?,
        val progressiveCurrentStep: Int?,
        val paidSumOfDeposits: Double?,
        val availableAfterDeactivation: Boolean?,
        val bonusEvent: String?,
        val isCalculatedByDepositSum: Boolean?,
        val prizes: List<BonusPrizeModel?>?,
        val promotion: PromotionModel?,
    )

    /**
     * Repeats every BonusModel field and adds secondsToEnd, which the document selects only on
     * BonusListTimer items; secondsToEnd is a non-null String here.
     */
    data class PromotionModel(
        val __typename: String,
        val id: Int?,
        val imgPattern: String?,
        val imgCharacter: String?,
        val name: String?,
        val dateEnd: Any?,
        val depositAmount: Double?,
        val buttonName: String?,
        val isPromoCodeRequired: Boolean?,
        val isActivated: Boolean?,
        val isDeactivated: Boolean?,
        val rules: String?,
        val isProgressive: Boolean?,
        val progressiveCurrentStep: Int?,
        val paidSumOfDeposits: Double?,
        val availableAfterDeactivation: Boolean?,
        val bonusEvent: String?,
        val isCalculatedByDepositSum: Boolean?,
        val prizes: List<PromotionPrizeModel?>?,
        val secondsToEnd: String,
    )

    /**
     * Each prize carries its __typename plus the BonusPrize fragment, which holds the prize data
     * for all the prize kinds the document selects.
     */
    data class BonusPrizeModel(
        val __typename: String,
        val bonusPrizeFragment: BonusPrizeModel.BonusPrizeFragmentModel,
    ) {
        data class BonusPrizeFragmentModel(
            val bonusPrize: BonusPrize,
        )
    }

    /**
     * Same shape as BonusPrizeModel, used for the prizes of a PromotionModel.
     */
    data class PromotionPrizeModel(
        val __typename: String,
        val promotionPrizeFragment: PromotionPrizeModel.PromotionPrizeFragmentModel,
    ) {
        data class PromotionPrizeFragmentModel(
            val bonusPrize: BonusPrize,
        )
    }

    /**
     * One promotions entry; id, name, buttonName and buttonUrl are non-null in this model, while
     * the rest may be null.
     */
    data class ItemModel(
        val id: Int,
        val name: String,
        val description: String?,
        val showInput: Boolean?,
        val imgMob: String?,
        val imgPattern: String?,
        val imgCharacter: String?,
        val buttonName: String,
        val buttonUrl: String,
        val moveToAvailable: Boolean?,
    )
}
