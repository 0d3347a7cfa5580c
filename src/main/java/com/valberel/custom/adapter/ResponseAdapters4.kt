/*
 * Converts the JSON response of a bonus query to and from BonusQueryModels objects through Apollo
 * Kotlin's Adapter interface. DataAdapter is the entry point: "bonuses" goes through ItemsAdapter
 * into BonusModel entries read by BonusAdapter, and "promotions" goes through ItemAdapter into
 * ItemModel entries. Each fromJson matches field names against its RESPONSE_NAMES, keeps only
 * those fields and then builds the model. BonusAdapter and the prize adapters read the same object
 * a second time after reader.rewind(). That is why their callers wrap them with obj(true). Each
 * toJson writes fields in RESPONSE_NAMES order, mirroring fromJson.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusQueryModels
import com.valberel.custom.fragment.PrizeFragmentAdapters2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Groups the adapters as nested singletons, so they hold no per-call state. Every value read lives
 * in local variables of one fromJson call.
 */
object ResponseAdapters4 {
    /**
     * Top-level adapter for the query data. Unlike the nested adapters, it is not wrapped with
     * obj() here, so the caller opens and closes the surrounding JSON object around fromJson and
     * toJson.
     */
    object DataAdapter : Adapter<BonusQueryModels.BonusesData> {
        /**
         * Each branch of the `when` in fromJson is keyed by the position of a name in this list: 0
         * is "bonuses" and 1 is "promotions". Reordering or inserting a name means renumbering the
         * branches to match.
         */
        val RESPONSE_NAMES = listOf<String>(
            "bonuses",
            "promotions"
        )

        /**
         * Both fields start as null and stay null if their key never appears. An empty object
         * therefore yields BonusesData(null, null) rather than an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.BonusesData {
            var bonuses: BonusQueryModels.ItemsData? = null
            var promotions: List<BonusQueryModels.ItemModel?>? = null

            // selectName reads the next field name and returns its index in RESPONSE_NAMES. Any
            // result outside 0..1 falls to `else`, which ends the loop once the object has no more
            // listed fields.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested "bonuses" object around ItemsAdapter.
                    // nullable() lets a JSON null become a null ItemsData. A plain obj() is enough
                    // here because ItemsAdapter never rewinds.
                    0 -> bonuses = ItemsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                    // Reading from the inside out: each element is an object read by ItemAdapter,
                    // each element may be null, the value is a list, and the list itself may be
                    // null. So [null, {...}] and null are both accepted.
                    1 -> promotions = ItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return BonusQueryModels.BonusesData(
                bonuses = bonuses,
                promotions = promotions
            )
        }

        /**
         * Writes the same two keys in the same order as RESPONSE_NAMES. A null field is passed to
         * the nullable wrapper rather than skipped, so the key is always written.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.BonusesData) {
            writer.name("bonuses")
            ItemsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bonuses)

            writer.name("promotions")
            // Uses the same adapter chain as fromJson, so a value read and then written keeps the
            // same list and null shape.
            ItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promotions)
        }
    }

    /**
     * Reads the object under "bonuses", which holds only the "items" list.
     */
    object ItemsAdapter : Adapter<BonusQueryModels.ItemsData> {
        val RESPONSE_NAMES = listOf<String>(
            "items"
        )

        /**
         * If "items" is absent, items stays null and ItemsData(items = null) is returned without
         * error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.ItemsData {
            var items: List<BonusQueryModels.BonusModel?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each bonus object before BonusAdapter sees it.
                    // BonusAdapter calls reader.rewind() to read the object again as a promotion,
                    // and a plain obj() would not allow that.
                    0 -> items = BonusAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return BonusQueryModels.ItemsData(
                items = items
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.ItemsData) {
            writer.name("items")
            // Must use the same obj(true) chain as fromJson, so that writing and reading agree on
            // the list and nullability shape of "items".
            BonusAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    /**
     * Reads one bonus entry. It works in two passes over the same buffered object: first the
     * common fields, then, for one __typename, the promotion fields.
     */
    object BonusAdapter : Adapter<BonusQueryModels.BonusModel> {
        /**
         * Index-to-branch mapping used by fromJson. For example, "dateEnd" sits at position 5, so
         * branch 5 assigns dateEnd, and "prizes" at 18 goes to branch 18.
         */
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "id",
            "imgPattern",
            "imgCharacter",
            "name",
            "dateEnd",
            "depositAmount",
            "buttonName",
            "isPromoCodeRequired",
            "isActivated",
            "isDeactivated",
            "rules",
            "isProgressive",
            "progressiveCurrentStep",
            "paidSumOfDeposits",
            "availableAfterDeactivation",
            "bonusEvent",
            "isCalculatedByDepositSum",
            "prizes"
        )

