/*
 * Keeps the app's session token, user details, push settings and several JSON-serialised objects
 * in one process-wide SharedPreferences store, reached through the lazily built singleton. The
 * store is chosen once, at construction. On API 23 and above it is an EncryptedSharedPreferences
 * file named after the package. Below that, or if creating the encrypted file throws, it is a
 * BinaryPreferences store encrypted with a 16-byte key derived from the package name. Setters
 * write through apply(), so they return before the data reaches disk. Object values are stored as
 * Gson JSON and read back with a TypeToken; unparsable JSON is logged to Crashlytics and returned
 * as null.
 */
package com.valberel.custom.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.valberel.custom.AApp;
import com.valberel.custom.tools.Base64Codec;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ironz.binaryprefs.BinaryPreferencesBuilder;
import com.ironz.binaryprefs.encryption.AesValueEncryptionImpl;
import com.ironz.binaryprefs.encryption.XorKeyEncryptionImpl;

import app.list.AnalyticsEvent;
import app.list.BiometricCredentials;
import app.list.FastClickPaymentSystem;
import app.list.LoginStatus;
import app.list.LoyaltyStatus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;

/** Thread-safe encrypted preferences wrapper. */
public class SecurePrefs {
    /**
     * Volatile is required by the double-checked locking in getInstance; without it another thread
     * could observe a reference to a partly constructed instance.
     */
    private static volatile SecurePrefs instance;

    private static final String ACCESS_FLAG = "ita";
    /**
     * Assigned once while the constructor runs, by whichever init method succeeds; every accessor
     * below reads or writes through it.
     */
    private SharedPreferences prefs;
    /**
     * These constants are the key names actually stored; renaming one makes previously saved
     * values unreachable, and reads then fall back to their defaults.
     */
    private static final String CONFIG_AFF_DATA = "configAffData";
    private static final String IS_SESSION_NEW = "niul";
    private static final String USER_TOKEN = "ui";
    private static final String LAST_EMAIL = "lue";
    private static final String USER_NAME = "un";
    private static final String USER_ORIGIN = "uo";
    private static final String USER_CURRENCY_CODE = "user_currency_code";
    private static final String USER_CURRENCY_SYMBOL = "user_currency_symbol";
    private static final String PUSH_TOKEN = "push_token";
    private static final String REF_CODE = "refCode";
    private static final String FIRST_OPEN = "first_open";
    private static final String SOCIAL_AUTH = "socialAuth";
    private static final String POSTPONED_ANALYTICS_EVENTS = "postponedAnalyticsEvents";
    private static final String GENERAL_NOTIFICATION_ENABLED = "isGeneralNotificationEnable";
    private static final String PUSH_TOKEN_MUST_BE_UPDATE = "pushTokenMustBeUpdate";
    private static final String POSTPONED_LOYALTY_STATUS = "postponedLoyaltyStatus";
    private static final String LOYALTY_STATUS = "loyaltyStatus";
    private static final String FAST_CLICK_PAYMENT_SYSTEM = "fastClickPaymentSystem";
    private static final String BIOMETRIC_CREDENTIALS = "biometricCredentials";
    private static final String LAST_BIOMETRIC_SUGGEST_DATE_TIME = "lastBiometricSuggestDateTime";

