/*
 * Serializes a transaction id as operation input, and parses a GraphQL response tree of a viewer's
 * transactions into typed data classes. Reading flows from ViewerAdapter to TransactionsAdapter,
 * which reads each list item through TransactionUnionAdapter; that adapter checks __typename,
 * rewinds, and passes the same object to TransactionAdapter or NodeAdapter by type, and
 * NodeAdapter reads its children through CompoundTransactionAdapter. TransactionAdapter,
 * CompoundTransactionAdapter and NodeAdapter each rewind once more so a fragment adapter can pull
 * the TransactionDetails fields from that same object. Because of these rewinds, list items and
 * children are wrapped with obj(true) so the reader can return to the start of each object.
 * Writing walks the tree in the same order, emitting __typename first and fragment fields only
 * when they are present.
 */
package com.valberel.custom.adapter

import com.valberel.custom.TransactionId
import com.valberel.custom.TransactionId.CompoundTransactionData
import com.valberel.custom.TransactionId.NodeData
import com.valberel.custom.TransactionId.TransactionData
import com.valberel.custom.TransactionId.TransactionItem
import com.valberel.custom.TransactionId.Transactions
import com.valberel.custom.TransactionId.Viewer
import com.valberel.custom.fragment.TransactionDetails
import com.valberel.custom.fragment.TransactionFragmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the operation's input object: the whole TransactionId value serializes to the single
 * field transactionId, as an int.
 */
