/*
 * Reads and writes the JSON of two GraphQL operations, a bonus store product listing query and a
 * bonus store product purchase mutation, as their Kotlin data classes using Apollo adapters. Each
 * operation has a top-level adapter that reads one named field and passes each product object to
 * an entry adapter. The entry adapter scans for __typename, rewinds the reader and hands the same
 * object to a private fragment adapter. The fragment adapter scans __typename again, rewinds, and
 * builds the product fragment only when the type is BonusProductForPoints. Writing follows the
 * same order: the field name, then __typename, then the fragment's fields in the same object.
 */
package com.valberel.custom.adapter

import com.valberel.custom.BonusStoreBuyProductMutation
import com.valberel.custom.BonusStoreProductsQuery
import com.valberel.custom.fragment.BonusProductForPointsFragment
import com.valberel.custom.fragment.ProductFragment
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

object BonusStoreAdapters {

    /**
     * Reads and writes the data object of the product listing query, whose only field is
     * bonusStoreProducts.
     */
    object BonusStoreProductsAdapter : Adapter<BonusStoreProductsQuery.BonusProductsData> {

        val RESPONSE_NAMES = listOf("bonusStoreProducts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusStoreProductsQuery.BonusProductsData {
            // Stays null when the response has no bonusStoreProducts field, so the data object
            // then carries null rather than failing.
            var bonusStoreProducts: List<BonusStoreProductsQuery.PageEntry?>? = null

            while (true) {
                // selectName yields 0 for bonusStoreProducts, and any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapters wrap from the inside out: each entry may be null, the list
                    // itself may be null, and obj(true) buffers each entry object so NodeAdapter
                    // can rewind over it.
                    0 -> bonusStoreProducts =
                        NodeAdapter.obj(true)
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BonusStoreProductsQuery.BonusProductsData(bonusStoreProducts)
        }

        /**
         * Expects the caller to have opened the enclosing object; only the field name and its
         * value are written here.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BonusStoreProductsQuery.BonusProductsData
        ) {
            writer.name("bonusStoreProducts")
            // Uses the same adapter chain as fromJson, so the written JSON reads back into an
            // equal list, null entries included.
            NodeAdapter.obj(true)
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.bonusStoreProducts)
        }
    }

    /**
     * Builds one product entry from its __typename plus the fragment data read from the same JSON
     * object.
     */
    object NodeAdapter : Adapter<BonusStoreProductsQuery.PageEntry> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusStoreProductsQuery.PageEntry {
            var __typename: String? = null

            // Check __typename to figure out what type to deserialize into
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws IllegalStateException when the object has no __typename, because the fragment
            // choice below depends on it.
            checkNotNull(__typename) { "__typename was not found" }

            // Reset the reader to the beginning of the object to allow orderly deserialization
            // of fields.
            reader.rewind()
            // The fragment adapter gets the rewound reader, scans __typename again itself, and
            // then rewinds once more before reading fields.
            return BonusStoreProductsQuery.PageEntry(__typename,
                ProductFragmentAdapter.fromJson(reader, customScalarAdapters))
        }

        /**
         * Writes into an object already opened by the obj wrapper, so the fragment's fields follow
         * __typename in the same object rather than in a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusStoreProductsQuery.PageEntry) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ProductFragmentAdapter.toJson(writer, customScalarAdapters, value.productFragment)

        }

        /**
         * Used by fromJson above; the scan looks only for __typename and stops at the first other
         * result.
         */
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Decides from __typename whether the entry carries the points product fragment.
         */
        private object ProductFragmentAdapter : Adapter<BonusStoreProductsQuery.PageEntry.ProductFragmentData> {

            val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BonusStoreProductsQuery.PageEntry.ProductFragmentData {
                var bonusProductForPointsFragment: BonusProductForPointsFragment? = null
                var __typename: String? = null

                // Check __typename to figure out what type to deserialize into
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                checkNotNull(__typename) { "__typename was not found" }

                // Reset the reader to the beginning of the object to allow orderly deserialization
                // of fields.
                reader.rewind()

                // True only when __typename matches BonusProductForPoints. For example, a typename
                // of BonusProductForPoints parses the fragment, while any other typename leaves it
                // null. The empty set means the check uses no variables.
                if (possibleTypes("BonusProductForPoints").evaluate(emptySet(), __typename)) {
                    bonusProductForPointsFragment = ProductFragment.ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
                }

                // A null fragment is a normal result, not an error; the entry then holds only its
                // __typename.
                return BonusStoreProductsQuery.PageEntry.ProductFragmentData(bonusProductForPointsFragment)
            }

            // Writes nothing for a null fragment, so such an entry serializes as just its
            // __typename.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BonusStoreProductsQuery.PageEntry.ProductFragmentData) {
                if (value.bonusProductForPointsFragment != null) {
                    ProductFragment.ProductFragmentAdapter.toJson(writer, customScalarAdapters, value.bonusProductForPointsFragment!!)
                }
            }
        }
    }