    private SecurePrefs(Context context) {
        // MasterKeys and EncryptedSharedPreferences rely on Android Keystore features from API 23
        // (M), so older devices go straight to the BinaryPreferences store.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initBinaryPrefs(context);
        } else {
            initEncryptedPrefs(context);
        }
    }

    private void initEncryptedPrefs(Context context) {
        try {
            // Returns the alias of an AES-256-GCM key held in the Android Keystore, creating the
            // key on first use; the alias, not the key material, is passed on.
            String MASTER_V1_KEY = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Key names are encrypted with deterministic AES256-SIV so the same name always maps
            // to the same stored entry and lookups work; values use AES256-GCM.
            prefs = EncryptedSharedPreferences.create(
                    context.getPackageName(),
                    MASTER_V1_KEY,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }
        // fallback if the encrypted prefs can't be created
        catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            // After this fallback the instance reads and writes the BinaryPreferences store, so
            // values kept in the encrypted file are not visible through it for the life of the
            // process.
            initBinaryPrefs(context);
        }
    }

    private void initBinaryPrefs(Context context) {
        // storing values for back-compatibility and fallback
        byte[] keyEncryptionKey = buildEncryptionKey(context);
        XorKeyEncryptionImpl keyEncryption = new XorKeyEncryptionImpl(keyEncryptionKey);
        // The same 16-byte array is used as the XOR key for key names and as both arguments of the
        // AES value encryption.
        AesValueEncryptionImpl valueEncryption = new AesValueEncryptionImpl(keyEncryptionKey, keyEncryptionKey);
        prefs = new BinaryPreferencesBuilder(context)
                .keyEncryption(keyEncryption)
                .valueEncryption(valueEncryption)
                .build();
    }

    public static SecurePrefs getInstance() {
        if (instance == null) {
            synchronized (SecurePrefs.class) {
                // The first call builds the store on the caller's thread, including any Keystore
                // work, and needs AApp.getAppContext() to be available by then.
                if (instance == null) instance = new SecurePrefs(AApp.getAppContext());
            }
        }
        return instance;
    }

    /**
     * Always yields exactly 16 bytes from the default-charset bytes of the package name. A 20-byte
     * name keeps its first 16 bytes; a 10-byte name keeps bytes 0-9 and fills positions 10-15 with
     * copies of byte 0; a 16-byte name is returned unchanged. Because the package name does not
     * change, the same key comes back on every launch and earlier values stay readable.
     */
    private byte[] buildEncryptionKey(Context context) {
        byte[] keyBytes = context.getPackageName().getBytes();
        byte[] encryptionKey = new byte[16];
        if (keyBytes.length > encryptionKey.length)
            keyBytes = Arrays.copyOfRange(keyBytes, 0, encryptionKey.length);
        else if (keyBytes.length < encryptionKey.length) {
            int oldLen = keyBytes.length;
            for (int i = 0; i < encryptionKey.length; i++) {
                if (i < oldLen)
                    encryptionKey[i] = keyBytes[i];
                else encryptionKey[i] = keyBytes[0];
            }
            keyBytes = encryptionKey;
        }
        return keyBytes;
    }

    /**
     * 0: organic
     */
    private int getUserOrigin() {
        // When the value Base64Codec.decodeTwice returns for this constant equals "product",
        // origin is forced to 1 and the stored value is ignored, so getUserStatus cannot report
        // ORGANIC.
        if (Base64Codec.decodeTwice("Y0hKdlpIVmpkQT09").equals("product")) {
            return 1;
        }
        // An unset origin defaults to 1, the non-organic path in getUserStatus.
        return prefs.getInt(USER_ORIGIN, 1);
    }

    public void setConfigAffData(String data) {
        prefs.edit().putString(CONFIG_AFF_DATA, data).apply();
    }

    public void setLoyaltyStatus(LoyaltyStatus loyaltyStatus) {
        // Gson turns a null argument into the JSON text "null", which the matching getter reads
        // back as null, the same result as when nothing is stored.
        String data = new Gson().toJson(loyaltyStatus);
        prefs.edit().putString(LOYALTY_STATUS, data).apply();
    }

    public void setFastClickPaymentSystem(FastClickPaymentSystem fastClickPaymentSystem) {
        String data = new Gson().toJson(fastClickPaymentSystem);
        prefs.edit().putString(FAST_CLICK_PAYMENT_SYSTEM, data).apply();
    }

    public void setPostponedAnalyticsEvents(ArrayList<AnalyticsEvent> data) {
        // The whole list is re-serialised and replaces what was stored before, so callers must
        // pass the complete list, not just new events.
        String data2 = new Gson().toJson(data);
        prefs.edit().putString(POSTPONED_ANALYTICS_EVENTS, data2).apply();
    }

    public void setPostponedLoyaltyStatus(LoyaltyStatus loyaltyStatus) {
        String data = new Gson().toJson(loyaltyStatus);
        prefs.edit().putString(POSTPONED_LOYALTY_STATUS, data).apply();
    }

    public void setGeneralNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean(GENERAL_NOTIFICATION_ENABLED, enabled).apply();
    }

    public void setLastBiometricSuggestDateTime(long unixTime) {
        // Stored as given, without conversion; the getter returns 0 when nothing has been stored.
        prefs.edit().putLong(LAST_BIOMETRIC_SUGGEST_DATE_TIME, unixTime).apply();
    }

    public void setLastEmail(String userName) {
        prefs.edit().putString(LAST_EMAIL, userName).apply();
    }

    public void setIsSessionNew(boolean value) {
        prefs.edit().putBoolean(IS_SESSION_NEW, value).apply();
    }

    public void setPushToken(String pushToken) {
        prefs.edit().putString(PUSH_TOKEN, pushToken).apply();
    }

    public void setPushTokenMustBeUpdate(boolean enabled) {
        prefs.edit().putBoolean(PUSH_TOKEN_MUST_BE_UPDATE, enabled).apply();
    }

    public void setRefCode(String refCode) {
        prefs.edit().putString(REF_CODE, refCode).apply();
    }

    public void setSocialAuth(boolean socialAuth) {
        prefs.edit().putBoolean(SOCIAL_AUTH, socialAuth).apply();
    }

    public void setUserCurrencyCode(String currency) {
        prefs.edit().putString(USER_CURRENCY_CODE, currency).apply();
    }

    public void setUserCurrencySymbol(String currencySymbol) {
        prefs.edit().putString(USER_CURRENCY_SYMBOL, currencySymbol).apply();
    }

    public void setUserToken(String token) {
        prefs.edit().putString(USER_TOKEN, token).apply();
    }

    public void setUserName(String userName) {
        prefs.edit().putString(USER_NAME, userName).apply();
    }

    public void setUserOrigin(int origin) {
        prefs.edit().putInt(USER_ORIGIN, origin).apply();
    }

    public BiometricCredentials getBiometricCredentials() {
        Gson gson = new Gson();
        // A missing entry yields null here, and Gson's fromJson returns null for a null string, so
        // "never stored" and "stored null" look the same to callers.
        String str = prefs.getString(BIOMETRIC_CREDENTIALS, null);
        Type collectionType = new TypeToken<BiometricCredentials>() {
        }.getType();
        try {
            return gson.fromJson(str, collectionType);
        } catch (JsonSyntaxException e) {
            // Unlike the other object readers, the log line leaves out the stored text.
            FirebaseCrashlytics.getInstance().log("BIOMETRIC_CREDENTIALS is not valid JSON");
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public String getConfigAffData() {
        return prefs.getString(CONFIG_AFF_DATA, null);
    }

    public LoyaltyStatus getLoyaltyStatus() {
        Gson gson = new Gson();
        String str = prefs.getString(LOYALTY_STATUS, null);
        Type collectionType = new TypeToken<LoyaltyStatus>() {
        }.getType();
        try {
            return gson.fromJson(str, collectionType);
        } catch (NumberFormatException | JsonSyntaxException e) {
            FirebaseCrashlytics.getInstance().log("LOYALTY_STATUS is: " + str);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public FastClickPaymentSystem getFastClickPaymentSystem() {
        Gson gson = new Gson();
        String str = prefs.getString(FAST_CLICK_PAYMENT_SYSTEM, null);
        Type collectionType = new TypeToken<FastClickPaymentSystem>() {
        }.getType();
        try {
            return gson.fromJson(str, collectionType);
        } catch (JsonSyntaxException e) {
            FirebaseCrashlytics.getInstance().log("FAST_CLICK_PAYMENT_SYSTEM is: " + str);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public long getLastBiometricSuggestDateTime() {
        return prefs.getLong(LAST_BIOMETRIC_SUGGEST_DATE_TIME, 0);
    }

    public String getLastEmail() {
        // Unset string values default to "" rather than null, so callers can compare them without
        // null checks.
        return prefs.getString(LAST_EMAIL, "");
    }

    public Boolean getIsSessionNew() {
        // Defaults to true, so a session counts as new until setIsSessionNew(false) is called.
        return prefs.getBoolean(IS_SESSION_NEW, true);
    }

    public LoyaltyStatus getPostponedLoyaltyStatus() {
        Gson gson = new Gson();
        String str = prefs.getString(POSTPONED_LOYALTY_STATUS, null);
        Type collectionType = new TypeToken<LoyaltyStatus>() {
        }.getType();
        try {
            return gson.fromJson(str, collectionType);
        } catch (NumberFormatException | JsonSyntaxException e) {
            FirebaseCrashlytics.getInstance().log("POSTPONED_LOYALTY_STATUS is: " + str);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public ArrayList<AnalyticsEvent> getPostponedAnalyticsEvents() {
        Gson gson = new Gson();
        String str = prefs.getString(POSTPONED_ANALYTICS_EVENTS, null);
        Type collectionType = new TypeToken<ArrayList<AnalyticsEvent>>() {
        }.getType();
        try {
            // Returns null, not an empty list, when nothing is stored or the JSON is invalid, so
            // callers must check for null before iterating.
            return gson.fromJson(str, collectionType);
        } catch (JsonSyntaxException e) {
            FirebaseCrashlytics.getInstance().log("POSTPONED_ANALYTICS_EVENTS is: " + str);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public String getPushToken() {
        return prefs.getString(PUSH_TOKEN, "");
    }

    public String getRefCode() {
        return prefs.getString(REF_CODE, "");
    }

    public String getUserCurrencyCode() {
        // Unlike the other string getters, the currency code defaults to "RUB", while the symbol
        // defaults to "".
        return prefs.getString(USER_CURRENCY_CODE, "RUB");
    }

    public String getUserCurrencySymbol() {
        return prefs.getString(USER_CURRENCY_SYMBOL, "");
    }

    public String getUserToken() {
        return prefs.getString(USER_TOKEN, "");
    }

    public String getUserName() {
        return prefs.getString(USER_NAME, "");
    }

    /**
     * Origin is checked before the token, so origin 0 gives ORGANIC even when a token is stored.
     * Otherwise a null or empty token gives NOT_LOGGED and any other token gives PLAYER; for
     * example origin 1 with token "" gives NOT_LOGGED, and with token "abc" gives PLAYER.
     */
    public LoginStatus.LoginState getUserStatus() {
        int origin = getUserOrigin();
        if (origin == 0) {
            return LoginStatus.LoginState.ORGANIC;
        }
        if (TextUtils.isEmpty(getUserToken())) {
            return LoginStatus.LoginState.NOT_LOGGED;
        }
        return LoginStatus.LoginState.PLAYER;
    }

    /**
     * Returns true on the first call after install or after the data is cleared, and writes false
     * at once so that later calls return false.
     */
    public boolean consumeFirstOpen() {
        boolean firstOpen = prefs.getBoolean(FIRST_OPEN, true);
        if (firstOpen) prefs.edit().putBoolean(FIRST_OPEN, false).apply();
        return firstOpen;
    }

    public boolean isGeneralNotificationEnabled() {
        return prefs.getBoolean(GENERAL_NOTIFICATION_ENABLED, true);
    }

    public boolean isPushTokenMustBeUpdate() {
        return prefs.getBoolean(PUSH_TOKEN_MUST_BE_UPDATE, false);
    }

    public boolean isSocialAuth() {
        return prefs.getBoolean(SOCIAL_AUTH, false);
    }

    public void setBiometricCredentials(BiometricCredentials biometricCredentials) {
        String data = new Gson().toJson(biometricCredentials);
        prefs.edit().putString(BIOMETRIC_CREDENTIALS, data).apply();
    }
}
