/*
 * Wraps NetworkApi calls for captcha, logout, rebill, email confirmation, profile, password,
 * session and fast payment. Each call turns its asynchronous callback into a postValue on a
 * LiveData holder, which UI code observes through the getters. Most calls share errorDetails for
 * server-reported errors and exception for ApolloException failures, so observers of those two
 * holders cannot tell which request produced a value. makeRebill instead wraps all three outcomes
 * in one Resource. Calls that handle onOffline set offline to true, and nothing in this class sets
 * it back. Because every update uses postValue, callbacks may run on any thread and observers
 * receive the values on the main thread.
 */
package com.valberel.custom.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valberel.custom.ReCaptchaQuery.CaptchaResult;
import com.valberel.custom.FastClickPaymentSystemQuery.DeviceInfo;
import com.valberel.custom.InitialViewerDataQuery.Profile2;
import com.valberel.custom.GetProfileQuery.Session;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.tools.SingleLiveEvent;
import com.apollographql.apollo3.exception.ApolloException;

import app.callbacks.CombinedCallback;
import app.callbacks.DeviceCallback;
import app.callbacks.ProfileCallback;
import app.callbacks.StringCallback;
import app.callbacks.TypedCallback;
import app.form.FieldErrorsHolder;
import schema.Gender;
import app.graphql.schema.RequestType;
import app.list.ApiError;
import app.list.ProfileData;

import kotlinx.coroutines.CoroutineScope;

public class NetworkRepository {

    private MutableLiveData<ProfileData> session = new MutableLiveData<>();
    private MutableLiveData<Boolean> profileUpdated = new MutableLiveData<>();
    private MutableLiveData<Boolean> passwordChanged = new MutableLiveData<>();
    private MutableLiveData<ApiError> errorDetails = new MutableLiveData<>();
    /**
     * Built as a SingleLiveEvent but held as a MutableLiveData; getException hands it out as a
     * read-only LiveData.
     */
    private MutableLiveData<ApolloException> exception = new SingleLiveEvent<>();
    private MutableLiveData<Boolean> emailConfirmationRequested = new MutableLiveData<>();
    private MutableLiveData<Boolean> loggedOut = new MutableLiveData<>();
    private MutableLiveData<Profile2> profile = new MutableLiveData<>();
    private MutableLiveData<Boolean> offline = new MutableLiveData<>();
    /**
     * Final and typed as Resource so that one holder carries makeRebill's success string, ApiError
     * or ApolloException.
     */
    private final MutableLiveData<Resource<String, ApiError, ApolloException>> rebill = new MutableLiveData<>();
    private MutableLiveData<String> fastPaymentUrl = new MutableLiveData<>();
    private MutableLiveData<DeviceInfo> deviceInfo = new MutableLiveData<>();
    private MutableLiveData<CaptchaResult> captcha = new MutableLiveData<>();

    public LiveData<Boolean> getPasswordChanged() {
        return passwordChanged;
    }

    public LiveData<Boolean> getProfileUpdated() {
        return profileUpdated;
    }

    public LiveData<ProfileData> getSession() {
        return session;
    }

    /**
     * Returned as MutableLiveData rather than LiveData, so callers can also write to it; several
     * getters below do the same.
     */
    public MutableLiveData<CaptchaResult> getCaptcha() {
        return captcha;
    }

    /**
     * The caller's scope is passed straight to NetworkApi.fetchCaptcha, and the captcha is
     * requested with RequestType.PROFILE.
     */
    public void loadCaptcha(CoroutineScope scope) {
        NetworkApi.fetchCaptcha(RequestType.PROFILE, new TypedCallback<CaptchaResult>() {
            @Override
            public void onValue(@NotNull CaptchaResult object) {
                captcha.postValue(object);
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                // fetch delivers an error answer from the server; its code, message and field
                // errors are packed into one ApiError for observers of getErrorDetails.
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                // Failures reported as ApolloException go to the shared exception holder and not
                // to errorDetails.
                exception.postValue(e);
            }
        }, scope);
    }

    public LiveData<ApiError> getErrorDetails() {
        return errorDetails;
    }

    /**
     * Returned mutable, so a caller can reset the flag to false; no method here ever does.
     */
    public MutableLiveData<Boolean> getOffline() {
        return offline;
    }

