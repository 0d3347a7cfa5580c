/*
 * Builds small JSON strings for push subscription, request headers, biometry and login events,
 * each from a new JSONObject.
 */
package com.valberel.custom.data

import org.json.JSONObject

class JsonPayloads {


    private val pushSubscriptionEventName: String = "push_subscription"

    fun pushSubscriptionPayload(data: Int):String{
         // The value sits under the "push_subscription" key, so 1 gives {"push_subscription":1}.
         return JSONObject().put(pushSubscriptionEventName,data).toString()
    }

    fun headerPayload(appId: String, pushToken: String, deviceId: String):String{
        return JSONObject().put("xAppName", appId).put("xAppToken", pushToken).put("xDeviceId", deviceId).toString();
    }

    fun biometryPayload(biometryOn: Boolean, userId: String):String{
        // The flag is sent as the number 1 or 0, not as a JSON boolean.
        return JSONObject().put("biometry", if (biometryOn) 1 else 0).put("user_id", userId).toString()
    }

    fun loginPayload(loginType: String, userId: String):String{
        return JSONObject().put("login_type", loginType).put("user_id", userId).toString()
    }
}
