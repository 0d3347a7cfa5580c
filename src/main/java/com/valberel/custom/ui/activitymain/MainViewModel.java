/*
 * Holds the main screen's state as LiveData. Some holders are created and owned here; others are
 * taken from a NetworkRepository when the view model is built and handed through unchanged. Most
 * commands forward to the repository, and the UI observes the LiveData the repository supplies.
 * The password-reset token check instead calls the network API directly and posts its outcome to
 * responseData. Getters return the holders themselves, so every caller shares the same instances.
 */
package com.valberel.custom.ui.activitymain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;
import app.callbacks.TypedCallback;
import app.form.FieldErrorsHolder;
import models.BalanceInfo;
import app.list.ApiError;
import app.list.LoginStatus;

import com.valberel.custom.BannerData;
import com.valberel.custom.DialogData;
import com.valberel.custom.EventData;
import com.valberel.custom.FastClickPaymentSystemQuery;
import com.valberel.custom.InitialViewerDataQuery;
import com.valberel.custom.ItemData;
import com.valberel.custom.LabelData;
import com.valberel.custom.NotificationQuery;
import com.valberel.custom.SubscribeBalanceSubscription;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.network.NetworkRepository;
import com.valberel.custom.tools.EventQueue;
import com.apollographql.apollo3.exception.ApolloException;

/**
 * MainViewModel bridges the UI and the repository.
 */
public class MainViewModel extends ViewModel {

    /**
     * Subscribe balance for the current user.
     */
    private final MutableLiveData<SubscribeBalanceSubscription.Data> statusData = new MutableLiveData<>();

    /**
     * Balance info exposed through getBalanceInfo; clearValues resets it to null, so observers
     * must accept null.
     */
    private final MutableLiveData<BalanceInfo> accountData = new MutableLiveData<>();

    private final MutableLiveData<ItemData.Data> detailData = new MutableLiveData<>();

    private final MutableLiveData<LabelData.Data> labelData = new MutableLiveData<>();

    private final MutableLiveData<DialogData.ViewerData> dialogData = new MutableLiveData<>();

    private final MutableLiveData<BannerData.ViewerLoyaltyQueryData> bannerData = new MutableLiveData<>();

    /**
     * Returned by getResults where a MutableLiveData is declared, so the EventQueue type must be a
     * MutableLiveData subtype and callers get the queue itself.
     */
    private final EventQueue<NotificationQuery.ViewerNotificationData> resultQueue = new EventQueue<>();

    private final EventQueue<EventData.Data> eventQueue = new EventQueue<>();

    private final MutableLiveData<Boolean> flagData = new MutableLiveData<>();

    /**
     * Callbacks response data.
     */
    private final MutableLiveData<Resource<String, ApiError, ApolloException>> responseData = new MutableLiveData<>();

    /**
     * Set to true by createAddonPayment and never reset here, so flagData only ever receives true from this
     * class.
     */
    private boolean started = false;

    /**
     * Repository with API calling methods.
     */
    private NetworkRepository repository = new NetworkRepository();

    /**
     * Reading loggedOutLiveData here is fine despite its later declaration, because the method
     * only runs after construction has finished.
     */
    LiveData<Boolean> getLogout() {
        return loggedOutLiveData;
    }

    /**
     * Field initializers run in textual order, so repository must stay declared above this and the
     * other repository-backed fields; moved below them, it would still be null here and
     * construction would throw.
     */
    private final LiveData<Boolean> loggedOutLiveData = repository.getLoggedOut();

    /**
     * LiveData representing the user's data.
     */
    private final LiveData<InitialViewerDataQuery.Profile2> userLiveData = repository.getProfile();

    /**
     * LiveData for returning error details if available.
     */
    private final LiveData<ApiError> errorMessageLiveData = repository.getErrorDetails();

    /**
     * LiveData for returning any error from got API call.
     */
    private final LiveData<ApolloException> errorLiveData = repository.getException();

    /**
     * The repository's offline source, exposed to observers under the name getUnauthorized.
     */
    private final LiveData<Boolean> unauthorizedLiveData = repository.getOffline();

    /**
     * Typed as MutableLiveData, so callers of getFastPaymentResult can also write into the
     * repository's own holder.
     */
    private final MutableLiveData<Resource<String, ApiError, ApolloException>> rebillLiveData = repository.getRebill();

    private final LiveData<String> depositUrlLiveData = repository.getFastPaymentUrl();

    private final LiveData<FastClickPaymentSystemQuery.DeviceInfo> fastClickPaymentSystemLiveData = repository.getFastClickPaymentSystem();


    /**
     * By the time setup runs, every field initializer, including the repository lookups, has
     * already completed.
     */
    public MainViewModel() {
        setup();
    }