        /**
         * Every field except __typename may be missing or null and stays null in the model. A
         * missing __typename stops the read with an IllegalStateException from checkNotNull.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.BonusModel {
            var __typename: String? = null
            var id: Int? = null
            var imgPattern: String? = null
            var imgCharacter: String? = null
            var name: String? = null
            // Typed as Any? because it is read with NullableAnyAdapter, which yields whatever JSON
            // value arrives rather than a parsed date.
            var dateEnd: Any? = null
            var depositAmount: Double? = null
            var buttonName: String? = null
            var isPromoCodeRequired: Boolean? = null
            var isActivated: Boolean? = null
            var isDeactivated: Boolean? = null
            var rules: String? = null
            var isProgressive: Boolean? = null
            var progressiveCurrentStep: Int? = null
            var paidSumOfDeposits: Double? = null
            var availableAfterDeactivation: Boolean? = null
            var bonusEvent: String? = null
            var isCalculatedByDepositSum: Boolean? = null
            var prizes: List<BonusQueryModels.BonusPrizeModel?>? = null

            // The loop consumes every listed field of the object. That leaves the reader at the
            // end of the object, which is why the rewind below is needed before a second adapter
            // can read it.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-null string adapter, unlike the
                    // NullableStringAdapter used for the other text fields.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    2 -> imgPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    3 -> imgCharacter = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    5 -> dateEnd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

                    6 -> depositAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                    7 -> buttonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    8 -> isPromoCodeRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    9 -> isActivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    10 -> isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    11 -> rules = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    12 -> isProgressive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    13 -> progressiveCurrentStep = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    14 -> paidSumOfDeposits = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                    15 -> availableAfterDeactivation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    16 -> bonusEvent = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    17 -> isCalculatedByDepositSum = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    // Prize objects are buffered with obj(true) because BonusPrizeAdapter rewinds
                    // each one to pass it on to its fragment adapter.
                    18 -> prizes = BonusPrizeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // The type check below needs the __typename, so the read fails here when it is missing
            // rather than continuing with a null.
            checkNotNull(__typename) { "__typename was not found" }
            // The same object is read again for the "BonusListTimer" type fields
            reader.rewind()
            // possibleTypes("BonusListTimer") matches only that exact type name. evaluate takes an
            // empty variable set, so the check depends on __typename alone. With "BonusListTimer",
            // PromotionAdapter reads the rewound object and promotion is filled. With any other
            // name, promotion is null and the object is not read again.
            val promotion = if (possibleTypes("BonusListTimer").evaluate(emptySet(), __typename)) {
                PromotionAdapter.fromJson(reader, customScalarAdapters)
            } else null

            // The model carries both the common fields and the optional promotion view. For a
            // "BonusListTimer" entry, the shared fields are therefore parsed twice, once into each
            // part.
            return BonusQueryModels.BonusModel(
                __typename = __typename,
                id = id,
                imgPattern = imgPattern,
                imgCharacter = imgCharacter,
                name = name,
                dateEnd = dateEnd,
                depositAmount = depositAmount,
                buttonName = buttonName,
                isPromoCodeRequired = isPromoCodeRequired,
                isActivated = isActivated,
                isDeactivated = isDeactivated,
                rules = rules,
                isProgressive = isProgressive,
                progressiveCurrentStep = progressiveCurrentStep,
                paidSumOfDeposits = paidSumOfDeposits,
                availableAfterDeactivation = availableAfterDeactivation,
                bonusEvent = bonusEvent,
                isCalculatedByDepositSum = isCalculatedByDepositSum,
                prizes = prizes,
                promotion = promotion
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order. The enclosing obj(true) wrapper, not this
         * method, writes the object braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.BonusModel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("imgPattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgPattern)

            writer.name("imgCharacter")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgCharacter)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("dateEnd")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateEnd)

            writer.name("depositAmount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositAmount)

            writer.name("buttonName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonName)

            writer.name("isPromoCodeRequired")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoCodeRequired)

            writer.name("isActivated")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActivated)

            writer.name("isDeactivated")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeactivated)

            writer.name("rules")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rules)

            writer.name("isProgressive")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isProgressive)

            writer.name("progressiveCurrentStep")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressiveCurrentStep)

            writer.name("paidSumOfDeposits")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paidSumOfDeposits)

            writer.name("availableAfterDeactivation")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableAfterDeactivation)

            writer.name("bonusEvent")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bonusEvent)

            writer.name("isCalculatedByDepositSum")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCalculatedByDepositSum)

            writer.name("prizes")
            BonusPrizeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prizes)
            // When a promotion is present, its fields are written into the same JSON object right
            // after "prizes". No new object is opened for them. This mirrors fromJson, which read
            // both from one object.
            val promotion = value.promotion
            if (promotion != null) {
                PromotionAdapter.toJson(writer, customScalarAdapters, promotion)
            }
        }
    }

    /**
     * Reads the "BonusListTimer" view of a bonus object. It shares the first 19 names with
     * BonusAdapter and adds "secondsToEnd". It is called from BonusAdapter on an object that has
     * already been rewound.
     */
    object PromotionAdapter : Adapter<BonusQueryModels.PromotionModel> {
        /**
         * Index-to-branch mapping for fromJson. "secondsToEnd" is at position 19, the only
         * position BonusAdapter's list lacks.
         */
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
            "id",
            "imgPattern",
            "imgCharacter",
            "name",
            "dateEnd",
            "depositAmount",
            "buttonName",
            "isPromoCodeRequired",
            "isActivated",
            "isDeactivated",
            "rules",
            "isProgressive",
            "progressiveCurrentStep",
            "paidSumOfDeposits",
            "availableAfterDeactivation",
            "bonusEvent",
            "isCalculatedByDepositSum",
            "prizes",
            "secondsToEnd"
        )

