/*
 * Works out the server addresses once, when the class is initialised: either from the app.server
 * system property or from BuildConfig values decoded twice. hostOf takes the host from BASE_URL,
 * and buildUrl joins a path onto BASE_URL. createGraphqlInterceptor returns an OkHttp interceptor
 * that copies the Apollo operation-id header into the "id" field of a JSON request body. If the
 * body cannot be read or parsed as a JSON object, the original request is sent unchanged.
 */
package com.valberel.custom.data;

import android.text.TextUtils;

import com.valberel.custom.BuildConfig;
import com.valberel.custom.tools.Base64Codec;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphqlRequests {
    /**
     * The system property app.server (for example http://127.0.0.1:8080) points the addresses at
     * that server; without it they stay the BuildConfig values.
     */
    public static final String SERVER = System.getProperty("app.server", "").replaceAll("/+$", "");

    public static final String GRAPHQL_URL = SERVER.isEmpty() ? Base64Codec.decodeTwice(BuildConfig.AUTH_URL) : SERVER + "/graphql";
    public static final String WEBSOCKET_URL = SERVER.isEmpty() ? Base64Codec.decodeTwice(BuildConfig.USER_SETTINGS_URL) : SERVER.replaceFirst("^http", "ws") + "/graphql";
    public static final String BASE_URL = SERVER.isEmpty() ? Base64Codec.decodeTwice(BuildConfig.ANALYTICS_URL) : SERVER + "/";
    public static final String SITE_URL = Base64Codec.decodeTwice(BuildConfig.CONFIG_URL);
    public static final String PACKAGE_NAME = Base64Codec.decodeTwice(BuildConfig.CONFIG_AFF_PATH);

    /**
     * The site's host name, sent as the host or domain of site-scoped requests.
     */
    public static final String HOST = hostOf(BASE_URL);

    /**
     * The app id the server knows this app by, sent as appId.
     */
    public static final String DEVICE_ID = BuildConfig.APPLICATION_ID;

    private static String hostOf(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        return httpUrl != null ? httpUrl.host() : url;
    }

    /**
     * A null body gives "" and a write failure gives "did not work"; neither parses as a JSON
     * object, so injectOperationId returns null and the caller keeps the original body.
     */
    private static String readBodyAsString(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                return buffer.readUtf8();
            }
        } catch (IOException e) {
            return "did not work";
        }
        return "";
    }

    /**
     * Returns an interceptor that copies the Apollo operation id into the JSON body of GraphQL requests.
     */
    public static Interceptor createGraphqlInterceptor() {
        return new Interceptor() {
            @NotNull
            @Override
            public Response intercept(@NotNull Chain chain) throws IOException {
                Request request = chain.request();

                String operationId = chain.request().headers().get("X-APOLLO-OPERATION-ID");
                // A missing or empty operation-id header sends the request through untouched.
                if (TextUtils.isEmpty(operationId)) {
                    // this is most likely not a graphql request
                    return chain.proceed(request);
                }
                Request.Builder requestBuilder = request.newBuilder();

                RequestBody body = request.body();
                if (body != null) {
                    try {
                        //only JSON bodies are edited
                        if (body.contentType() != null &&
                                body.contentType().subtype().contains("json")) {
                            RequestBody modifiedRequestBody = withOperationId(body, operationId);
                            // A null result leaves request pointing at the original, so a failed
                            // edit still sends the unmodified request.
                            if (modifiedRequestBody != null) {
                                request = requestBuilder
                                        .post(modifiedRequestBody)
                                        .build();
                            }
                        }
                    } catch (java.lang.NullPointerException npe) {
                    }
                }

                Response response = chain.proceed(request);
                return response;
            }
        };
    }

    /**
     * Only one leading slash is stripped, so "//x" becomes BASE_URL + "/x"; absolute URLs are
     * still prefixed, and a null url throws.
     */
    public static String buildUrl(String url) {
        if (url.startsWith("/")){
            url = url.substring(1);
        }
        return BASE_URL + url;
    }

    /**
     * Parses the whole body as a JSON object and sets "id", overwriting any existing value; the
     * new body keeps the original content type. A body holding a JSON array or invalid JSON
     * returns null.
     */
    private static RequestBody injectOperationId(RequestBody body, String operationId) {
        String contentString = readBodyAsString(body);
        JSONObject jObj;
        try {
            jObj = new JSONObject(contentString);
            jObj.put("id", operationId);
            return RequestBody.create(jObj.toString(), body.contentType());
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return null;

    }

    /**
     * Package-private entry point used by the interceptor; a null return means the original body
     * stays.
     */
    static RequestBody withOperationId(RequestBody body, String operationId) {
        return injectOperationId(body, operationId);

    }

}