    public void logout() {
        NetworkApi.requests.logoutUser(new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onValue(@Nullable Boolean object) {
                // Posts into loggedOut, not profileUpdated; getLoggedOut is the getter to observe
                // for this call.
                loggedOut.postValue(object);
            }

        });
    }

    /**
     * Every outcome goes to rebill rather than the shared errorDetails and exception holders.
     */
    public void makeRebill(int sum) {
        // The sum is forwarded as given; all three outcomes are posted to rebill only.
        NetworkApi.makeRebill(sum, new TypedCallback<String>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                // Resource.Companion is how Java reaches the static-like factory methods of the
                // Kotlin companion object: error wraps the ApiError, failure the exception, and
                // success the returned string.
                rebill.postValue(Resource.Companion.error(new ApiError(code, message, errors)));
            }

            @Override
            public void onError(ApolloException e) {
                rebill.postValue(Resource.Companion.failure(e));
            }

            @Override
            public void onValue(@NotNull String object) {
                rebill.postValue(Resource.Companion.success(object));
            }
        });
    }

    public void requestEmailConfirmation() {
        NetworkApi.requests.requestEmailConfirmation(new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onValue(Boolean object) {
                // The result goes to emailConfirmationRequested, exposed through
                // getEmailConfirmationRequested.
                emailConfirmationRequested.postValue(object);
            }

        });
    }

    /**
     * All five values are forwarded unchanged to NetworkApi.updateProfile; the outcome lands in
     * profileUpdated, errorDetails or exception.
     */
    public void updateProfile(String firstName, String phone, Gender gender, String birthday, String captcha) {
        NetworkApi.updateProfile(firstName, phone, gender, birthday, captcha, new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onValue(@Nullable Boolean object) {
                // The result may be null, as its annotation allows, and it is posted as is, so
                // observers of getProfileUpdated must handle null as well as true and false.
                profileUpdated.postValue(object);
            }

        });
    }

    public void changePassword(String oldPassword, String newPassword) {
        NetworkApi.changePassword(oldPassword, newPassword, new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onValue(@Nullable Boolean object) {
                // Same contract as profileUpdated: a nullable Boolean is posted unchanged to
                // passwordChanged.
                passwordChanged.postValue(object);
            }

        });
    }

    public void confirmEmail(String confirmationCode) {
        NetworkApi.confirmEmail(confirmationCode, new TypedCallback<Boolean>() {
            @Override
            public void onValue(@Nullable Boolean object) {

            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                // Only server errors and exceptions from this call are published, through the
                // shared errorDetails and exception holders.
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }
        });
    }

    /**
     * Implements CombinedCallback, which adds onOffline to the success, server-error and exception
     * paths.
     */
    public void loadSession() {
        NetworkApi.fetchProfile(new CombinedCallback() {
            @Override
            public void onSuccess(Session result) {
                // The raw Session is wrapped in ProfileData before it is posted, so observers of
                // getSession receive ProfileData and not the query type.
                session.postValue(new ProfileData(result));
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onOffline() {
                // Only true is ever posted, so a later successful call leaves the flag set.
                offline.postValue(true);
            }
        });
    }

    public LiveData<ApolloException> getException() {
        return exception;
    }

    public LiveData<Boolean> getEmailConfirmationRequested() {
        return emailConfirmationRequested;
    }

    public void loadFastClickPaymentSystem() {
        // The DeviceCallback delivers its result through onDeviceInfo, not onValue.
        NetworkApi.fetchFastClickPaymentSystem(new DeviceCallback() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onOffline() {
                offline.postValue(true);
            }

            @Override
            public void onDeviceInfo(DeviceInfo deviceInfo) {
                // NetworkRepository.this is required because the parameter deviceInfo shadows the
                // field with the same name; without it the post would target the parameter.
                NetworkRepository.this.deviceInfo.postValue(deviceInfo);
            }

        });
    }

    /**
     * Exposes the deviceInfo holder that loadFastClickPaymentSystem fills.
     */
    public MutableLiveData<DeviceInfo> getFastClickPaymentSystem() {
        return deviceInfo;
    }

    public void loadFastPaymentUrl(int sum) {
        // Sends the referral code stored in SecurePrefs along with the sum.
        NetworkApi.fetchFastPaymentUrl(sum, SecurePrefs.getInstance().getRefCode(), new StringCallback() {
            @Override
            public void onOffline() {
                offline.postValue(true);
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.postValue(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onValue(@NotNull String object) {
                // The URL string is posted unchanged for observers of getFastPaymentUrl.
                fastPaymentUrl.postValue(object);
            }

        });
    }

    public MutableLiveData<String> getFastPaymentUrl() {
        return fastPaymentUrl;
    }

    public void fetchProfile() {
        // Calls fetchInitialViewerData and posts to profile, not session; the callback overrides
        // no fetch method, so this call never writes to errorDetails.
        NetworkApi.fetchInitialViewerData(new ProfileCallback() {
            @Override
            public void onOffline() {
                offline.postValue(true);
            }

            @Override
            public void onError(ApolloException e) {
                exception.postValue(e);
            }

            @Override
            public void onProfile(@NotNull Profile2 profile2) {
                profile.postValue(profile2);
                // After posting, the nested profile's user name is also saved in SecurePrefs.
                SecurePrefs.getInstance().setUserName(profile2.getProfile().getUserName());
            }

        });
    }

    public MutableLiveData<Profile2> getProfile() {
        return profile;
    }

    public MutableLiveData<Boolean> getLoggedOut() {
        return loggedOut;
    }

    /**
     * Each makeRebill outcome arrives here as one Resource; this holder is never reset between
     * calls.
     */
    public MutableLiveData<Resource<String, ApiError, ApolloException>> getRebill() {
        return rebill;
    }
}