  /**
   * Reads and writes the data object of the purchase mutation, whose only field is
   * bonusStoreBuyProduct.
   */
  object BonusStoreBuyProductAdapter: Adapter<BonusStoreBuyProductMutation.BonusStoreBuyProductData> {
    val responseNames = listOf("bonusStoreBuyProduct")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): BonusStoreBuyProductMutation.BonusStoreBuyProductData {
      var bonusStoreBuyProduct: BonusStoreBuyProductMutation.BonusStoreProductData? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // The single returned product may be null, and obj(true) buffers it so
          // BonusProductAdapter can rewind over it.
          0 -> bonusStoreBuyProduct = BonusProductAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Holds null when the bonusStoreBuyProduct field is absent.
      return BonusStoreBuyProductMutation.BonusStoreBuyProductData(bonusStoreBuyProduct)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusStoreBuyProductMutation.BonusStoreBuyProductData
    ) {
      // As with the listing adapter, the caller opens and closes the surrounding object.
      writer.name("bonusStoreBuyProduct")
      BonusProductAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.bonusStoreBuyProduct)
    }

  }

  /**
   * Reads in the same two passes as NodeAdapter, here for the product returned by the purchase
   * mutation.
   */
  object BonusProductAdapter: Adapter<BonusStoreBuyProductMutation.BonusStoreProductData> {
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): BonusStoreBuyProductMutation.BonusStoreProductData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException when __typename is missing; after this check, __typename
      // is smart-cast to a non-null String.
      check(__typename != null) {
        "__typename was not found".toString()
      }

      // Read the same object again to parse its fragments
      reader.rewind()
      // Depends on the rewind above, because the scan consumed fields and the fragment adapter
      // must read the object from its start.
      val fragments = BonusProductFragmentAdapter.fromJson(reader, customScalarAdapters)
      return BonusStoreBuyProductMutation.BonusStoreProductData(__typename, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusStoreBuyProductMutation.BonusStoreProductData
    ) {
      // __typename is written first, then any fragment fields follow in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BonusProductFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Applies the same BonusProductForPoints type check as the listing's fragment adapter, here to
     * the purchased product.
     */
    private object BonusProductFragmentAdapter: Adapter<BonusStoreBuyProductMutation.BonusStoreProductData.BonusStoreProductFragmentData> {
      val responseNames = listOf("__typename")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): BonusStoreBuyProductMutation.BonusStoreProductData.BonusStoreProductFragmentData {
        var __typename: String? = null

        while (true) {
          when (reader.selectName(responseNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        check(__typename != null) {
          "__typename was not found".toString()
        }

        // Without this rewind, ProductFragmentAdapter would start after the fields already scanned
        // and miss them.
        reader.rewind()
        // The fragment is only present for the BonusProductForPoints type
        val bonusProductForPointsFragment = when {
          possibleTypes("BonusProductForPoints").evaluate(emptySet(), __typename) -> ProductFragment.ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
          else -> null
        }

        return BonusStoreBuyProductMutation.BonusStoreProductData.BonusStoreProductFragmentData(bonusProductForPointsFragment)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BonusStoreBuyProductMutation.BonusStoreProductData.BonusStoreProductFragmentData
      ) {
        // Copied to a local val so the null check smart-casts it for the call below.
        val bonusProductForPointsFragment = value.bonusProductForPointsFragment
        if (bonusProductForPointsFragment != null) {
          ProductFragment.ProductFragmentAdapter.toJson(writer, customScalarAdapters,
                  bonusProductForPointsFragment)
        }
      }

    }
  }
}
