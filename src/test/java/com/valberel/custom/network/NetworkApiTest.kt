/*
 * Calls NetworkApi and related network classes against StandInServer and checks both the callback
 * values and the server's state. Callbacks are turned into CompletableFutures that are waited on
 * for at most ten seconds, so a job that never reports fails with a timeout. Coroutine jobs run on
 * a scope backed by the IO dispatcher.
 */
package com.valberel.custom.network

import android.net.Uri
import android.webkit.CookieManager
import app.callbacks.CombinedCallback
import app.callbacks.TypedCallback
import app.callbacks.UpdateListener
import app.form.FieldErrorsHolder
import app.form.FieldName
import com.apollographql.apollo3.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valberel.custom.GetProfileQuery
import com.valberel.custom.StandInApp
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.SecurePrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Jobs sent through NetworkApi reach the stand-in server and come back as the app reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class NetworkApiTest {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * A getter, so each use fetches the current server singleton.
     */
    private val server get() = StandInServer.get()

    /** What one job reported: a value, the server's error (message, code, field errors) or a failure. */
    private class Outcome<T> : TypedCallback<T> {
        val value = CompletableFuture<T?>()
        // Holds the type, value and field errors passed to fetch. It is set before the future
        // completes, so it can be read once await returns.
        var error: Triple<String?, String?, FieldErrorsHolder?>? = null

        override fun onValue(value: T?) {
            this.value.complete(value)
        }

        override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) {
            this.error = Triple(type, value, error)
            // A server error completes the future with null, so await returns and the test can
            // inspect error.
            this.value.complete(null)
        }

        override fun onError(error: ApolloException?) {
            // A transport failure makes await throw an ExecutionException that wraps the
            // ApolloException.
            value.completeExceptionally(error)
        }

        // Throws TimeoutException when nothing reports within ten seconds.
        fun await(): T? = value.get(10, TimeUnit.SECONDS)
    }

    /**
     * Each test starts from seeded server data, so favourites or accounts made in one test do not
     * reach another.
     */
    @Before
    fun reset() = server.reset()

    @Test
    fun loginRegistrationAndFavouritesReachTheServer() {
        val login = Outcome<LoginResult>()
        NetworkApi.loginByEmail("player@example.com", "secret123", "", null, null, login, scope)
        val session = login.await()!!
        assertEquals("player@example.com", session.email)
        // The server keys sessions by token and maps each one to the signed-in email.
        assertEquals("player@example.com", server.state().sessions[session.token])
        // The session cookie is kept where the WebViews read it, and goes with each later call.
        assertTrue(CookieManager.getInstance().getCookie(GraphqlRequests.BASE_URL).contains("session=${session.token}"))

        val added = Outcome<Boolean?>()
        NetworkApi.addFavouriteGame(2, added)
        // The callback reports true after adding and false after removing, and the server's
        // favourites change to match.
        assertEquals(true, added.await())
        assertTrue(2 in server.state().account("player@example.com").favourites)
        val removed = Outcome<Boolean?>()
        NetworkApi.removeFavouriteGame(2, removed)
        assertEquals(false, removed.await())
        assertFalse(2 in server.state().account("player@example.com").favourites)

        val registered = Outcome<LoginResult>()
        // Registration creates the account on the server and signs it in, with a session under the
        // returned token.
        NetworkApi.registerAccount("new@example.com", "newpass123", "en", 0, "standin-recaptcha-ok", null, null, registered, scope)
        val account = registered.await()!!
        assertEquals("new@example.com", account.email)
        assertNotNull(server.state().find("new@example.com"))
        assertEquals("new@example.com", server.state().sessions[account.token])
    }

    /** Nothing in this part of the app starts them yet (no push SDK, no update screen); each reaches the server. */
    @Test
    fun pushSubscriptionVersionCheckAndApkDownloadReachTheServer() {
        val login = Outcome<LoginResult>()
        // Signs in first, so the subscription below is stored on that account.
        NetworkApi.loginByEmail("player@example.com", "secret123", "", null, null, login, scope)
        login.await()
        val subscribed = CompletableFuture<Boolean>()
        PushSubscriptionManager().subscribe("push-data", object : PushSubscriptionManager.UpdateListener {
            override fun onSuccess() { subscribed.complete(true) }
            override fun onError() { subscribed.complete(false) }
        })
        assertTrue(subscribed.get(10, TimeUnit.SECONDS))
        assertEquals("push-data", server.state().account("player@example.com").pushSubscription)

        // Raising the server's update level makes the version check for 1.0 report that level
        // together with an address ending in the APK name.
        server.change { it.updateLevel = 2 }
        val update = CompletableFuture<Pair<Int, String>>()
        OkHttpProcessor.checkAppVersion("1.0", "", object : UpdateListener {
            override fun onUpdateAvailable(updateLevel: Int, url: String) { update.complete(updateLevel to url) }
            override fun onError(error: String) { update.completeExceptionally(AssertionError(error)) }
        })
        val (level, url) = update.get(10, TimeUnit.SECONDS)
        assertEquals(2, level)
        assertTrue(url.endsWith("/app.apk"))

        // The update is saved in the files dir and offered through the app's FileProvider.
        var finished: Pair<Boolean, Uri>? = null
        ApkDownloader().download(RuntimeEnvironment.getApplication(), url, object : ApkDownloader.DownloadListener {
            override fun onFinished(success: Boolean, uri: Uri) { finished = success to uri }
            override fun onProgress(percent: Int) {}
            override fun onCancelled() {}
        })
        // Asserted straight after download returns, so onFinished has already run by then in this
        // setup.
        assertEquals(true to "content://com.adm777.app.provider/files/update.apk", finished?.let { it.first to it.second.toString() })
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "update.apk").length() > 0)
    }

    @Test
    fun serverErrorsReachTheCallbackAsFieldErrors() {
        val login = Outcome<LoginResult>()
        NetworkApi.loginByEmail("player@example.com", "wrong-password", "", null, null, login, scope)
        login.await()
        // A wrong password reaches fetch with the message, the error code and the field errors
        // under PASSWORD, and the value completes with null.
        val (message, code, fields) = login.error!!
        assertEquals("Wrong password", message)
        assertEquals("BAD_USER_INPUT", code)
        assertEquals(listOf("Wrong password"), fields!!.errors[FieldName.PASSWORD])
    }

    @Test
    fun anEmptyViewerLogsOut() {
        // Sets a token the reset server holds no session for, so the profile query comes back
        // without a viewer.
        SecurePrefs.getInstance().userToken = "ended-session"
        SecurePrefs.getInstance().userName = "player"
        val loggedOut = CompletableFuture<Boolean>()
        NetworkApi.fetchProfile(object : CombinedCallback {
            override fun onSuccess(session: GetProfileQuery.Session?) {
                loggedOut.complete(false)
            }

            override fun onOffline() {
                loggedOut.complete(true)
            }

            override fun fetch(type: String?, value: String?, error: FieldErrorsHolder?) {
                loggedOut.complete(false)
            }

            override fun onError(error: ApolloException?) {
                loggedOut.completeExceptionally(error)
            }
        })
        // onOffline is the path taken for an empty viewer; onSuccess or fetch would complete the
        // future with false instead.
        assertTrue(loggedOut.get(10, TimeUnit.SECONDS))
        assertEquals("", SecurePrefs.getInstance().userToken)
        assertEquals("", SecurePrefs.getInstance().userName)
        // Both stored values are cleared to empty strings, and the crash reporter's user id is set
        // to empty.
        assertEquals("setUserId: ", FirebaseCrashlytics.RECORDED.last())
    }
}
