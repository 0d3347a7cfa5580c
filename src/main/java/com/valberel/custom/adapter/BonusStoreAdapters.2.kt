package com.valberel.custom.adapter

import com.valberel.custom.BonusStoreBuyProductMutation
import com.valberel.custom.fragment.ProductFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object BonusStoreAdapters {

  object BonusStoreBuyProductAdapter: Adapter<BonusStoreBuyProductMutation.BonusStoreBuyProductData> {
    val responseNames = listOf("bonusStoreBuyProduct")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): BonusStoreBuyProductMutation.BonusStoreBuyProductData {
      var bonusStoreBuyProduct: BonusStoreBuyProductMutation.BonusStoreProductData? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) marks the object as buffered, which the rewind in BonusProductAdapter relies
          // on; without it the object could not be read twice.
          0 -> bonusStoreBuyProduct = BonusProductAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BonusStoreBuyProductMutation.BonusStoreBuyProductData(bonusStoreBuyProduct)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusStoreBuyProductMutation.BonusStoreBuyProductData
    ) {
      writer.name("bonusStoreBuyProduct")
      BonusProductAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.bonusStoreBuyProduct)
    }

  }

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

      // Fragment selection depends on the type name, so an object without __typename fails here
      // with IllegalStateException.
      check(__typename != null) {
        "__typename was not found".toString()
      }

      // Read the same object again to parse its fragments
      reader.rewind()
      val fragments = BonusProductFragmentAdapter.fromJson(reader, customScalarAdapters)
      return BonusStoreBuyProductMutation.BonusStoreProductData(__typename, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BonusStoreBuyProductMutation.BonusStoreProductData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment: its fields are merged into the same object as
      // __typename.
      BonusProductFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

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

        // After its own __typename pass this adapter rewinds again so ProductFragmentAdapter
        // starts reading from the beginning of the object.
        reader.rewind()
        // The fragment is only present for the BonusProductForPoints type
        val bonusProductForPointsFragment = when {
          // evaluate is given an empty set of variables and the concrete type name; the fragment
          // is parsed only when that name matches BonusProductForPoints, otherwise the field stays
          // null.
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
        val bonusProductForPointsFragment = value.bonusProductForPointsFragment
        // A null fragment writes nothing, so only __typename is written for non-matching types.
        if (bonusProductForPointsFragment != null) {
          ProductFragment.ProductFragmentAdapter.toJson(writer, customScalarAdapters,
                  bonusProductForPointsFragment)
        }
      }

    }
  }
}