object TransactionIdAdapter : Adapter<TransactionId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionId {
        // Only the writing direction is supported: a TransactionId is sent as input and never
        // parsed from a response, so any attempt to read one fails at once with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits only the name and its integer value without opening an object, so the caller must
     * already have the enclosing JSON object open on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionId) {
        writer.name("transactionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    }

    /**
     * Reads a compound-transaction node: its __typename, an optional list of children, and the
     * TransactionDetails fragment taken from the same JSON object.
     */
    object NodeAdapter : Adapter<NodeData> {
        /**
         * The position in this list is the index selectName returns, so 0 maps to __typename and 1
         * to children in the when below; reordering the list means reordering the branches.
         */
        internal val RESPONSE_NAMES = listOf("__typename", "children")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): NodeData {
            // Both fields start null, so a field absent from the JSON stays null; only __typename
            // is then required.
            var __typename: String? = null
            var children: List<TransactionId.CompoundTransactionData?>? = null
            while (true) {
                // The loop runs until selectName yields an index outside the listed names, which
                // ends the scan of this object's known fields.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each child may be null, and the list itself may be null; obj(true) buffers
                    // each child object so that CompoundTransactionAdapter can rewind within it.
                    1 -> children = CompoundTransactionAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException here, before any fragment is read,
            // because the fragment adapter chooses its branch from that name.
            check(__typename != null) { "__typename was not found" }

            // Returns to the start of this object so NodeFragmentAdapter can rescan fields already
            // passed; this works only when the caller supplied a buffered reader.
            reader.rewind()
            val nodeFragments = NodeFragmentAdapter.fromJson(reader, customScalarAdapters)

            return NodeData(__typename, children, nodeFragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NodeData
        ) {
            // Output field order is __typename, then children (written even when null), then
            // whatever the fragment writes.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            writer.name("children")
            CompoundTransactionAdapter.obj(true).nullable().list().nullable()
                    .toJson(writer, customScalarAdapters, value.children)

            // Fragment fields go into the same JSON object as __typename and children rather than
            // into a nested one, mirroring how fromJson read them back from one object.
            NodeFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Extracts the fragments that belong to a node; the only fragment here is
         * TransactionDetails.
         */
        private object NodeFragmentAdapter : Adapter<NodeData.NodeFragments> {
            internal val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): TransactionId.NodeData.NodeFragments {
                var __typename: String? = null
                // Reads only __typename and skips every other field, because the fragment adapter
                // reads those fields after the rewind below.
                loop@while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                check(__typename != null) { "__typename was not found" }

                reader.rewind()
                var transactionDetails: TransactionDetails? = null
                // The fragment applies only to the named types. For example, a __typename of
                // CompoundTransaction or Transaction yields parsed TransactionDetails, while any
                // other name leaves transactionDetails null; emptySet() means no boolean variables
                // take part in the check.
                if (possibleTypes("CompoundTransaction", "Transaction").evaluate(emptySet(), __typename)) {
                    transactionDetails = TransactionFragmentAdapters.TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)
                }

                return NodeData.NodeFragments(transactionDetails)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NodeData.NodeFragments
            ) {
                // A null fragment writes nothing, so the output carries no fragment fields for
                // types outside the fragment's possible types.
                if (value.transactionDetails != null) {
                    TransactionFragmentAdapters.TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionDetails)
                }
            }
        }
    }

    /**
     * Reads a plain Transaction item: __typename plus the TransactionDetails fragment, following
     * the same scan, check, rewind and fragment order as NodeAdapter but with no children.
     */
    object TransactionAdapter : Adapter<TransactionData> {
        internal val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): TransactionData {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            check(__typename != null) { "__typename was not found" }

            reader.rewind()
            // The rewind must come first: without it the fragment adapter would start after
            // __typename and miss the fields already consumed.
            val transactionFragments = TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)

            return TransactionData(__typename, transactionFragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TransactionData
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            // Fragment fields are written straight after __typename, into the same object.
            TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Applies the same typename test and TransactionDetails parse as NodeFragmentAdapter, kept
         * as a separate type so that it returns TransactionData.TransactionFragments.
         */
        private object TransactionFragmentAdapter : Adapter<TransactionData.TransactionFragments> {
            internal val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): TransactionId.TransactionData.TransactionFragments {
                var __typename: String? = null
                loop@while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                check(__typename != null) { "__typename was not found" }

                reader.rewind()
                var transactionDetails: TransactionDetails? = null
                if (possibleTypes("CompoundTransaction", "Transaction").evaluate(emptySet(), __typename)) {
                    transactionDetails = TransactionFragmentAdapters.TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)
                }

                return TransactionData.TransactionFragments(transactionDetails)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: TransactionData.TransactionFragments
            ) {
                // With no details present, nothing beyond __typename is written for this item.
                if (value.transactionDetails != null) {
                    TransactionFragmentAdapters.TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionDetails)
                }
            }
        }
    }

    /**
     * Reads one child of a node. It has the same shape as TransactionAdapter, and NodeAdapter
     * applies it, buffered, to every non-null entry of children.
     */
    object CompoundTransactionAdapter : Adapter<CompoundTransactionData> {
        internal val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CompoundTransactionData {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            check(__typename != null) { "__typename was not found" }

            reader.rewind()
            // This depends on a buffered reader: NodeAdapter wraps this adapter with obj(true),
            // which is what makes the rewind above possible.
            val compoundTransactionFragments = CompoundTransactionFragmentAdapter.fromJson(reader, customScalarAdapters)

            return CompoundTransactionData(__typename, compoundTransactionFragments)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CompoundTransactionData
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            CompoundTransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Parses TransactionDetails for a child, returning null details when its __typename is
         * neither CompoundTransaction nor Transaction.
         */
        private object CompoundTransactionFragmentAdapter : Adapter<CompoundTransactionData.CompoundTransactionFragments> {
            internal val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): TransactionId.CompoundTransactionData.CompoundTransactionFragments {
                var __typename: String? = null
                loop@while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                check(__typename != null) { "__typename was not found" }

                reader.rewind()
                var transactionDetails: TransactionDetails? = null
                if (possibleTypes("CompoundTransaction", "Transaction").evaluate(emptySet(), __typename)) {
                    transactionDetails = TransactionFragmentAdapters.TransactionFragmentAdapter.fromJson(reader, customScalarAdapters)
                }

                return CompoundTransactionData.CompoundTransactionFragments(transactionDetails)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CompoundTransactionData.CompoundTransactionFragments
            ) {
                if (value.transactionDetails != null) {
                    TransactionFragmentAdapters.TransactionFragmentAdapter.toJson(writer, customScalarAdapters, value.transactionDetails)
                }
            }
        }
    }

    /**
     * Reads one entry of the transactions list and sorts it by __typename into at most one of two
     * slots.
     */
    object TransactionUnionAdapter : Adapter<TransactionItem> {
        internal val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): TransactionItem {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            check(__typename != null) { "__typename was not found" }

            // The same object is read again for each type-specific branch
            reader.rewind()
            var transactionData: TransactionData? = null
            // Worked case: a __typename of Transaction fills transactionData and leaves nodeData
            // null; CompoundTransaction does the reverse; any other name leaves both null and
            // keeps only the typename.
            if (possibleTypes("Transaction").evaluate(emptySet(), __typename)) {
                transactionData = TransactionAdapter.fromJson(reader, customScalarAdapters)
            }

            reader.rewind()
            var nodeData: NodeData? = null
            if (possibleTypes("CompoundTransaction").evaluate(emptySet(), __typename)) {
                nodeData = NodeAdapter.fromJson(reader, customScalarAdapters)
            }

            // The typename is kept even when neither branch matched, so callers can still tell
            // which type arrived.
            return TransactionItem(__typename, transactionData, nodeData)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TransactionItem
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            // A null branch writes nothing, so when both are null only __typename is emitted.
            if (value.transactionData != null) {
                TransactionAdapter.toJson(writer, customScalarAdapters, value.transactionData)
            }
            if (value.nodeData != null) {
                NodeAdapter.toJson(writer, customScalarAdapters, value.nodeData)
            }
        }
    }

    /**
     * Reads the transactions field: a nullable list of nullable union items.
     */
    object TransactionsAdapter : Adapter<Transactions> {
        internal val RESPONSE_NAMES = listOf("transactions")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Transactions {
            var transactions: List<TransactionItem?>? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers every list item because TransactionUnionAdapter and the
                    // adapters it calls rewind each item several times.
                    0 -> transactions = TransactionUnionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A response without the field yields Transactions(null) rather than an error, since
            // this level performs no required-field check.
            return Transactions(transactions)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Transactions
        ) {
            writer.name("transactions")
            TransactionUnionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.transactions)
        }
    }

    /**
     * Top of the read path: the viewer field holds the transactions container.
     */
    object ViewerAdapter : Adapter<Viewer> {
        internal val RESPONSE_NAMES = listOf("viewer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Viewer {
            var transactions: Transactions? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unbuffered obj() is enough here because TransactionsAdapter never rewinds;
                    // buffering starts only at the list items.
                    0 -> transactions = TransactionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Viewer(transactions)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Viewer
        ) {
            writer.name("viewer")
            // The nullable wrapper writes an explicit null for the viewer field when transactions
            // is null.
            TransactionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transactions)
        }
    }
}
