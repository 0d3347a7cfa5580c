/*
 * Converts prize objects between JSON and Kotlin values in both directions, using Apollo's
 * streaming JsonReader and JsonWriter. Nine adapters each handle one concrete prize shape: reading
 * matches field names against a fixed list, and writing emits fixed name/value pairs.
 * BonusPrizeAdapter is the entry point for the combined BonusPrize value. It reads __typename and
 * alias, then rewinds the reader and lets the adapter whose type matches __typename parse the same
 * object again, so every other sub-prize stays null. On output it writes the shared fields and
 * then the fields of each non-null sub-prize into the same open object.
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrizeFragmentAdapters2 {
  /**
   * Reads and writes a BonusPrize.DepositBonusPrize with seven fields. sum and maxBonusSum hold
   * untyped JSON values read through AnyAdapter, and only maxSum may be absent or null.
   */
  object MoneyPrizeAdapter : Adapter<BonusPrize.DepositBonusPrize> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson switch on. For example, "percent" is index 3 and is read as an Int. Reordering this
     * list without renumbering the branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "sum", "percent", "wager", "maxBonusSum", "maxSum")

    /**
     * Expects the reader to already be inside the object, because it never calls beginObject or
     * endObject. Fields may arrive in any order, and each one is stored in its own nullable local
     * until the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.DepositBonusPrize {
      var typename: String? = null
      var alias: String? = null
      var sum: Any? = null
      var percent: Int? = null
      var wager: Int? = null
      var maxBonusSum: Any? = null
      var maxSum: Any? = null
      // Any result from selectName that is not one of the listed indexes ends the loop, so the
      // reader is left at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sum = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> percent = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> wager = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> maxBonusSum = AnyAdapter.fromJson(reader, customScalarAdapters)
          // maxSum is the only field read with a nullable adapter and is the only one passed to
          // the constructor without an assertion. If it is missing or null, the result simply
          // holds null.
          6 -> maxSum = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is asserted with !!, so a required field absent from the JSON makes
      // this throw NullPointerException instead of building a partial value.
      return BonusPrize.DepositBonusPrize(
        typename = typename!!,
        alias = alias!!,
        sum = sum!!,
        percent = percent!!,
        wager = wager!!,
        maxBonusSum = maxBonusSum!!,
        maxSum = maxSum
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must open and
     * close the enclosing object. Fields always come out in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.DepositBonusPrize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("sum")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sum)
      writer.name("percent")
      IntAdapter.toJson(writer, customScalarAdapters, value.percent)
      writer.name("wager")
      IntAdapter.toJson(writer, customScalarAdapters, value.wager)
      writer.name("maxBonusSum")
      AnyAdapter.toJson(writer, customScalarAdapters, value.maxBonusSum)
      writer.name("maxSum")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxSum)
    }
  }

  /**
   * Handles BonusPrize.FreeSpinsPrize, which has six required fields, of which games is a string
   * and count, days and wager are integers.
   */
  object FreeSpinsPrizeAdapter : Adapter<BonusPrize.FreeSpinsPrize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "count", "days", "games", "wager")

    /**
     * Uses the same field-matching loop as the other adapters. The reader must be positioned
     * inside the object, and it is left at the object's end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.FreeSpinsPrize {
      var typename: String? = null
      var alias: String? = null
      var count: Int? = null
      var days: Int? = null
      var games: String? = null
      var wager: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> games = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> wager = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so a missing one such as days throws NullPointerException when it
      // is asserted.
      return BonusPrize.FreeSpinsPrize(
        typename = typename!!,
        alias = alias!!,
        count = count!!,
        days = days!!,
        games = games!!,
        wager = wager!!
      )
    }

    /**
     * Emits the six fields in list order into an object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.FreeSpinsPrize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("days")
      IntAdapter.toJson(writer, customScalarAdapters, value.days)
      writer.name("games")
      StringAdapter.toJson(writer, customScalarAdapters, value.games)
      writer.name("wager")
      IntAdapter.toJson(writer, customScalarAdapters, value.wager)
    }
  }

  /**
   * Has the same six fields, field types and parsing as FreeSpinsPrizeAdapter, but builds a
   * BonusPrize.GiftSpinsPrize instead.
   */
  object GiftSpinsPrizeAdapter : Adapter<BonusPrize.GiftSpinsPrize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "count", "days", "games", "wager")

    /**
     * Fills the six locals by index. Index 4 ("games") is read as a string, and the other
     * non-shared fields are read as integers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.GiftSpinsPrize {
      var typename: String? = null
      var alias: String? = null
      var count: Int? = null
      var days: Int? = null
      var games: String? = null
      var wager: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> games = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> wager = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field that never appeared makes its !! throw, so partial objects are rejected.
      return BonusPrize.GiftSpinsPrize(
        typename = typename!!,
        alias = alias!!,
        count = count!!,
        days = days!!,
        games = games!!,
        wager = wager!!
      )
    }

    /**
     * Writes the fields in the same order they are listed in RESPONSE_NAMES, without opening or
     * closing an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.GiftSpinsPrize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("days")
      IntAdapter.toJson(writer, customScalarAdapters, value.days)
      writer.name("games")
      StringAdapter.toJson(writer, customScalarAdapters, value.games)
      writer.name("wager")
      IntAdapter.toJson(writer, customScalarAdapters, value.wager)
    }
  }

  /**
   * Handles BonusPrize.PointsPrize, which adds only an integer score to the two shared fields.
   */
  object PointsPrizeAdapter : Adapter<BonusPrize.PointsPrize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "score")

    /**
     * score is index 2 in RESPONSE_NAMES and is read as an Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.PointsPrize {
      var typename: String? = null
      var alias: String? = null
      var score: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If score is absent, the assertion throws NullPointerException.
      return BonusPrize.PointsPrize(
        typename = typename!!,
        alias = alias!!,
        score = score!!
      )
    }

    /**
     * Writes __typename, alias and score into the object the caller has open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.PointsPrize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Handles BonusPrize.X2Prize, which carries an integer minutes next to the shared fields. Its
   * parsing and writing are identical to X3PrizeAdapter except for the type it builds.
   */
  object X2PrizeAdapter : Adapter<BonusPrize.X2Prize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "minutes")

    /**
     * Reads until selectName no longer returns an index. minutes is index 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.X2Prize {
      var typename: String? = null
      var alias: String? = null
      var minutes: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required here.
      return BonusPrize.X2Prize(
        typename = typename!!,
        alias = alias!!,
        minutes = minutes!!
      )
    }

    /**
     * Writes the three fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.X2Prize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
    }
  }

  /**
   * Handles BonusPrize.X3Prize with the same three fields and field types as X2PrizeAdapter. Only
   * __typename decides which of the two adapters parses an object.
   */
  object X3PrizeAdapter : Adapter<BonusPrize.X3Prize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "minutes")

    /**
     * Collects __typename, alias and minutes by their index in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.X3Prize {
      var typename: String? = null
      var alias: String? = null
      var minutes: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if any of the three fields was not read.
      return BonusPrize.X3Prize(
        typename = typename!!,
        alias = alias!!,
        minutes = minutes!!
      )
    }

    /**
     * Writes the fields in list order into the open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.X3Prize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
    }
  }

  /**
   * Builds a BonusPrize.LotteryPrize from the shared fields and an integer count.
   */
  object LotteryTicketsPrizeAdapter : Adapter<BonusPrize.LotteryPrize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "count")

    /**
     * count is index 2 and is read as an Int. Reading stops at the first result that is not a
     * listed index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.LotteryPrize {
      var typename: String? = null
      var alias: String? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is asserted non-null before the prize is built.
      return BonusPrize.LotteryPrize(
        typename = typename!!,
        alias = alias!!,
        count = count!!
      )
    }

    /**
     * Writes __typename, alias and count, leaving the object to the caller to open and close.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize.LotteryPrize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object WheelFortuneSpinPrizeAdapter : Adapter<BonusPrize.WheelFortuneSpinPrize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "count")

    /**
     * Reads a BonusPrize.WheelFortuneSpinPrize, whose field list has the same shape as the lottery
     * adapter's: shared fields plus an integer count.
     */
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.WheelFortuneSpinPrize {
      var typename: String? = null
      var alias: String? = null
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing count or alias throws NullPointerException at its assertion.
      return BonusPrize.WheelFortuneSpinPrize(
        typename = typename!!,
        alias = alias!!,
        count = count!!
      )
    }

    /**
     * Writes the three fields in list order.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BonusPrize.WheelFortuneSpinPrize) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  /**
   * Handles BonusPrize.TalismanPrize, which adds a string name and an integer days to the shared
   * fields.
   */
  object TalismanPrizeAdapter : Adapter<BonusPrize.TalismanPrize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias", "name", "days")

    /**
     * name is index 2 and is read as a string, and days is index 3 and is read as an Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize.TalismanPrize {
      var typename: String? = null
      var alias: String? = null
      var name: String? = null
      var days: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required.
      return BonusPrize.TalismanPrize(
        typename = typename!!,
        alias = alias!!,
        name = name!!,
        days = days!!
      )
    }

    /**
     * Writes the four fields in list order into the caller's open object.
     */
    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BonusPrize.TalismanPrize) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("days")
      IntAdapter.toJson(writer, customScalarAdapters, value.days)
    }
  }

  /**
   * Combines the nine concrete adapters. The resulting BonusPrize holds the shared fields plus one
   * nullable slot per concrete prize type, and this adapter only ever fills the slots whose type
   * matches __typename.
   */
  object BonusPrizeAdapter : Adapter<BonusPrize> {
    /**
     * Only the two shared fields are matched on the first pass. Any other names end that loop,
     * because selectName then returns no listed index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "alias")

    /**
     * The reader must support rewind(), because the same object is read once on the first pass and
     * again by each matching concrete adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusPrize {
      var __typename: String? = null
      var alias: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alias = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a __typename, no type can be matched, so the read fails here with
      // IllegalStateException rather than later with a NullPointerException.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // The object is re-read once per possible concrete type; only the matching type gets parsed.
      reader.rewind()
      // evaluate is true only when __typename is in the given set of possible types. For example,
      // with __typename "BonusX2Prize", only the x2 check passes, and this slot stays null.
      val money = if (possibleTypes("BonusMoneyPrize").evaluate(emptySet(), __typename)) {
        MoneyPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Each rewind also undoes the pass made by a preceding adapter that did match.
      reader.rewind()
      val freeSpins = if (possibleTypes("BonusFreeSpinsPrize").evaluate(emptySet(), __typename)) {
        FreeSpinsPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      val giftSpins = if (possibleTypes("BonusGiftSpinsPrize").evaluate(emptySet(), __typename)) {
        GiftSpinsPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      // For a BonusPointsPrize object, PointsPrizeAdapter re-reads __typename, alias and score.
      // All other slots remain null.
      val points = if (possibleTypes("BonusPointsPrize").evaluate(emptySet(), __typename)) {
        PointsPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      val x2 = if (possibleTypes("BonusX2Prize").evaluate(emptySet(), __typename)) {
        X2PrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      val x3 = if (possibleTypes("BonusX3Prize").evaluate(emptySet(), __typename)) {
        X3PrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      val lottery = if (possibleTypes("BonusLotteryTicketsPrize").evaluate(emptySet(), __typename)) {
        LotteryTicketsPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      // A __typename that matches none of the nine types still produces a BonusPrize, with every
      // sub-prize slot null.
      val wheelFortuneSpin = if (possibleTypes("BonusWheelFortuneSpinPrize").evaluate(emptySet(), __typename)) {
        WheelFortuneSpinPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      reader.rewind()
      // This is the last rewind-and-check, so the reader ends wherever the matching adapter left
      // it, or at the start of the object if nothing matched.
      val talisman = if (possibleTypes("BonusTalismanPrize").evaluate(emptySet(), __typename)) {
        TalismanPrizeAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // __typename is already known to be non-null here, but a missing alias throws
      // NullPointerException.
      return BonusPrize(
        typename = __typename!!,
        alias = alias!!,
        money = money,
        freeSpins = freeSpins,
        giftSpins = giftSpins,
        points = points,
        x2 = x2,
        x3 = x3,
        lottery = lottery,
        wheelFortuneSpin = wheelFortuneSpin,
        talisman = talisman
      )
    }

    /**
     * Writes the shared fields and then delegates to the adapter of each non-null slot. That
     * adapter writes its fields into this same open object rather than under a nested name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BonusPrize,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("alias")
      StringAdapter.toJson(writer, customScalarAdapters, value.alias)
      // A slot that is null adds nothing, so an object with no matching prize writes only
      // __typename and alias.
      if (value.money != null) {
        MoneyPrizeAdapter.toJson(writer, customScalarAdapters, value.money)
      }

      if (value.freeSpins != null) {
        FreeSpinsPrizeAdapter.toJson(writer, customScalarAdapters, value.freeSpins)
      }

      if (value.giftSpins != null) {
        GiftSpinsPrizeAdapter.toJson(writer, customScalarAdapters, value.giftSpins)
      }

      if (value.points != null) {
        PointsPrizeAdapter.toJson(writer, customScalarAdapters, value.points)
      }

      if (value.x2 != null) {
        X2PrizeAdapter.toJson(writer, customScalarAdapters, value.x2)
      }

      if (value.x3 != null) {
        X3PrizeAdapter.toJson(writer, customScalarAdapters, value.x3)
      }

      if (value.lottery != null) {
        LotteryTicketsPrizeAdapter.toJson(writer, customScalarAdapters,
            value.lottery)
      }

      if (value.wheelFortuneSpin != null) {
        WheelFortuneSpinPrizeAdapter.toJson(writer, customScalarAdapters,
            value.wheelFortuneSpin)
      }

      // The slots are written in a fixed order (money, freeSpins, giftSpins, points, x2, x3,
      // lottery, wheelFortuneSpin, talisman), and that order only matters if more than one slot is
      // set.
      if (value.talisman != null) {
        TalismanPrizeAdapter.toJson(writer, customScalarAdapters, value.talisman)
      }
    }
  }
}
