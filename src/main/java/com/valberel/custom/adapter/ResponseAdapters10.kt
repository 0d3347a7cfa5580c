/*
 * Converts the JSON of a query result, a viewer holding a list of transaction nodes, into
 * FilterInput models and back again, using Apollo Kotlin adapters. Reading runs from ViewerAdapter
 * to TransactionsAdapter to TransactionNodeAdapter, which reads __typename, rewinds and gives the
 * same object to TransactionAdapter or CompoundTransactionAdapter. Each of those rewinds again so
 * that a private fragments adapter can pass the object to TransactionFragmentAdapters. Rewinding
 * only works on a buffered reader, so list elements are wrapped with obj(true). Writing follows
 * the same nesting, with nested adapters writing their fields into the object their caller opened.
 */
package com.valberel.custom.adapter

import com.valberel.custom.FilterInput
import com.valberel.custom.fragment.TransactionFragmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Response adapters for the viewer transactions query data.
 */
object ResponseAdapters10 {
  /**
   * Reads an object whose only known key is "viewer", parsing its value with TransactionsAdapter
   * and storing it as the model's transactions property.
   */
  object ViewerAdapter : Adapter<FilterInput.ViewerModel> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    /**
     * selectName returns the index of the next key found in RESPONSE_NAMES and skips other keys;
     * the loop ends when the object has no more keys, so a missing "viewer" leaves transactions
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterInput.ViewerModel {
      var transactions: FilterInput.TransactionsModel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object without buffering, which is enough
          // because TransactionsAdapter never rewinds; nullable() maps a JSON null to a Kotlin
          // null.
          0 -> transactions = TransactionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FilterInput.ViewerModel(
        transactions = transactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterInput.ViewerModel,
    ) {
      // The key is always written, so a null transactions value comes out as "viewer": null rather
      // than being omitted.
      writer.name("viewer")
      TransactionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transactions)
    }
  }

  /**
   * Reads the "transactions" array into a nullable list of nullable TransactionNode values.
   */
  object TransactionsAdapter : Adapter<FilterInput.TransactionsModel> {
    val RESPONSE_NAMES: List<String> = listOf("transactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterInput.TransactionsModel {
      var transactions: List<FilterInput.TransactionNode?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so that TransactionNodeAdapter can rewind it.
          // The inner nullable() allows null elements and the outer one allows a null array, so
          // [null, {...}] becomes a two-element list whose first entry is null.
          0 -> transactions = TransactionNodeAdapter.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FilterInput.TransactionsModel(
        transactions = transactions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterInput.TransactionsModel,
    ) {
      writer.name("transactions")
      TransactionNodeAdapter.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.transactions)
    }
  }

  /**
   * Dispatches one list element on its __typename, filling at most one of the two typed branches
   * for a known typename.
   */
  object TransactionNodeAdapter : Adapter<FilterInput.TransactionNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterInput.TransactionNode {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required; a node without it fails with an IllegalStateException from
      // error().
      if (typename == null) error("__typename was not found")

      // The name loop has already consumed the object, so the reader goes back to its start; this
      // needs the buffering from obj(true), and the branch adapter then sees every field,
      // including __typename.
      reader.rewind()
      // possibleTypes(...).evaluate is true only when typename is one of the listed types; for
      // typename "CompoundTransaction" this branch stays null and the next one is parsed.
      val _transaction = if (possibleTypes("Transaction").evaluate(emptySet(), typename)) {
        TransactionAdapter.fromJson(reader, customScalarAdapters)
      } else null

      // Rewinds a second time because a matching Transaction branch would have read to the end of
      // the object.
      reader.rewind()
      val _compoundTransaction = if (possibleTypes("CompoundTransaction").evaluate(emptySet(), typename)) {
        CompoundTransactionAdapter.fromJson(reader, customScalarAdapters)
      } else null

      // A typename outside both listed types gives a node with only typename set and both branches
      // null.
      return FilterInput.TransactionNode(
        typename = typename,
        _transaction,
        _compoundTransaction
      )
    }

    /**
     * Writes __typename and then lets each non-null branch add its fields to the same JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterInput.TransactionNode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      if (value.transaction != null)
        TransactionAdapter.toJson(writer, customScalarAdapters, value.transaction)
      if (value.compoundTransaction != null)
        CompoundTransactionAdapter.toJson(writer, customScalarAdapters, value.compoundTransaction)
    }
  }

  /**
   * Reads a Transaction object: its __typename plus the fields selected by the shared transaction
   * fragment.
   */
  object TransactionAdapter : Adapter<FilterInput.TransactionModel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterInput.TransactionModel {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops parsing here, before the fragment is read.
      if (typename == null) error("__typename was not found")

      // Rewinds so the fragments adapter can scan the whole object again from its first key.
      reader.rewind()
      val fragments = TransactionFragmentsAdapter.fromJson(reader, customScalarAdapters)

