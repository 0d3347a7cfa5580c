/*
 * Wraps one shared OkHttp client to send analytics events, fetch arbitrary links, ask the server
 * whether an app update exists and exchange a social-network token for an L4P token. Every call is
 * enqueued asynchronously, so results reach callers only through listener callbacks that run on
 * OkHttp worker threads, not on the calling thread. Each endpoint URL is GraphqlRequests.SERVER
 * plus a fixed path, with an encoded default used when SERVER is empty. Analytics always goes
 * through trackEvent, which first resolves the Google advertising id and then passes it to
 * sendAnalyticsEvent.
 */
package com.valberel.custom.network

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.callbacks.UpdateListener
import app.generated.AppContextHolder
import app.list.AnalyticsEvent
import com.valberel.custom.data.GraphqlRequests
import com.valberel.custom.data.SecurePrefs
import com.valberel.custom.tools.Base64Codec
import com.valberel.custom.tools.DateTools
import com.valberel.custom.tools.GeneralTools
import com.adjust.sdk.Adjust
import reporting.ErrorReporter
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

object OkHttpProcessor {
    /**
     * Tells the caller only whether the analytics request got a 2xx response; network failures and
     * non-2xx codes both end in onError.
     */
    interface AnalyticsListener {
        fun onSuccess()
        fun onError()
    }

    /**
     * onToken gets the "token" field of the auth response as text; onError gets a readable message
     * for network, HTTP or JSON failures.
     */
    interface TokenListener {
        fun onToken(L4PToken: String)
        fun onError(error: String)
    }

    private const val TAG = "OkHttpProcessor"
    /**
     * These URLs are computed once when the object is first used, so changing SERVER afterwards
     * does not change where requests go.
     */
    private val ANALYTICS_URL = if (GraphqlRequests.SERVER.isEmpty()) Base64Codec.decodeTwice("YUhSMGNITTZMeTlyWVhWcmRISnBjR1V1Ym1WMEwyNXZkR2xtZVE9PQ==") else GraphqlRequests.SERVER + "/analytics"
    private val checkApplicationVersionUrl = if (GraphqlRequests.SERVER.isEmpty()) Base64Codec.decodeTwice("YUhSMGNEb3ZMMnRwWTJ0NWNtOXZiR1V1WTI5dEwyTm9aV05yTFdGd2NHeHBZMkYwYVc5dUxYWmxjbk5wYjI0PQ==") else GraphqlRequests.SERVER + "/app-version"
    private val L4P_AUTH_URL = if (GraphqlRequests.SERVER.isEmpty()) Base64Codec.decodeTwice("YUhSMGNITTZMeTlzYjJkcGJqUndiR0Y1TG1OdmJTOWhjR2t2YzI5amFXRnNMMkYxZEdnPQ==") else GraphqlRequests.SERVER + "/l4p/auth"
    private val L4P_API_KEY = Base64Codec.decodeTwice("T0NYTK7UscDKrpa8CPwyIJ1LEWFOcnOtXUuRUR4nMEIHHIcbLps3EW==")
    private val L4P_API_SECRET = Base64Codec.decodeTwice("VEDkH0CjOzrQURouWX7JyiZnQndyG4arH4ULedxctvMhIGJ7JUlLXL==")

