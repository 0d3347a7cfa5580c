/*
 * Drives AApp's private checkCloudflareBlock as an OkHttp interceptor against MockWebServer
 * answers and records what the check asks of the main activity. Each call builds a fresh client
 * around the reflected method, so the check sees a real chain, and the response it returns is what
 * the caller gets.
 */
package com.valberel.custom

import com.valberel.custom.ui.activitymain.MainActivity
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * AApp's check on the Apollo client: a 403 or 503 that names cloudflare in a header asks the main
 * activity for the challenge, and the answer itself passes unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class AAppCloudflareTest {
    /**
     * Started when the test instance is built. JUnit makes one instance per test, and stop() shuts
     * the server down afterwards.
     */
    private val server = MockWebServer().apply { start() }

    /** The main activity, recording the challenges it is asked to show. */
    class RecordingActivity : MainActivity() {
        val challenges = mutableListOf<Boolean>()

        override fun showCloudflareChallengeOrWait(bypass: Boolean) {
            challenges += bypass
        }
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Queues the answer, then sends a GET for /graphql through a client whose only interceptor
     * invokes the check on the application instance.
     */
    private fun call(response: MockResponse): Response {
        server.enqueue(response)
        val app = RuntimeEnvironment.getApplication() as AApp
        val check = AApp::class.java.getDeclaredMethod("checkCloudflareBlock", Interceptor.Chain::class.java)
            .apply { isAccessible = true }
        val client = OkHttpClient.Builder().addInterceptor { chain -> check.invoke(app, chain) as Response }.build()
        return client.newCall(Request.Builder().url(server.url("/graphql")).build()).execute()
    }

    @Test
    fun blockedAnswersAskTheMainActivityForTheChallenge() {
        val activity = Robolectric.buildActivity(RecordingActivity::class.java).create().get()

        // Traced through the five calls: a 403 with Server cloudflare asks with false, and a 503
        // with cf-chl-bypass asks with true. The 200, the capitalised Cloudflare header and the
        // 500 ask nothing, which gives [false, true].
        val blocked = call(MockResponse().setResponseCode(403).setHeader("Server", "cloudflare").setBody("blocked"))
        assertEquals(403, blocked.code)
        assertEquals("blocked", blocked.body!!.string())
        call(MockResponse().setResponseCode(503).setHeader("Server", "cloudflare").setHeader("cf-chl-bypass", "1"))
        call(MockResponse().setResponseCode(200).setHeader("Server", "cloudflare"))
        call(MockResponse().setResponseCode(403).setHeader("Server", "Cloudflare"))
        call(MockResponse().setResponseCode(500).setHeader("Server", "cloudflare"))
        assertEquals(listOf(false, true), activity.challenges)
    }

    @Test
    fun otherActivitiesGetNoChallenge() {
        // With a plain Activity created instead of MainActivity, the blocked answer still comes
        // through with its 403 code.
        Robolectric.buildActivity(android.app.Activity::class.java).create()
        assertEquals(403, call(MockResponse().setResponseCode(403).setHeader("Server", "cloudflare")).code)
    }
}