        /**
         * Builds a PromotionModel in which __typename and secondsToEnd are required through `!!`.
         * All other fields may be absent and stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.PromotionModel {
            var __typename: String? = null
            var id: Int? = null
            var imgPattern: String? = null
            var imgCharacter: String? = null
            var name: String? = null
            var dateEnd: Any? = null
            var depositAmount: Double? = null
            var buttonName: String? = null
            var isPromoCodeRequired: Boolean? = null
            var isActivated: Boolean? = null
            var isDeactivated: Boolean? = null
            var rules: String? = null
            var isProgressive: Boolean? = null
            var progressiveCurrentStep: Int? = null
            var paidSumOfDeposits: Double? = null
            var availableAfterDeactivation: Boolean? = null
            var bonusEvent: String? = null
            var isCalculatedByDepositSum: Boolean? = null
            var prizes: List<BonusQueryModels.PromotionPrizeModel?>? = null
            // Declared nullable only while it is being collected. The `!!` when the model is built
            // turns a missing "secondsToEnd" key into a NullPointerException.
            var secondsToEnd: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    2 -> imgPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    3 -> imgCharacter = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    5 -> dateEnd = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

                    6 -> depositAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                    7 -> buttonName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    8 -> isPromoCodeRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    9 -> isActivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    10 -> isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    11 -> rules = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    12 -> isProgressive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    13 -> progressiveCurrentStep = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                    14 -> paidSumOfDeposits = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

                    15 -> availableAfterDeactivation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    16 -> bonusEvent = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    17 -> isCalculatedByDepositSum = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    // Uses PromotionPrizeAdapter rather than BonusPrizeAdapter, so the same
                    // "prizes" array becomes PromotionPrizeModel items here but BonusPrizeModel
                    // items in BonusAdapter.
                    18 -> prizes = PromotionPrizeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                    19 -> secondsToEnd = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // When called from BonusAdapter, __typename has already passed checkNotNull on the
            // first pass, so its `!!` holds there. secondsToEnd has no earlier check.
            return BonusQueryModels.PromotionModel(
                __typename = __typename!!,
                id = id,
                imgPattern = imgPattern,
                imgCharacter = imgCharacter,
                name = name,
                dateEnd = dateEnd,
                depositAmount = depositAmount,
                buttonName = buttonName,
                isPromoCodeRequired = isPromoCodeRequired,
                isActivated = isActivated,
                isDeactivated = isDeactivated,
                rules = rules,
                isProgressive = isProgressive,
                progressiveCurrentStep = progressiveCurrentStep,
                paidSumOfDeposits = paidSumOfDeposits,
                availableAfterDeactivation = availableAfterDeactivation,
                bonusEvent = bonusEvent,
                isCalculatedByDepositSum = isCalculatedByDepositSum,
                prizes = prizes,
                secondsToEnd = secondsToEnd!!
            )
        }

        /**
         * Writes all 20 fields in list order. It is called from BonusAdapter.toJson after
         * "prizes", so these keys join that same JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.PromotionModel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("imgPattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgPattern)

            writer.name("imgCharacter")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgCharacter)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("dateEnd")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateEnd)

            writer.name("depositAmount")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositAmount)

            writer.name("buttonName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonName)

            writer.name("isPromoCodeRequired")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoCodeRequired)

            writer.name("isActivated")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActivated)

            writer.name("isDeactivated")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeactivated)

            writer.name("rules")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rules)

            writer.name("isProgressive")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isProgressive)

            writer.name("progressiveCurrentStep")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressiveCurrentStep)

            writer.name("paidSumOfDeposits")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.paidSumOfDeposits)

            writer.name("availableAfterDeactivation")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.availableAfterDeactivation)

            writer.name("bonusEvent")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bonusEvent)

            writer.name("isCalculatedByDepositSum")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCalculatedByDepositSum)

            writer.name("prizes")
            PromotionPrizeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prizes)

            // Written with the non-null StringAdapter, matching the required secondsToEnd read in
            // fromJson.
            writer.name("secondsToEnd")
            StringAdapter.toJson(writer, customScalarAdapters, value.secondsToEnd)
        }
    }

    /**
     * Wraps one bonus prize. It reads only __typename itself and hands the full object to a
     * private fragment adapter.
     */
    object BonusPrizeAdapter : Adapter<BonusQueryModels.BonusPrizeModel> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename"
        )

