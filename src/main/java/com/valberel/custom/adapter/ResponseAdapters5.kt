/*
 * Parses and writes the AuthSession response: DataAdapter reads the optional lottery object, and
 * LotteryAdapter reads its __typename and, only for StandardLottery, a prize. LotteryItemAdapter
 * and its FragmentsAdapter then pass that same object on to LotteryFragmentAdapters.DrawAdapter.
 * Prize data is not a nested field, so each layer rereads the one lottery JSON object from its
 * start through rewind, which needs the buffering that obj(true) provides.
 */
package com.valberel.custom.adapter

import com.valberel.custom.AuthSession
import com.valberel.custom.fragment.LotteryFragmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ResponseAdapters5 {
  object DataAdapter : Adapter<AuthSession.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthSession.Data {
      var _lottery: AuthSession.Lottery? = null

      while(true) {
        // selectName yields 0 for "lottery" and any other result ends the loop, so the field stays
        // null when it is absent.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) handles the object's begin and end and buffers it so the later rewind calls
          // can replay it; nullable maps a JSON null to a null lottery.
          0 -> _lottery = LotteryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthSession.Data(
        lottery = _lottery
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthSession.Data,
    ) {
      writer.name("lottery")
      LotteryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.lottery)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "lottery"
    )
  }

  object LotteryAdapter : Adapter<AuthSession.Lottery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthSession.Lottery {
      var prize: AuthSession.Prize? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          }

          else -> break
        }
      }
      // A lottery without __typename cannot be matched to a concrete type, so parsing fails with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Returns the reader to the start of the lottery object so the prize adapter sees every
      // field, __typename included.
      reader.rewind()
      // The prize fields are only read for the StandardLottery type
      if (possibleTypes("StandardLottery").evaluate(
          emptySet(), __typename)) {
            // For example, __typename "StandardLottery" fills prize from this same object, while
            // any other type name leaves prize null.
            prize = LotteryItemAdapter.fromJson(reader, customScalarAdapters)
      }
      return AuthSession.Lottery(
        __typename = __typename,
        prize = prize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthSession.Lottery,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Prize fields go into the lottery object itself, mirroring how fromJson read them from it.
      if (value.prize != null) {
        LotteryItemAdapter.toJson(writer, customScalarAdapters, value.prize)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
  }


  object LotteryItemAdapter : Adapter<AuthSession.Prize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthSession.Prize {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // checkNotNull throws IllegalStateException with this message when the field is missing;
      // because the reader was rewound, this __typename is the lottery's own.
      checkNotNull(__typename) { "__typename was not found" }
      reader.rewind()
      val fragments = FragmentsAdapter.fromJson(reader, customScalarAdapters)

      return AuthSession.Prize(
        __typename = __typename,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthSession.Prize) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are appended to the same object as __typename, without a key of their own.
      FragmentsAdapter.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object FragmentsAdapter : Adapter<AuthSession.Prize.Fragments> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthSession.Prize.Fragments {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        checkNotNull(__typename) {
          "__typename was not found"
        }
        // Rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        // DrawAdapter receives the lottery object from its beginning, its third full read after
        // the lottery and prize passes.
        val drawDetails = LotteryFragmentAdapters.DrawAdapter.fromJson(reader, customScalarAdapters)
        return AuthSession.Prize.Fragments(drawDetails)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthSession.Prize.Fragments) {
        LotteryFragmentAdapters.DrawAdapter.toJson(writer, customScalarAdapters, value.drawDetails)
      }
    }
  }
}
