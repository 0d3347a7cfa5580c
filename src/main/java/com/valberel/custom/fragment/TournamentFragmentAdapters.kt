/*
 * Converts tournament JSON into a TournamentFragment and writes it back out.
 * TournamentFragmentAdapter reads the top-level fields by name and passes each nested object or
 * list to one of the sibling adapters, wrapped in obj(), list() and nullable(). The Participant,
 * Winner, Prize, Game and ViewerProgress adapters share one shape. Each checks __typename, rewinds
 * the reader, and reads the same object again through a private fields adapter. That fields
 * adapter checks and rewinds once more, then hands off to the PlayerFragment, PrizeFragment,
 * GameFragment or StandingsFragment adapters. The rewinds depend on the top-level adapter wrapping
 * those five with obj(true).
 */
package com.valberel.custom.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Turns off two compiler warnings for every adapter below: names shadowing other names, and unused
 * parameters of anonymous functions.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TournamentFragmentAdapters {
  /**
   * Reads and writes the fields of one tournament object. Opening and closing the object is left
   * to the caller or to an obj() wrapper.
   */
  object TournamentFragmentAdapter : Adapter<TournamentFragment> {
    /**
     * selectName returns a position in this list, and the when in fromJson branches on that
     * position. Renaming, inserting or reordering an entry means renumbering the branches to
     * match. For example, "status" is index 5 and is handled by branch 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "dateStart", "dateEnd", "prizeFund",
        "status", "mobText", "mobBanner", "mobTextContents", "minBetLimit", "qualificationRounds",
        "isDynamicPrizeFund", "minBaseLoyaltyStatus", "maxBaseLoyaltyStatus", "participants",
        "winners", "prizes", "gameList", "viewerProgress")

    /**
     * Fields may arrive in any order. Each value is held in a local until the loop ends, and only
     * then is the fragment built, so the order of keys in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment {
      // Every local starts as null. A field that never appears in the JSON stays null, which the
      // !! checks at construction rely on to catch missing required fields.
      var id: Int? = null
      var title: String? = null
      var dateStart: Any? = null
      var dateEnd: Any? = null
      var prizeFund: String? = null
      var status: String? = null
      var mobText: String? = null
      var mobBanner: String? = null
      var mobTextContents: List<String?>? = null
      var minBetLimit: Any? = null
      var qualificationRounds: Int? = null
      var isDynamicPrizeFund: Boolean? = null
      var minBaseLoyaltyStatus: TournamentFragment.MinBaseLoyaltyStatus? = null
      var maxBaseLoyaltyStatus: TournamentFragment.MaxBaseLoyaltyStatus? = null
      var participants: List<TournamentFragment.Participant?>? = null
      var winners: List<TournamentFragment.Winner?>? = null
      var prizes: List<TournamentFragment.Prize?>? = null
      var gameList: List<TournamentFragment.Game?>? = null
      var viewerProgress: TournamentFragment.ViewerProgress? = null
      // Runs once per key that selectName matches. Any other result from selectName takes the else
      // branch and ends the loop.
      while (true) {
        // Example: for {"id": 7, "title": "Cup", ...}, selectName returns 0 first, so IntAdapter
        // reads 7 into id. It then returns 1, so StringAdapter reads "Cup" into title.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the raw JSON value, such as a string, number, map or list, without
          // converting it to a date type. Being the non-null variant, it does not accept a JSON
          // null here, unlike NullableAnyAdapter on minBetLimit.
          2 -> dateStart = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> dateEnd = AnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> prizeFund = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter turns a JSON null into a Kotlin null. StringAdapter, used for
          // title, prizeFund and status, does not accept null.
          6 -> mobText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> mobBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrappers from the outside in: the whole field may be null, and each string in
          // the list may be null. For example, ["a", null] becomes listOf("a", null), and null
          // stays null.
          8 -> mobTextContents = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> minBetLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> qualificationRounds = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> isDynamicPrizeFund = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses plain obj() with no buffering, because MinBaseLoyaltyStatusAdapter reads only id
          // and never rewinds.
          12 -> minBaseLoyaltyStatus =
              MinBaseLoyaltyStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> maxBaseLoyaltyStatus =
              MaxBaseLoyaltyStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so ParticipantAdapter and its fields adapter can
          // rewind it. The outer nullable() lets the whole field be null, and the inner one lets
          // single entries be null, so [null, {...}] gives a list whose first entry is null.
          14 -> participants = ParticipantAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> winners = WinnerAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> prizes = PrizeAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> gameList = GameAdapter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // A single nullable object, not a list. It is still buffered because
          // ViewerProgressAdapter rewinds it.
          18 -> viewerProgress = ViewerProgressAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! fields are required. If one never appeared in the JSON, a NullPointerException is
      // thrown here. Optional fields pass through, so a null or missing one stays null in the
      // fragment.
      return TournamentFragment(
        id = id!!,
        title = title!!,
        dateStart = dateStart!!,
        dateEnd = dateEnd!!,
        prizeFund = prizeFund!!,
        status = status!!,
        mobText = mobText,
        mobBanner = mobBanner,
        mobTextContents = mobTextContents,
        minBetLimit = minBetLimit,
        qualificationRounds = qualificationRounds!!,
        isDynamicPrizeFund = isDynamicPrizeFund!!,
        minBaseLoyaltyStatus = minBaseLoyaltyStatus,
        maxBaseLoyaltyStatus = maxBaseLoyaltyStatus,
        participants = participants,
        winners = winners,
        prizes = prizes,
        gameList = gameList,
        viewerProgress = viewerProgress
      )
    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES, including nulls. It writes names
     * only, with no beginObject or endObject, so the writer must already be inside an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("dateStart")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateStart)
      writer.name("dateEnd")
      AnyAdapter.toJson(writer, customScalarAdapters, value.dateEnd)
      writer.name("prizeFund")
      StringAdapter.toJson(writer, customScalarAdapters, value.prizeFund)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("mobText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobText)
      writer.name("mobBanner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobBanner)
      writer.name("mobTextContents")
      // Each wrapper chain here must match the one used in fromJson, so that the output can be
      // read back into an equal fragment.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.mobTextContents)
      writer.name("minBetLimit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minBetLimit)
      writer.name("qualificationRounds")
      IntAdapter.toJson(writer, customScalarAdapters, value.qualificationRounds)
      writer.name("isDynamicPrizeFund")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDynamicPrizeFund)
      writer.name("minBaseLoyaltyStatus")
      MinBaseLoyaltyStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.minBaseLoyaltyStatus)
      writer.name("maxBaseLoyaltyStatus")
      MaxBaseLoyaltyStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.maxBaseLoyaltyStatus)
      writer.name("participants")
      // For a null participants value, the outer nullable() writes null. Otherwise each element is
      // written as an object, or as null if that entry is null.
      ParticipantAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.participants)
      writer.name("winners")
      WinnerAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.winners)
      writer.name("prizes")
      PrizeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prizes)
      writer.name("gameList")
      GameAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.gameList)
      writer.name("viewerProgress")
      ViewerProgressAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewerProgress)
    }
  }

  /**
   * Reads a participant in two passes over the same buffered object. It needs obj(true) from the
   * caller, because rewind() only works on buffered input.
   */
  object ParticipantAdapter : Adapter<TournamentFragment.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.Participant {
      var __typename: String? = null
      // Only __typename is matched in this pass. The other keys are left for the second pass after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A participant without __typename fails here with IllegalStateException, before any
      // fragment fields are read.
      check(__typename != null) {
        "__typename was not found"
      }
      // Re-read the same object for the nested fragment fields
      reader.rewind()
      // Because of the rewind, ParticipantFieldsAdapter starts again at the first key of the
      // participant object rather than at its end.
      val participantFields = ParticipantFieldsAdapter.fromJson(reader, customScalarAdapters)
      return TournamentFragment.Participant(
        __typename = __typename,
        participantFields = participantFields
      )
    }

    /**
     * Writes __typename, then the fragment fields into the same object, so the output is one flat
     * participant object and not a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.Participant
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ParticipantFieldsAdapter.toJson(writer, customScalarAdapters, value.participantFields)
    }

    /**
     * Repeats the __typename check and rewind before handing the object to PlayerFragmentAdapter.
     * Each participant is therefore walked three times: twice for __typename and once for the
     * player fields.
     */
    private object ParticipantFieldsAdapter : Adapter<TournamentFragment.Participant.ParticipantFields> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          TournamentFragment.Participant.ParticipantFields {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }
        // The check loop above has consumed keys, so this rewind returns PlayerFragmentAdapter to
        // the start of the object.
        reader.rewind()
        val playerFragment = PlayerFragmentAdapters.PlayerFragmentAdapter.fromJson(reader,
            customScalarAdapters)
        return TournamentFragment.Participant.ParticipantFields(
          playerFragment = playerFragment
        )
      }

      /**
       * Does not write __typename, since ParticipantAdapter.toJson has already written it into
       * this object.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentFragment.Participant.ParticipantFields
      ) {
        PlayerFragmentAdapters.PlayerFragmentAdapter.toJson(writer, customScalarAdapters,
            value.playerFragment)
      }
    }
  }

  /**
   * Works the same way as ParticipantAdapter: it checks __typename, rewinds, and reads the object
   * again into player fields. It also depends on the obj(true) buffering from
   * TournamentFragmentAdapter.
   */
  object WinnerAdapter : Adapter<TournamentFragment.Winner> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.Winner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, so a winner object without it cannot be
      // read.
      check(__typename != null) {
        "__typename was not found"
      }
      reader.rewind()
      val winnerFields = WinnerFieldsAdapter.fromJson(reader, customScalarAdapters)
      return TournamentFragment.Winner(
        __typename = __typename,
        winnerFields = winnerFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.Winner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      WinnerFieldsAdapter.toJson(writer, customScalarAdapters, value.winnerFields)
    }

    /**
     * Does a second __typename check and rewind, then delegates to PlayerFragmentAdapter, the same
     * adapter used for participants.
     */
    private object WinnerFieldsAdapter : Adapter<TournamentFragment.Winner.WinnerFields> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          TournamentFragment.Winner.WinnerFields {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }
        reader.rewind()
        val playerFragment = PlayerFragmentAdapters.PlayerFragmentAdapter.fromJson(reader,
            customScalarAdapters)
        return TournamentFragment.Winner.WinnerFields(
          playerFragment = playerFragment
        )
      }

      /**
       * Writes only the player fields. __typename comes from WinnerAdapter.toJson just before this
       * call.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentFragment.Winner.WinnerFields
      ) {
        PlayerFragmentAdapters.PlayerFragmentAdapter.toJson(writer, customScalarAdapters,
            value.playerFragment)
      }
    }
  }

  /**
   * Reads only id. It needs no __typename and no rewind, so it works with unbuffered obj().
   */
  object MinBaseLoyaltyStatusAdapter : Adapter<TournamentFragment.MinBaseLoyaltyStatus> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.MinBaseLoyaltyStatus {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the status object has no id key, id stays null and !! throws a NullPointerException.
      return TournamentFragment.MinBaseLoyaltyStatus(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.MinBaseLoyaltyStatus
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Built the same way as MinBaseLoyaltyStatusAdapter but produces the separate
   * MaxBaseLoyaltyStatus type. A change to one's fields does not carry over to the other.
   */
  object MaxBaseLoyaltyStatusAdapter : Adapter<TournamentFragment.MaxBaseLoyaltyStatus> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.MaxBaseLoyaltyStatus {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentFragment.MaxBaseLoyaltyStatus(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.MaxBaseLoyaltyStatus
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Checks __typename, rewinds, and reads the prize object again through PrizeFieldsAdapter. It
   * depends on the buffering added by obj(true) in TournamentFragmentAdapter.
   */
  object PrizeAdapter : Adapter<TournamentFragment.Prize> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.Prize {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Returns to the start of the prize object, so PrizeFieldsAdapter can run its own __typename
      // pass from the first key.
      reader.rewind()
      val prizeFields = PrizeFieldsAdapter.fromJson(reader, customScalarAdapters)
      return TournamentFragment.Prize(
        __typename = __typename,
        prizeFields = prizeFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.Prize
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PrizeFieldsAdapter.toJson(writer, customScalarAdapters, value.prizeFields)
    }

    /**
     * Checks __typename again and rewinds before passing the whole object to PrizeFragmentAdapter.
     */
    private object PrizeFieldsAdapter : Adapter<TournamentFragment.Prize.PrizeFields> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          TournamentFragment.Prize.PrizeFields {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }
        // Without this rewind, PrizeFragmentAdapter would begin after the keys the check loop
        // already consumed.
        reader.rewind()
        val prizeFragment = PrizeFragmentAdapters.PrizeFragmentAdapter.fromJson(reader,
            customScalarAdapters)
        return TournamentFragment.Prize.PrizeFields(
          prizeFragment = prizeFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentFragment.Prize.PrizeFields
      ) {
        PrizeFragmentAdapters.PrizeFragmentAdapter.toJson(writer, customScalarAdapters,
            value.prizeFragment)
      }
    }
  }

  /**
   * Checks __typename, rewinds, and reads the game object again into GameFields. It depends on the
   * obj(true) buffering in the gameList chain.
   */
  object GameAdapter : Adapter<TournamentFragment.Game> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.Game {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      reader.rewind()
      val gameFields = GameFieldsAdapter.fromJson(reader, customScalarAdapters)
      return TournamentFragment.Game(
        __typename = __typename,
        gameFields = gameFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.Game
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GameFieldsAdapter.toJson(writer, customScalarAdapters, value.gameFields)
    }

    /**
     * Delegates to GameFragmentAdapters.GameFragmentDataAdapter, after its own __typename check
     * and rewind.
     */
    private object GameFieldsAdapter : Adapter<TournamentFragment.Game.GameFields> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          TournamentFragment.Game.GameFields {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }
        reader.rewind()
        // The delegate here is GameFragmentDataAdapter, not an adapter with the same name as the
        // fragment, unlike the Player, Prize and Standings cases.
        val gameFragment = GameFragmentAdapters.GameFragmentDataAdapter.fromJson(reader,
            customScalarAdapters)
        return TournamentFragment.Game.GameFields(
          gameFragment = gameFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentFragment.Game.GameFields
      ) {
        GameFragmentAdapters.GameFragmentDataAdapter.toJson(writer, customScalarAdapters,
            value.gameFragment)
      }
    }
  }

  /**
   * Reads the viewer's progress object in the same two-pass way: check __typename, rewind, then
   * read the standings fields.
   */
  object ViewerProgressAdapter : Adapter<TournamentFragment.ViewerProgress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentFragment.ViewerProgress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Rewinds the buffered viewerProgress object, so ViewerProgressFieldsAdapter sees all its
      // keys again.
      reader.rewind()
      val viewerProgressFields = ViewerProgressFieldsAdapter.fromJson(reader, customScalarAdapters)
      return TournamentFragment.ViewerProgress(
        __typename = __typename,
        viewerProgressFields = viewerProgressFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentFragment.ViewerProgress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The standings fields go into the same object right after __typename, matching the flat
      // layout that fromJson expects.
      ViewerProgressFieldsAdapter.toJson(writer, customScalarAdapters,
          value.viewerProgressFields)
    }

    /**
     * After its own __typename check and rewind, passes the object to StandingsFragmentAdapter.
     */
    private object ViewerProgressFieldsAdapter : Adapter<TournamentFragment.ViewerProgress.ViewerProgressFields> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          TournamentFragment.ViewerProgress.ViewerProgressFields {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(__typename != null) {
          "__typename was not found"
        }
        // Resets the reader so StandingsFragmentAdapter reads from the first key of the object.
        reader.rewind()
        val standingsFragment =
            StandingsFragmentAdapters.StandingsFragmentAdapter.fromJson(reader, customScalarAdapters)
        return TournamentFragment.ViewerProgress.ViewerProgressFields(
          standingsFragment = standingsFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentFragment.ViewerProgress.ViewerProgressFields
      ) {
        StandingsFragmentAdapters.StandingsFragmentAdapter.toJson(writer, customScalarAdapters,
            value.standingsFragment)
      }
    }
  }
}