        /**
         * Relies on being called through obj(true), as BonusAdapter does, because rewind() needs
         * the buffered object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.BonusPrizeModel {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            checkNotNull(__typename) { "__typename was not found" }
            // Rewinds to the start of the prize object, so the fragment adapter reads it from the
            // beginning.
            reader.rewind()
            // Third read of the same object once the nested rewinds are counted: this adapter,
            // then the fragment adapter, then PrizeFragmentAdapters2.BonusPrizeAdapter.
            val bonusPrizeFragment = BonusPrizeFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BonusQueryModels.BonusPrizeModel(
                __typename = __typename,
                bonusPrizeFragment = bonusPrizeFragment
            )
        }

        /**
         * Writes __typename first, then lets the fragment adapter add its fields to the same
         * object. The order matches the read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.BonusPrizeModel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BonusPrizeFragmentAdapter.toJson(writer, customScalarAdapters, value.bonusPrizeFragment)
        }

        /**
         * Private to BonusPrizeAdapter and used only by it. It converts between the buffered prize
         * object and BonusPrizeFragmentModel.
         */
        private object BonusPrizeFragmentAdapter : Adapter<BonusQueryModels.BonusPrizeModel.BonusPrizeFragmentModel> {
            val RESPONSE_NAMES = listOf<String>(
                "__typename"
            )

            /**
             * Repeats the __typename scan and the check before rewinding. The scanned value is not
             * stored in the model it returns.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.BonusPrizeModel.BonusPrizeFragmentModel {
                var __typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }

                checkNotNull(__typename) { "__typename was not found" }
                reader.rewind()
                // The shared fragment adapter reads the whole rewound object into bonusPrize. The
                // same adapter serves PromotionPrizeFragmentAdapter, so both prize types parse
                // identical fields.
                val bonusPrize = PrizeFragmentAdapters2.BonusPrizeAdapter.fromJson(reader, customScalarAdapters)
                return BonusQueryModels.BonusPrizeModel.BonusPrizeFragmentModel(
                    bonusPrize = bonusPrize
                )
            }

            /**
             * Delegates all writing to PrizeFragmentAdapters2.BonusPrizeAdapter. The outer toJson
             * has already written __typename.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BonusQueryModels.BonusPrizeModel.BonusPrizeFragmentModel,
            ) {
                PrizeFragmentAdapters2.BonusPrizeAdapter.toJson(writer, customScalarAdapters, value.bonusPrize)
            }
        }
    }

    /**
     * Same two-stage pattern as BonusPrizeAdapter, but it produces PromotionPrizeModel for the
     * prizes of a PromotionModel.
     */
    object PromotionPrizeAdapter : Adapter<BonusQueryModels.PromotionPrizeModel> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename"
        )