    /**
     * A single client is reused for every request so that connection pools and dispatcher threads
     * are shared.
     */
    private val okHttpClient: OkHttpClient

    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // The interceptor is attached but logs nothing at Level.NONE; raising the level is enough
        // to see traffic.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        okHttpClient = with(OkHttpClient.Builder()) {
            addInterceptor(httpLoggingInterceptor)
            // Only the read timeout is changed, to 30 seconds; connect and write timeouts keep the
            // OkHttp defaults.
            readTimeout(30, TimeUnit.SECONDS)
            build()
        }
    }

    /**
     * Sends the whole event as query parameters on a GET request with no body.
     */
    private fun sendAnalyticsEvent(event: AnalyticsEvent, jsonData: String?, context: Context, analyticsListener: AnalyticsListener?, gpsAdid: String?) {
        // The !! throws before any request is made if ANALYTICS_URL does not parse as an http or
        // https URL.
        var urlBuilder : HttpUrl.Builder = ANALYTICS_URL.toHttpUrlOrNull()!!.newBuilder()

        urlBuilder.addQueryParameter("adid", Adjust.getAdid())
        // When gpsAdid is null, OkHttp adds the parameter name without a value instead of dropping
        // it.
        urlBuilder.addQueryParameter("gps_adid", gpsAdid)
        // Device time in milliseconds since the epoch, not server time.
        urlBuilder.addQueryParameter("created_at", System.currentTimeMillis().toString())
        urlBuilder.addQueryParameter("event", event.eventCode())
        urlBuilder.addQueryParameter("event_name", event.eventName())

        // Skipped for null or empty data, so no empty "data" parameter is ever sent.
        if (!TextUtils.isEmpty(jsonData))
            urlBuilder.addQueryParameter("data", jsonData)

        urlBuilder.addQueryParameter("push_token", SecurePrefs.getInstance().getPushToken())
        // Joins the android id and the user token with an underscore, so "a1b2" and "tok" give
        // "a1b2_tok".
        urlBuilder.addQueryParameter("random_user_id", "${GeneralTools.getAndroidId(context)}_${SecurePrefs.getInstance().getUserToken()}")

        val url = urlBuilder.build().toString()

        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, e.toString())
                    analyticsListener?.onError()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful)
                        analyticsListener?.onSuccess()
                    else {
                        Log.e(TAG, "Unexpected code $response")
                        analyticsListener?.onError()
                    }
                }
            })
    }

    /**
     * Fire-and-forget request: the caller gets no result, and failures are only logged.
     */
    fun openLink(link: String) {
        val request = Request.Builder().url(link).build()
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful)
                        Log.e(TAG, "Unexpected code ${response.code}")
                }
            })
    }

    fun checkAppVersion(appVersion: String, appToken: String, target: UpdateListener) {
        // The app version and app token are sent as headers on a GET request.
        val request = Request.Builder().url(checkApplicationVersionUrl).addHeader("Content-Version", appVersion).addHeader("x-application-token", appToken).build()
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, e.toString())
                    target.onError(e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read only once here, because string() consumes the stream and a
                    // second read would fail.
                    val jsonData = if (response.isSuccessful) response.body?.string() ?: "" else response.body?.string() ?: ""
                    if (response.isSuccessful) {
                        // A successful response with an empty body is reported as an error, not as
                        // "no update".
                        if (!TextUtils.isEmpty(jsonData)) {
                            try {
                                val jsonObject = JSONObject(jsonData)
                                // getInt and getString throw JSONException when a key is missing
                                // or has the wrong type, so a partial response goes to the catch
                                // branch.
                                val updateLevel = jsonObject.getInt("update_level")
                                val url = jsonObject.getString("url")
                                target.onUpdateAvailable(updateLevel, url)
                            } catch (e: JSONException) {
                                ErrorReporter.getInstance(AppContextHolder.context).report(e)
                                target.onError("Can't parse JSON response $jsonData")
                            }
                        } else
                            target.onError("Can't parse JSON response")
                    } else {
                        Log.e(TAG, "Unexpected code $response. jsonData: $jsonData")
                        target.onError("Unexpected code $response")
                    }
                }
            })
    }

    /**
     * Adjust resolves the advertising id asynchronously, and the event is sent only when its
     * callback fires, possibly with a null id.
     */
    fun trackEvent(context: Context, event: AnalyticsEvent, jsonData: String?, analyticsListener: AnalyticsListener?) {
        Adjust.getGoogleAdId(context) { gpsAdid ->
            sendAnalyticsEvent(event, jsonData, context, analyticsListener, gpsAdid)
        }
    }

    fun authenticate(context : Context, socialNetwork : String, token : String, listener : TokenListener) {
        // The timestamp uses the server date format so that the server can rebuild the same
        // signature string.
        val timeStamp = DateTools.format2(Date(), DateTools.getServerDateFormat(context))
        // Request signature built from the API key, the API secret and the server-formatted time
        val sig = GeneralTools.base64Encode(GeneralTools.md5("$L4P_API_KEY-$L4P_API_SECRET-$timeStamp"))

        // The signature, the network name and that network's token are posted as form fields.
        val formBody = FormBody.Builder().add("sig", sig).add("client", socialNetwork).add("token", token).build()

        val request = Request.Builder().url(L4P_AUTH_URL).post(formBody).build()
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.e(TAG, e.toString())
                    listener.onError(e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        Log.e(TAG, "L4P. Unexpected code ${response.code}")
                        listener.onError("Unexpected code: ${response.code}")
                    } else {
                        response.body?.let { body ->
                            val L4PToken = try {
                                JSONObject(body.string()).get("token")
                            } catch (e: JSONException) {
                                Log.e(TAG, e.toString())
                                listener.onError("Can't parse JSON response")
                                // Leaves the let block so onToken is not called after onError has
                                // been reported.
                                return@let
                            }
                            listener.onToken(L4PToken.toString())
                        }
                    }
                }
            })
    }

}
