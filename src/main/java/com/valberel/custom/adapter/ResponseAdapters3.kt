/*
 * Converts the JSON response of the initial viewer data query into InitialViewerDataQuery model
 * objects and back, with one adapter object per response object. Reading starts at
 * ViewerDataAdapter, which passes the "viewer" object to ViewerAdapter. ViewerAdapter hands each
 * nested object (wallet, loyalty progress, profile, payment system, cashback, messages) to its own
 * adapter, so the models are built from the innermost objects outward. Each fromJson loops over
 * the fields named in its RESPONSE_NAMES, keeps the last value seen for each, and builds the model
 * once the loop ends; each toJson writes the same names in list order. Prize types and amounts
 * read __typename first, then rewind the reader and read the same object again, which works
 * because their callers wrap them with obj(true).
 */
package com.valberel.custom.adapter

import com.valberel.custom.InitialViewerDataQuery
import com.valberel.custom.fragment.FeatureFlagFragmentResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ResponseAdapters3 {

  /**
   * Adapter for the query's data object, which holds only the "viewer" field. That field is read
   * and written through ViewerAdapter wrapped in obj().nullable().
   */
  object ViewerDataAdapter : Adapter<InitialViewerDataQuery.InitialViewerData> {
    /**
     * selectName returns a position in this list, so the when branches below depend on its order.
     * Adding a field means adding a name here and a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * The reader must already be inside the data object. This method reads only names and values
     * and never calls beginObject itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.InitialViewerData {
      var _viewer: InitialViewerDataQuery.Profile2? = null
      // Any result from selectName other than a listed index ends the loop. A missing "viewer" key
      // leaves _viewer null, and a JSON null is passed through as null by nullable().
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the wrapper open and close the nested JSON object around ViewerAdapter,
          // which itself handles only the field names and values.
          0 -> _viewer =
              ViewerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.InitialViewerData(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.InitialViewerData
    ) {
      // No beginObject here: the caller's obj() wrapper opens and closes the object, and this
      // method writes only the name/value pair.
      writer.name("viewer")
      ViewerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  /**
   * Adapter for the viewer object. Each of its six children is read through obj().nullable(), so
   * an absent or null child becomes null in Profile2 instead of an error.
   */
  object ViewerAdapter : Adapter<InitialViewerDataQuery.Profile2> {
    val RESPONSE_NAMES: List<String> =
        listOf("wallet", "loyaltyProgress", "profile", "fastClickPaymentSystem", "cashback", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Profile2 {
      var _wallet: InitialViewerDataQuery.Wallet? = null
      var _loyaltyProgress: InitialViewerDataQuery.LoyaltyProgress? = null
      var _profile: InitialViewerDataQuery.Profile? = null
      var _fastClickPaymentSystem: InitialViewerDataQuery.PaymentSystem? = null
      var _cashback: InitialViewerDataQuery.Cashback? = null
      var _messages: InitialViewerDataQuery.Messages? = null
      // Fields may arrive in any order because the branch is chosen by name index; for example,
      // "cashback" gives 4 even as the first key. A name repeated in the JSON overwrites the
      // earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _wallet =
              WalletAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _loyaltyProgress =
              LoyaltyProgressAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _profile =
              ProfileAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The JSON key fastClickPaymentSystem is read by PaymentSystemAdapter into a
          // PaymentSystem value; the model property keeps the JSON name.
          3 -> _fastClickPaymentSystem =
              PaymentSystemAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _cashback =
              CashbackAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _messages =
              MessagesAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.Profile2(
        wallet = _wallet,
        loyaltyProgress = _loyaltyProgress,
        profile = _profile,
        fastClickPaymentSystem = _fastClickPaymentSystem,
        cashback = _cashback,
        messages = _messages
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Profile2
    ) {
      // Output follows the RESPONSE_NAMES order, and every key is written even when its value is
      // null, so a written Profile2 has six keys.
      writer.name("wallet")
      WalletAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.wallet)
      writer.name("loyaltyProgress")
      LoyaltyProgressAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.loyaltyProgress)
      writer.name("profile")
      ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.profile)
      writer.name("fastClickPaymentSystem")
      PaymentSystemAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.fastClickPaymentSystem)
      writer.name("cashback")
      CashbackAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.cashback)
      writer.name("messages")
      MessagesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.messages)
    }
  }

  /**
   * The three balances are read with NullableAnyAdapter, so each keeps whatever JSON value was
   * sent (number, string, object or null) as an Any? without conversion to a numeric type.
   */
  object WalletAdapter : Adapter<InitialViewerDataQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("balance", "realBalance", "bonusBalance",
        "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Wallet {
      var _balance: Any? = null
      var _realBalance: Any? = null
      var _bonusBalance: Any? = null
      var _currency: InitialViewerDataQuery.WalletCurrency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _balance = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _realBalance =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bonusBalance =
              NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // currency itself may be absent or null. Once it is present, WalletCurrencyAdapter
          // requires both its code and symbol.
          3 -> _currency =
              WalletCurrencyAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.Wallet(
        balance = _balance,
        realBalance = _realBalance,
        bonusBalance = _bonusBalance,
        currency = _currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Wallet
    ) {
      writer.name("balance")
      // NullableAnyAdapter writes back the value as it was read, so a balance read as a string is
      // written as a string and a number as a number.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balance)
      writer.name("realBalance")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.realBalance)
      writer.name("bonusBalance")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bonusBalance)
      writer.name("currency")
      WalletCurrencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Reads a currency object with two required string fields, code and symbol.
   */
  object WalletCurrencyAdapter : Adapter<InitialViewerDataQuery.WalletCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("code", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.WalletCurrency {
      var _code: String? = null
      var _symbol: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _symbol =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a missing key leaves the variable null and the !! throws
      // NullPointerException. A JSON null is already rejected inside StringAdapter, which does not
      // accept null.
      return InitialViewerDataQuery.WalletCurrency(
        code = _code!!,
        symbol = _symbol!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.WalletCurrency
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }

  /**
   * Every field of loyalty progress is optional. The four fields use three different nested
   * adapters and one plain nullable double.
   */
  object LoyaltyProgressAdapter : Adapter<InitialViewerDataQuery.LoyaltyProgress> {
    val RESPONSE_NAMES: List<String> = listOf("status", "points", "percent", "xOnPoints")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.LoyaltyProgress {
      var _status: InitialViewerDataQuery.LoyaltyProgressStatus? = null
      var _points: InitialViewerDataQuery.Percent? = null
      var _percent: Double? = null
      var _xOnPoints: InitialViewerDataQuery.Amount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // LoyaltyPrizeAdapter builds the LoyaltyProgressStatus value (id, title, prizes) for the
          // "status" key.
          0 -> _status =
              LoyaltyPrizeAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // "points" is an object holding one "current" double, read by PercentAdapter. "percent"
          // in the next branch is a bare nullable double.
          1 -> _points =
              PercentAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _percent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole xOnPoints object first. That buffering is what lets
          // AmountAdapter call rewind() and read the same object again.
          3 -> _xOnPoints =
              AmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.LoyaltyProgress(
        status = _status,
        points = _points,
        percent = _percent,
        xOnPoints = _xOnPoints
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.LoyaltyProgress
    ) {
      writer.name("status")
      LoyaltyPrizeAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("points")
      PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.points)
      writer.name("percent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percent)
      writer.name("xOnPoints")
      AmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.xOnPoints)
    }
  }

  /**
   * Reads the loyalty status: id and title are required, while prizes may be missing or null.
   */
  object LoyaltyPrizeAdapter : Adapter<InitialViewerDataQuery.LoyaltyProgressStatus> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "prizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.LoyaltyProgressStatus {
      var _id: Int? = null
      var _title: String? = null
      var _prizes: List<InitialViewerDataQuery.LoyaltyPrizeType?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // Adapters wrap from the inside out. obj(true) buffers each element so
          // LoyaltyPrizeTypeAdapter can rewind, the inner nullable() allows null elements, list()
          // reads a JSON array, and the outer nullable() allows a null list. For example, [null,
          // {...}] gives a two-element list whose first entry is null.
          2 -> _prizes =
              LoyaltyPrizeTypeAdapter.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or title throws NullPointerException here, so a status is built only when
      // both keys were present.
      return InitialViewerDataQuery.LoyaltyProgressStatus(
        id = _id!!,
        title = _title!!,
        prizes = _prizes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.LoyaltyProgressStatus
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("prizes")
      LoyaltyPrizeTypeAdapter.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.prizes)
    }
  }

  /**
   * Keeps __typename and at most one concrete prize, chosen by comparing that type name with each
   * known prize type.
   */
  object LoyaltyPrizeTypeAdapter : Adapter<InitialViewerDataQuery.LoyaltyPrizeType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.LoyaltyPrizeType {
      var __typename: String? = null
      // The first pass stores only __typename; the values of other listed keys are not kept by
      // this loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no concrete prize can be chosen, so reading fails with
      // IllegalStateException instead of returning an empty prize.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each type-specific part re-reads the object from its start.
      reader.rewind()
      // evaluate checks the runtime __typename against the named type, with an empty variable set.
      // For example, "LoyaltyPointsPrizeType" gives _result0 = null and, after the next rewind,
      // _result1 from LoyaltyPointsPrizeTypeAdapter.
      val _result0 = if (possibleTypes("LoyaltyMoneyPrizeType").evaluate(emptySet(),
          __typename)) LoyaltyMoneyPrizeTypeAdapter.fromJson(reader,
          customScalarAdapters) else null
      // If the money branch ran, the reader now sits at the end of the object. This rewind
      // restores the start for the points branch either way.
      reader.rewind()
      val _result1 = if (possibleTypes("LoyaltyPointsPrizeType").evaluate(emptySet(),
          __typename)) LoyaltyPointsPrizeTypeAdapter.fromJson(reader,
          customScalarAdapters) else null
      // An unrecognised __typename gives a LoyaltyPrizeType whose two concrete fields are both
      // null, not an error.
      return InitialViewerDataQuery.LoyaltyPrizeType(
        __typename = __typename,
        loyaltyMoneyPrizeType = _result0,
        loyaltyPointsPrizeType = _result1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.LoyaltyPrizeType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // After __typename, the fields of whichever concrete prize is set are written into the same
      // object. With neither set, only __typename is written.
      value.loyaltyMoneyPrizeType?.let { LoyaltyMoneyPrizeTypeAdapter.toJson(writer,
          customScalarAdapters, it) }
      value.loyaltyPointsPrizeType?.let { LoyaltyPointsPrizeTypeAdapter.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * Every field of a money prize is required. amount is read by AnyAdapter, so it may be any
   * non-null JSON value.
   */
  object LoyaltyMoneyPrizeTypeAdapter : Adapter<InitialViewerDataQuery.LoyaltyMoneyPrizeType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "amount", "currency", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.LoyaltyMoneyPrizeType {
      var __typename: String? = null
      var _amount: Any? = null
      var _currency: InitialViewerDataQuery.PrizeCurrency? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // currency uses obj() without nullable(), so a JSON null here fails instead of giving
          // null.
          2 -> _currency =
              PrizeCurrencyAdapter.obj().fromJson(reader, customScalarAdapters)
          3 -> _type =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException for a missing key, so a money prize is built only when
      // all four keys are present.
      return InitialViewerDataQuery.LoyaltyMoneyPrizeType(
        __typename = __typename!!,
        amount = _amount!!,
        currency = _currency!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.LoyaltyMoneyPrizeType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      PrizeCurrencyAdapter.obj().toJson(writer, customScalarAdapters,
          value.currency)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Has the same two required string fields as WalletCurrencyAdapter, but builds the separate
   * PrizeCurrency type.
   */
  object PrizeCurrencyAdapter : Adapter<InitialViewerDataQuery.PrizeCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("code", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.PrizeCurrency {
      var _code: String? = null
      var _symbol: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing code or symbol throws NullPointerException.
      return InitialViewerDataQuery.PrizeCurrency(
        code = _code!!,
        symbol = _symbol!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.PrizeCurrency
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }

  /**
   * Every field of a points prize is required; count is read as a JSON integer by IntAdapter.
   */
  object LoyaltyPointsPrizeTypeAdapter : Adapter<InitialViewerDataQuery.LoyaltyPointsPrizeType> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "count", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.LoyaltyPointsPrizeType {
      var __typename: String? = null
      var _count: Int? = null
      var _type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing key among __typename, count and type throws NullPointerException here.
      return InitialViewerDataQuery.LoyaltyPointsPrizeType(
        __typename = __typename!!,
        count = _count!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.LoyaltyPointsPrizeType
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * sum is a nullable string, so an absent "sum" key and an explicit null both give Cashback(sum =
   * null).
   */
  object CashbackAdapter : Adapter<InitialViewerDataQuery.Cashback> {
    val RESPONSE_NAMES: List<String> = listOf("sum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Cashback {
      var _sum: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sum = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.Cashback(
        sum = _sum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Cashback
    ) {
      writer.name("sum")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sum)
    }
  }

  /**
   * unreadCount is the only field and is required.
   */
  object MessagesAdapter : Adapter<InitialViewerDataQuery.Messages> {
    val RESPONSE_NAMES: List<String> = listOf("unreadCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Messages {
      var _unreadCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unreadCount =
              IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "unreadCount" never appeared, _unreadCount is still null and the !! throws
      // NullPointerException.
      return InitialViewerDataQuery.Messages(
        unreadCount = _unreadCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Messages
    ) {
      writer.name("unreadCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
    }
  }

  /**
   * current is a required double. For example, {"current": 42} is read by DoubleAdapter as 42.0.
   */
  object PercentAdapter : Adapter<InitialViewerDataQuery.Percent> {
    val RESPONSE_NAMES: List<String> = listOf("current")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Percent {
      var _current: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _current =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.Percent(
        current = _current!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Percent
    ) {
      writer.name("current")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.current)
    }
  }

  /**
   * Checks that __typename exists but does not choose a branch by it. Every Amount gets an
   * AmountFragmentHolder, whatever its type name.
   */
  object AmountAdapter : Adapter<InitialViewerDataQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Amount {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Returns to the object start because AmountFragmentHolderAdapter reads __typename again
      // itself before passing the object on.
      reader.rewind()
      val _result0 =
          AmountFragmentHolderAdapter.fromJson(reader, customScalarAdapters)
      return InitialViewerDataQuery.Amount(
        __typename = __typename,
        amountFragmentHolder = _result0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Amount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // After __typename, the holder writes the fragment's fields into this same JSON object, so
      // no extra nesting level appears in the output.
      AmountFragmentHolderAdapter.toJson(writer, customScalarAdapters, value.amountFragmentHolder)
    }

    /**
     * Private, so only AmountAdapter can use it. It wraps one fragment value read from the same
     * buffered object that AmountAdapter has already scanned once.
     */
    private object AmountFragmentHolderAdapter :
        Adapter<InitialViewerDataQuery.Amount.AmountFragmentHolder> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          InitialViewerDataQuery.Amount.AmountFragmentHolder {
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        if (__typename == null) {
          throw IllegalStateException("__typename was not found")
        }
        // This rewinds so FeatureFlagFragmentResponseAdapter.Adapter sees every field of the object, not only
        // what follows __typename.
        reader.rewind()
        val __amountFragment = FeatureFlagFragmentResponseAdapter.Adapter.fromJson(reader, customScalarAdapters)
        return InitialViewerDataQuery.Amount.AmountFragmentHolder(
          amountFragment = __amountFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: InitialViewerDataQuery.Amount.AmountFragmentHolder
      ) {
        // Writes only the fragment's fields; __typename is not written here, since
        // AmountAdapter.toJson writes it before calling this.
        FeatureFlagFragmentResponseAdapter.Adapter.toJson(writer, customScalarAdapters, value.amountFragment)
      }
    }
  }

  /**
   * Reads the payment system's currency: both code and symbol are required strings, and a missing
   * key throws NullPointerException.
   */
  object PaymentSystemCurrencyAdapter : Adapter<InitialViewerDataQuery.PaymentSystemCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("code", "symbol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.PaymentSystemCurrency {
      var _code: String? = null
      var _symbol: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _symbol =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.PaymentSystemCurrency(
        code = _code!!,
        symbol = _symbol!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.PaymentSystemCurrency
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }
  }

  /**
   * Every payment system field is optional. The three amounts are kept as raw Any? values,
   * isRebill is a nullable boolean, and currency is an optional object whose fields become
   * required once it is present.
   */
  object PaymentSystemAdapter : Adapter<InitialViewerDataQuery.PaymentSystem> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "code", "minAmount", "maxAmount",
        "requisite", "isRebill", "defaultAmount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.PaymentSystem {
      var _logo: String? = null
      var _code: String? = null
      var _minAmount: Any? = null
      var _maxAmount: Any? = null
      var _requisite: String? = null
      var _isRebill: Boolean? = null
      var _defaultAmount: Any? = null
      var _currency: InitialViewerDataQuery.PaymentSystemCurrency? = null
      // Only keys that are present are assigned; for example, {"code":"x","isRebill":true} sets
      // code and isRebill and leaves the other six null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _minAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _requisite = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isRebill = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _defaultAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> _currency =
              PaymentSystemCurrencyAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.PaymentSystem(
        logo = _logo,
        code = _code,
        minAmount = _minAmount,
        maxAmount = _maxAmount,
        requisite = _requisite,
        isRebill = _isRebill,
        defaultAmount = _defaultAmount,
        currency = _currency
      )
    }

    /**
     * All eight keys are written in RESPONSE_NAMES order, including those whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.PaymentSystem
    ) {
      writer.name("logo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("minAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minAmount)
      writer.name("maxAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("requisite")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requisite)
      writer.name("isRebill")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRebill)
      writer.name("defaultAmount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.defaultAmount)
      writer.name("currency")
      PaymentSystemCurrencyAdapter.obj().nullable().toJson(writer,
          customScalarAdapters, value.currency)
    }
  }

  /**
   * Both profile fields are nullable strings, so an empty object {} gives Profile(email = null,
   * userName = null).
   */
  object ProfileAdapter : Adapter<InitialViewerDataQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("email", "userName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitialViewerDataQuery.Profile {
      var _email: String? = null
      var _userName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitialViewerDataQuery.Profile(
        email = _email,
        userName = _userName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitialViewerDataQuery.Profile
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("userName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userName)
    }
  }
}
