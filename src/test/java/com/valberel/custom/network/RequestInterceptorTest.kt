/*
 * Sends real POSTs through the shared OkHttp client to a MockWebServer and checks what the server
 * recorded, so the client's interceptors are tested end to end. Each send queues one empty JSON
 * reply, builds the request with an optional operation-id header, closes the response and returns
 * the recorded request. The test then checks the body rewrite and the User-Agent header.
 */
package com.valberel.custom.network

import com.valberel.custom.HelloQuery
import com.valberel.custom.StandInApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shared client copies the GraphQL operation id into the request body and sends one user agent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApp::class)
class RequestInterceptorTest {
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    private fun send(body: String, type: String, operationId: String?): okhttp3.mockwebserver.RecordedRequest {
        // Each call uses up exactly one queued reply, so the mock server always has something to
        // answer with.
        server.enqueue(MockResponse().setBody("{}"))
        val request = Request.Builder().url(server.url("/graphql")).post(body.toRequestBody(type.toMediaType()))
        operationId?.let { request.header("X-APOLLO-OPERATION-ID", it) }
        // The response is closed at once because only the request as the server recorded it
        // matters, and closing frees the connection for the next send.
        HttpClientProvider.getClient().newCall(request.build()).execute().close()
        return server.takeRequest()
    }

    @Test
    fun operationIdGoesIntoJsonBodiesOnly() {
        // The stale "old" id in the body must be replaced by the header's value, while
        // operationName is left as it was.
        val graphql = send("{\"operationName\":\"hello\",\"id\":\"old\"}", "application/json", HelloQuery.OPERATION_ID)
        val json = JSONObject(graphql.body.readUtf8())
        assertEquals(HelloQuery.OPERATION_ID, json.getString("id"))
        assertEquals("hello", json.getString("operationName"))
        assertEquals(UserAgentProvider.userAgent, graphql.getHeader("User-Agent"))

        // The three cases where the body must pass through unchanged are a non-JSON media type, a
        // missing operation-id header, and a JSON type whose body does not parse.
        assertEquals("id=1", send("id=1", "text/plain", HelloQuery.OPERATION_ID).body.readUtf8())
        assertFalse(JSONObject(send("{\"a\":1}", "application/json", null).body.readUtf8()).has("id"))
        assertEquals("{broken", send("{broken", "application/json", HelloQuery.OPERATION_ID).body.readUtf8())
    }
}
