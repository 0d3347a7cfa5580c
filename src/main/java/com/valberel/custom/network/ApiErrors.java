/*
 * Static helpers that turn Apollo GraphQL responses into calls on the app's callback interfaces. A
 * FetchCallback receives the first error's message and code together with the parsed field errors,
 * a RangeCallback receives one converted page of games, and a logout wipes the stored session
 * before notifying a LogoutCallback.
 */
package com.valberel.custom.network;

import androidx.annotation.NonNull;

import app.callbacks.FetchCallback;
import app.callbacks.LogoutCallback;
import app.callbacks.RangeCallback;

import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.fragment.GameFragment3;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.form.FieldErrorsHolder;
import app.list.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pure utility class — no instances needed. Passes server GraphQL responses
 * on to callbacks.
 */
public class ApiErrors {
    private static final String tag = "a";

    static String getErrorCode(ApolloResponse response) {
        // Only the first error is read. A null error list gives "", and extensions without a
        // "code" entry give the string "null" through String.valueOf.
        Map<String, Object> extensions = response.errors != null ? ((Error) response.errors.get(0)).getExtensions() : null;
        return extensions != null ? String.valueOf(extensions.get("code")) : "";
    }

    static String getErrorMessage(ApolloResponse response) {
        List errors = response.errors;
        if (errors != null) {
            return ((Error) errors.get(0)).getMessage();
        }
        return "Empty error message";
    }

    static void logoutAndClear(LogoutCallback logoutCallback) {
        // With the token cleared, SecurePrefs.getUserStatus reports NOT_LOGGED unless the origin
        // is 0; clearing happens before onOffline so the callback already sees the logged-out
        // state.
        SecurePrefs.getInstance().setUserToken("");
        SecurePrefs.getInstance().setUserName("");
        FirebaseCrashlytics.getInstance().setUserId("");
        logoutCallback.onOffline();
    }

    public static void handleGraphqlError(ApolloResponse response, FetchCallback fetchCallback) {
        // The message and code come from the first error only, while the whole error list,
        // possibly null, goes to FieldErrorsHolder.parse.
        fetchCallback.fetch(getErrorMessage(response), getErrorCode(response), FieldErrorsHolder.parse(response.errors));
    }

    static void reportItems(@NonNull GameFragment3 response, int offset, RangeCallback rangeCallback) {
        List<Game> games = new ArrayList<>();
        for (int i = 0; i < response.getGameList().size(); i++) {
            games.add(new Game(response.getGameList().get(i).getGameFragment2()));
        }
        // The offset is passed through unchanged, and the count comes from getTotalCount(), not
        // from the size of this page.
        rangeCallback.onRangeLoaded(games, offset, response.getTotalCount());
    }

}