      return FilterInput.TransactionModel(
        typename = typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterInput.TransactionModel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment fields are written straight after __typename, into the same object.
      TransactionFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads the same object a third time to decide whether the transaction fragment applies.
     */
    private object TransactionFragmentsAdapter :
        Adapter<FilterInput.TransactionModel.TransactionFragments> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FilterInput.TransactionModel.TransactionFragments {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (typename == null) error("__typename was not found")

        reader.rewind()
        // Both "CompoundTransaction" and "Transaction" match, so for the typenames that reach this
        // adapter the fragment is always parsed; any other typename leaves transactionDetails
        // null.
        val _transactionDetails =
            if (possibleTypes("CompoundTransaction", "Transaction").evaluate(emptySet(), typename)) {
          TransactionFragmentAdapters.TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return FilterInput.TransactionModel.TransactionFragments(
          transactionDetails = _transactionDetails
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterInput.TransactionModel.TransactionFragments,
      ) {
        // When transactionDetails is null, no fragment fields are written.
        if (value.transactionDetails != null)
          TransactionFragmentAdapters.TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionDetails)
      }
    }
  }

  /**
   * Reads a CompoundTransaction object: __typename, its children list and the shared transaction
   * fragment.
   */
  object CompoundTransactionAdapter :
      Adapter<FilterInput.CompoundTransactionModel> {
    /**
     * Index 0 is matched to __typename and index 1 to children by the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterInput.CompoundTransactionModel {
      var typename: String? = null
      var children: List<FilterInput.ChildTransactionModel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Children are buffered with obj(true) because ChildTransactionAdapter rewinds each one;
          // both the list and its elements may be null.
          1 -> children = ChildTransactionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (typename == null) error("__typename was not found")

      // Rewinding returns to the start of this object even when children came after __typename, so
      // the fragment adapter sees every key.
      reader.rewind()
      val fragments = CompoundTransactionFragmentsAdapter.fromJson(reader, customScalarAdapters)

      return FilterInput.CompoundTransactionModel(
        typename = typename,
        children = children,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterInput.CompoundTransactionModel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("children")
      // Like __typename, children is always written, as null when the list is null.
      ChildTransactionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.children)
      CompoundTransactionFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Matches the fragment for compound transactions the same way as the Transaction version,
     * rescanning the object for __typename.
     */
    private object CompoundTransactionFragmentsAdapter :
        Adapter<FilterInput.CompoundTransactionModel.CompoundTransactionFragments>
        {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FilterInput.CompoundTransactionModel.CompoundTransactionFragments {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (typename == null) error("__typename was not found")

        reader.rewind()
        val _transactionDetails =
            if (possibleTypes("CompoundTransaction", "Transaction").evaluate(emptySet(), typename)) {
          // The fragment adapter reads from the rewound reader, so it depends on the buffering set
          // up by the caller's obj(true).
          TransactionFragmentAdapters.TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return FilterInput.CompoundTransactionModel.CompoundTransactionFragments(
          transactionDetails = _transactionDetails
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterInput.CompoundTransactionModel.CompoundTransactionFragments,
      ) {
        if (value.transactionDetails != null)
          TransactionFragmentAdapters.TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionDetails)
      }
    }
  }

  /**
   * Reads one element of a compound transaction's children: its __typename plus the shared
   * transaction fragment.
   */
  object ChildTransactionAdapter : Adapter<FilterInput.ChildTransactionModel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FilterInput.ChildTransactionModel {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (typename == null) error("__typename was not found")

      // Rewinds the buffered child object before the fragment pass.
      reader.rewind()
      val fragments = ChildTransactionFragmentsAdapter.fromJson(reader, customScalarAdapters)

      return FilterInput.ChildTransactionModel(
        typename = typename,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilterInput.ChildTransactionModel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Fragment fields are appended to the child object after __typename.
      ChildTransactionFragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Checks the child's typename against the fragment's types before handing the rewound object
     * to TransactionFragmentAdapters.
     */
    private object ChildTransactionFragmentsAdapter :
        Adapter<FilterInput.ChildTransactionModel.ChildTransactionFragments>
        {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FilterInput.ChildTransactionModel.ChildTransactionFragments {
        var typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        if (typename == null) error("__typename was not found")

        reader.rewind()
        // A child whose typename is neither listed type keeps transactionDetails null.
        val _transactionDetails =
            if (possibleTypes("CompoundTransaction", "Transaction").evaluate(emptySet(), typename)) {
          TransactionFragmentAdapters.TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else null

        return FilterInput.ChildTransactionModel.ChildTransactionFragments(
          transactionDetails = _transactionDetails
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterInput.ChildTransactionModel.ChildTransactionFragments,
      ) {
        // Writes nothing more for a child when transactionDetails is null.
        if (value.transactionDetails != null)
          TransactionFragmentAdapters.TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionDetails)
      }
    }
  }
}
