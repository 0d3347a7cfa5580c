package com.valberel.custom.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valberel.custom.CaptchaQuery.CaptchaResult;
import com.valberel.custom.DeviceInfoQuery.DeviceInfo;
import com.valberel.custom.GetProfileQuery.Profile2;
import com.valberel.custom.InitialViewerDataQuery.Session;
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

/**
 * Holds one observable holder per request outcome; each load method starts a NetworkApi call and
 * its callback posts the result into the matching holder, so callers observe results rather than
 * receive return values.
 */
public class NetworkRepository {

    private a0_2<ProfileData> session = new a0_2<>();
    private a0_2<Boolean> updated = new a0_2<>();
    private a0_2<Boolean> linked = new a0_2<>();
    /**
     * Shared by most requests: a server-side error from any call lands here, so an observer cannot
     * tell which request produced it.
     */
    private a0_2<ApiError> errorDetails = new a0_2<>();
    /**
     * Backed by a SingleLiveEvent rather than a plain holder, so each ApolloException is delivered
     * as a one-shot event instead of being replayed to every new observer.
     */
    private a0_2<ApolloException> exception = new SingleLiveEvent<>();
    private a0_2<Boolean> loaded = new a0_2<>();
    private a0_2<Boolean> refreshed = new a0_2<>();
    private a0_2<Profile2> profile = new a0_2<>();
    /**
     * Only ever set to true; nothing shown resets it to false.
     */
    private a0_2<Boolean> offline = new a0_2<>();
    /**
     * Unlike the other requests, this one wraps success, server error and exception in a single
     * Resource, so an observer sees all three outcomes on one stream.
     */
    private final a0_2<Resource<String, ApiError, ApolloException>> channelData = new a0_2<>();
    private a0_2<String> token = new a0_2<>();
    private a0_2<DeviceInfo> deviceInfo = new a0_2<>();
    private a0_2<CaptchaResult> channelInfo = new a0_2<>();

    public LiveData<Boolean> getLinked() {
        return linked;
    }

    public LiveData<Boolean> getUpdated() {
        return updated;
    }

    public LiveData<ProfileData> getSession() {
        return session;
    }

    public a0_2<CaptchaResult> getChannelInfo() {
        return channelInfo;
    }

    public void loadChannelInfo(CoroutineScope scope) {
        NetworkApi.submitCaptcha(RequestType.PROFILE, new TypedCallback<CaptchaResult>() {
            @Override
            public void onValue(@NotNull CaptchaResult object) {
                channelInfo.n(object);
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }
        }, scope);
    }

    public LiveData<ApiError> getErrorDetails() {
        return errorDetails;
    }

    public a0_2<Boolean> getOffline() {
        return offline;
    }

    public void checkUpdate() {
        NetworkApi.fetchLoginStatus(new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onValue(@Nullable Boolean object) {
                // Posts into refreshed, not updated; getRefreshed is the getter to observe for
                // this call.
                refreshed.n(object);
            }

        });
    }

    /**
     * Every outcome goes to channelData rather than the shared errorDetails and exception holders.
     */
    public void loadChannelData(int id) {
        NetworkApi.fetchWinnerName(id, new TypedCallback<String>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                channelData.n(Resource.Companion.failure(new ApiError(code, message, errors)));
            }

            @Override
            public void onError(ApolloException e) {
                channelData.n(Resource.Companion.error(e));
            }

            @Override
            public void onValue(@NotNull String object) {
                channelData.n(Resource.Companion.success(object));
            }
        });
    }

    public void checkBalance() {
        NetworkApi.fetchOwnedItems(new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onValue(Boolean object) {
                // The result goes to loaded, exposed through getLoaded.
                loaded.n(object);
            }

        });
    }

    public void updateProfile(String firstName, String lastName, Gender gender, String phone, String email) {
        NetworkApi.updateProfile(firstName, lastName, gender, phone, email, new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onValue(@Nullable Boolean object) {
                // May post null, as the parameter is marked nullable.
                updated.n(object);
            }

        });
    }

    public void linkAccount(String login, String password) {
        NetworkApi.submitNewPassword(login, password, new TypedCallback<Boolean>() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onValue(@Nullable Boolean object) {
                linked.n(object);
            }

        });
    }

    /**
     * A successful result is ignored; only failures are reported, through the shared error
     * holders.
     */
    public void logEvent(String eventName) {
        NetworkApi.fetchPlayerStats(eventName, new TypedCallback<Boolean>() {
            @Override
            public void onValue(@Nullable Boolean object) {

            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }
        });
    }

    /**
     * The callback also reports an offline state, which sets offline instead of producing an
     * error.
     */
    public void loadSession() {
        NetworkApi.fetchBonuses(new CombinedCallback() {
            @Override
            public void onSuccess(Session result) {
                // Each successful response posts a new ProfileData built from the session.
                session.n(new ProfileData(result));
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onOffline() {
                offline.n(true);
            }
        });
    }

    public LiveData<ApolloException> getException() {
        return exception;
    }

    public LiveData<Boolean> getLoaded() {
        return loaded;
    }

    public void loadDeviceInfo() {
        NetworkApi.fetchRegions(new DeviceCallback() {
            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onOffline() {
                offline.n(true);
            }

            @Override
            public void onDeviceInfo(DeviceInfo deviceInfo) {
                // Qualified with the outer class because the callback parameter shadows the field
                // of the same name.
                NetworkRepository.this.deviceInfo.n(deviceInfo);
            }

        });
    }

    public a0_2<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    public void loadToken(int eventId) {
        // Sends the referral code stored in SecurePrefs along with the event id.
        NetworkApi.loadChatRoom(eventId, SecurePrefs.getInstance().getRefCode(), new StringCallback() {
            @Override
            public void onOffline() {
                offline.n(true);
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                errorDetails.n(new ApiError(code, message, errors));
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onValue(@NotNull String object) {
                token.n(object);
            }

        });
    }

    public a0_2<String> getToken() {
        return token;
    }

    /**
     * No handler for server-side field errors is given here, so only offline, exceptions and a
     * profile reach the holders.
     */
    public void fetchProfile() {
        NetworkApi.fetchRecommendations(new ProfileCallback() {
            @Override
            public void onOffline() {
                offline.n(true);
            }

            @Override
            public void onError(ApolloException e) {
                exception.n(e);
            }

            @Override
            public void onProfile(@NotNull Profile2 profile2) {
                // Publishes the profile first, then stores the user name in SecurePrefs; getUser()
                // must not return null, or this throws after the profile is already posted.
                profile.n(profile2);
                SecurePrefs.getInstance().setUserName(profile2.getUser().getName());
            }

        });
    }

    public a0_2<Profile2> getProfile() {
        return profile;
    }

    public a0_2<Boolean> getRefreshed() {
        return refreshed;
    }

    public a0_2<Resource<String, ApiError, ApolloException>> getChannelData() {
        return channelData;
    }
}