        /**
         * Needs the buffered reader from obj(true), which PromotionAdapter supplies, for the
         * rewind below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.PromotionPrizeModel {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            checkNotNull(__typename) { "__typename was not found" }
            // Rewinds so PromotionPrizeFragmentAdapter starts again at the object's first field.
            reader.rewind()
            val promotionPrizeFragment = PromotionPrizeFragmentAdapter.fromJson(reader, customScalarAdapters)
            return BonusQueryModels.PromotionPrizeModel(
                __typename = __typename,
                promotionPrizeFragment = promotionPrizeFragment
            )
        }

        /**
         * __typename is written ahead of the fragment's fields, matching the order in which
         * fromJson read them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.PromotionPrizeModel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PromotionPrizeFragmentAdapter.toJson(writer, customScalarAdapters, value.promotionPrizeFragment)
        }

        /**
         * Private counterpart of BonusPrizeFragmentAdapter. Only the model type differs; the
         * fields come from the same shared fragment adapter.
         */
        private object PromotionPrizeFragmentAdapter : Adapter<BonusQueryModels.PromotionPrizeModel.PromotionPrizeFragmentModel> {
            val RESPONSE_NAMES = listOf<String>(
                "__typename"
            )

            /**
             * Scans __typename, checks it, rewinds, and passes the object on. The value is not
             * kept in the returned model.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.PromotionPrizeModel.PromotionPrizeFragmentModel {
                var __typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                        else -> break
                    }
                }

                checkNotNull(__typename) { "__typename was not found" }
                reader.rewind()
                // Reuses PrizeFragmentAdapters2.BonusPrizeAdapter, so a change there alters both
                // promotion and bonus prizes.
                val bonusPrize = PrizeFragmentAdapters2.BonusPrizeAdapter.fromJson(reader, customScalarAdapters)
                return BonusQueryModels.PromotionPrizeModel.PromotionPrizeFragmentModel(
                    bonusPrize = bonusPrize
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: BonusQueryModels.PromotionPrizeModel.PromotionPrizeFragmentModel,
            ) {
                PrizeFragmentAdapters2.BonusPrizeAdapter.toJson(writer, customScalarAdapters, value.bonusPrize)
            }
        }
    }

    /**
     * Reads one "promotions" entry. It has no __typename and no rewind, which is why DataAdapter
     * wraps it with a plain obj().
     */
    object ItemAdapter : Adapter<BonusQueryModels.ItemModel> {
        /**
         * Index-to-branch mapping used by fromJson. For example, "buttonUrl" at position 8 goes to
         * branch 8.
         */
        val RESPONSE_NAMES = listOf<String>(
            "id",
            "name",
            "description",
            "showInput",
            "imgMob",
            "imgPattern",
            "imgCharacter",
            "buttonName",
            "buttonUrl",
            "moveToAvailable"
        )

        /**
         * Four fields are required: id, name, buttonName and buttonUrl. If any of them is missing,
         * the `!!` when the model is built throws a NullPointerException. The other six stay null
         * when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusQueryModels.ItemModel {
            var id: Int? = null
            var name: String? = null
            var description: String? = null
            var showInput: Boolean? = null
            var imgMob: String? = null
            var imgPattern: String? = null
            var imgCharacter: String? = null
            var buttonName: String? = null
            var buttonUrl: String? = null
            var moveToAvailable: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The non-null IntAdapter is used because id is required in ItemModel.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)

                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    3 -> showInput = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    4 -> imgMob = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    5 -> imgPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    6 -> imgCharacter = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    7 -> buttonName = StringAdapter.fromJson(reader, customScalarAdapters)

                    8 -> buttonUrl = StringAdapter.fromJson(reader, customScalarAdapters)

                    9 -> moveToAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // The `!!` operators enforce the required fields only at this point, after the whole
            // object has been read.
            return BonusQueryModels.ItemModel(
                id = id!!,
                name = name!!,
                description = description,
                showInput = showInput,
                imgMob = imgMob,
                imgPattern = imgPattern,
                imgCharacter = imgCharacter,
                buttonName = buttonName!!,
                buttonUrl = buttonUrl!!,
                moveToAvailable = moveToAvailable
            )
        }

        /**
         * Writes the ten fields in RESPONSE_NAMES order, using the same nullable and non-null
         * adapters as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusQueryModels.ItemModel) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("showInput")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showInput)

            writer.name("imgMob")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgMob)

            writer.name("imgPattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgPattern)

            writer.name("imgCharacter")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imgCharacter)

            writer.name("buttonName")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonName)

            writer.name("buttonUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.buttonUrl)

            writer.name("moveToAvailable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.moveToAvailable)
        }
    }
}