    /**
     * Returns null when the profile, its wallet or its balance is missing. The balance is parsed
     * from its string form, so a non-numeric value throws NumberFormatException.
     */
    private Double getBalanceAsDouble() {
        // Reads the profile's current value once; before the repository has published a profile
        // this is null and the method returns null.
        InitialViewerDataQuery.Profile2 profile = userLiveData.getValue();
        if (profile == null || profile.getWallet() == null || profile.getWallet().getBalance() == null) {
            return null;
        }
        // The balance is converted through toString before parsing, so a string form of 125.40
        // yields 125.4.
        Double balance = Double.parseDouble(profile.getWallet().getBalance().toString());
        return balance;
    }

    public MutableLiveData<NotificationQuery.ViewerNotificationData> getResults() {
        return resultQueue;
    }

    LiveData<ApiError> getErrorMessage() {
        return errorMessageLiveData;
    }

    public MutableLiveData<BalanceInfo> getBalanceInfo() {
        return accountData;
    }

    public LiveData<Boolean> getUnauthorized() {
        return unauthorizedLiveData;
    }

    void logout() {
        repository.logout();
    }

    /**
     * Makes the rebill and then publishes true on flagData; the assignment expression also
     * stores true in started.
     */
    void createAddonPayment(int sum) {
        // The rebill request is started first and the flag raised after; setValue requires this to
        // run on the main thread.
        repository.makeRebill(sum);
        flagData.setValue(started = true);
    }

    /**
     * Uses setValue, so this must run on the main thread; observers of both holders then receive
     * null.
     */
    public void clearValues() {
        statusData.setValue(null);
        accountData.setValue(null);
    }

    void checkResetPasswordToken(String token) {
        // Bypasses the repository; each of the three callback branches maps to one Resource status
        // on responseData, and postValue allows the callback to run on any thread.
        com.valberel.custom.network.NetworkApi.checkPasswordResetToken(token, new TypedCallback<String>() {
            @Override
            public void onValue(@NonNull String value) {
                responseData.postValue(Resource.Companion.success(value));
            }

            @Override
            public void fetch(String a, String b, FieldErrorsHolder c) {
                responseData.postValue(Resource.Companion.error(new ApiError(a, b, c)));
            }

            @Override
            public void onError(ApolloException error) {
                responseData.postValue(Resource.Companion.failure(error));
            }
        });
    }

    void confirmEmail(String confirmationCode) {
        repository.confirmEmail(confirmationCode);
    }

    LiveData<ApolloException> getApolloException() {
        return errorLiveData;
    }

    public MutableLiveData<SubscribeBalanceSubscription.Data> getStatusLiveData() {
        return statusData;
    }

    public MutableLiveData<Resource<String, ApiError, ApolloException>> getResetPasswordToken() {
        return responseData;
    }

    /**
     * Returns null when the profile or its profile part is missing; otherwise returns the
     * name as stored, which may itself be null.
     */
    public String getCurrentName() {
        InitialViewerDataQuery.Profile2 profile = userLiveData.getValue();
        if (profile == null || profile.getProfile() == null) {
            return null;
        }
        String name = profile.getProfile().getUserName();
        return name;
    }

    void loadFastClickPaymentSystem() {
        repository.loadFastClickPaymentSystem();
    }

    public LiveData<FastClickPaymentSystemQuery.DeviceInfo> getFastClickPaymentSystem() {
        return fastClickPaymentSystemLiveData;
    }

    public MutableLiveData<Boolean> getPaymentLoading() {
        return flagData;
    }

    private void setup() {

    }

    void createPayment(int sum) {
        // Only asks the repository for a payment URL for this sum; the outcome is read through
        // getDepositUrl.
        repository.loadFastPaymentUrl(sum);
    }

    public LiveData<String> getDepositUrl() {
        return depositUrlLiveData;
    }

    void loadInitialViewerData() {
        // getUserStatus must not return null here, since equals is called on it; any role other
        // than PLAYER skips the fetch and leaves the profile LiveData as it was.
        final LoginStatus.LoginState role = SecurePrefs.getInstance().getUserStatus();
        if (role.equals(LoginStatus.LoginState.PLAYER)) {
            repository.fetchProfile();
        }
    }

    /**
     * The viewer's start data: the profile LiveData, the same source that getBalanceAsDouble
     * and getCurrentName read.
     */
    public LiveData<InitialViewerDataQuery.Profile2> getInitialViewerData() {
        return userLiveData;
    }

    public MutableLiveData<ItemData.Data> getDetailData() {
        return detailData;
    }

    public MutableLiveData<LabelData.Data> getLabelLiveData() {
        return labelData;
    }

    public MutableLiveData<DialogData.ViewerData> getDialogLiveData() {
        return dialogData;
    }

    public MutableLiveData<BannerData.ViewerLoyaltyQueryData> getBannerLiveData() {
        return bannerData;
    }

    /**
     * Returns the repository's rebill holder, not responseData, which getResetPasswordToken
     * returns.
     */
    public MutableLiveData<Resource<String, ApiError, ApolloException>> getFastPaymentResult() {
        return rebillLiveData;
    }

    public EventQueue<EventData.Data> getEventQueue() {
        return eventQueue;
    }
}
