/*
 * Reads and writes the response data of JoinTournamentMutation. JoinTournamentAdapter reads the
 * top-level object and hands the joinTournament field to TournamentResultAdapter. That adapter
 * reads __typename, then rewinds the reader so a private fragment adapter can read the same object
 * again. The private adapter rewinds once more and passes the object to the shared tournament
 * fragment adapter. Each rewind returns to the start of the object, so reading relies on the
 * buffered reader requested through obj(true).
 */
package com.valberel.custom.adapter

import com.valberel.custom.JoinTournamentMutation
import com.valberel.custom.fragment.TournamentFragmentAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TournamentResponseAdapters {
    // JoinTournamentMutation adapters
    object JoinTournamentAdapter : Adapter<JoinTournamentMutation.JoinTournamentData> {
        /**
         * selectName returns 0 only for this key, and any other result ends the loop below.
         */
        val RESPONSE_NAMES = listOf("joinTournament")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): JoinTournamentMutation.JoinTournamentData {
            var _joinTournament: JoinTournamentMutation.JoinTournament? = null

            // A response without joinTournament leaves the result null instead of failing.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, so the rewind() calls inside
                    // TournamentResultAdapter can read it again. nullable() turns a JSON null into
                    // null.
                    0 -> _joinTournament = TournamentResultAdapter.obj(true).nullable().fromJson(
                      reader,
                      customScalarAdapters
                    )

                    else -> break
                }
            }

            return JoinTournamentMutation.JoinTournamentData(
              joinTournament = _joinTournament
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: JoinTournamentMutation.JoinTournamentData
        ) {
            writer.name("joinTournament")
            TournamentResultAdapter.obj(true).nullable().toJson(
              writer,
              customScalarAdapters,
              value.joinTournament
            )
        }
    }

    /**
     * Reads __typename first and checks that it is present, then rewinds and reads the whole
     * object again as fragments.
     */
    object TournamentResultAdapter : Adapter<JoinTournamentMutation.JoinTournament> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): JoinTournamentMutation.JoinTournament {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename is required, so an object without it fails here before any fragment is
            // read.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Goes back to the start of the current object, so the fragment adapter sees every
            // field, including those the loop above passed over.
            reader.rewind()
            val fragments = TournamentFragmentAdapter.fromJson(reader, customScalarAdapters)

            return JoinTournamentMutation.JoinTournament(
                __typename = __typename,
                fragments = fragments
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: JoinTournamentMutation.JoinTournament
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object as __typename, not under a
            // separate key.
            TournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Checks the typename again on the rewound object before passing that object to the shared
         * fragment adapter.
         */
        private object TournamentFragmentAdapter : Adapter<JoinTournamentMutation.JoinTournament.Fragments> {
            val RESPONSE_NAMES = listOf("__typename")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): JoinTournamentMutation.JoinTournament.Fragments {
                var __typename: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                if (__typename == null) {
                    throw IllegalStateException("__typename was not found")
                }

                // The loop above consumed keys of the same object, so the reader must return to
                // its start again.
                reader.rewind()
                val tournamentFragment = TournamentFragmentAdapters.TournamentFragmentAdapter.fromJson(reader, customScalarAdapters)

                return JoinTournamentMutation.JoinTournament.Fragments(
                    tournamentFragment = tournamentFragment
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: JoinTournamentMutation.JoinTournament.Fragments
            ) {
                // The shared adapter does all the writing, and this adapter adds no key of its
                // own.
                TournamentFragmentAdapters.TournamentFragmentAdapter.toJson(writer, customScalarAdapters, value.tournamentFragment)
            }
        }
    }
}
