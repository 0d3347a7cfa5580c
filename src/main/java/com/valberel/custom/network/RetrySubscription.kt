/*
 * Extends any Flow with a retry policy: only an ApolloNetworkException leads to another attempt,
 * and any other failure ends the flow at once. Attempt 0, every hundredth attempt and the attempt
 * equal to limit are also logged to Crashlytics.
 */
package com.valberel.custom.network

import android.util.Log
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

// Retries only on network errors, waiting [delay] ms before each new attempt, up to [limit] attempts.
suspend fun <T> Flow<T>.retrySubscription(
    limit: Long = Long.MAX_VALUE,
    delay: Long = 10000,
): Flow<T> = retryWhen { cause, attempt ->
    Log.d("WS", "retrySubscription: invoked\n with attempt: $attempt \n and cause $cause")
    if (attempt == limit || attempt % 100 == 0L) {
        FirebaseCrashlytics.getInstance().log("subscription fail\n with attempt: $attempt\n and cause $cause")
    }
    // Attempts count from 0. With limit = 3, the failures at attempts 0, 1 and 2 are retried, and
    // the fourth failure is rethrown.
    val retry = cause is ApolloNetworkException && attempt < limit
    if (retry) {
        delay(delay)
    }
    return@retryWhen retry
}
