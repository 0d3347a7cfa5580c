/*
 * Drives a combined login and registration screen. It validates an email and password, asks the
 * server whether a captcha is needed, solves it when required, then sends a login or registration
 * request; on success it stores the session and hands navigation back to the hosting MainActivity.
 * In login mode a stored biometric credential can skip typing: a keystore cipher unlocked by the
 * biometric prompt decrypts a saved password, which then follows the same captcha and login path.
 * After a non-social login the screen may offer to save the password under biometrics.
 * Registration mode also shows up to three bonus choices sent by the server, plus a strip of
 * social networks. The two mode flags, the captcha fields and the biometric fields are shared
 * state that each callback reads at the moment it fires.
 */
package com.valberel.custom.ui.enter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import com.valberel.custom.AApp;
import com.valberel.custom.ReCaptchaQuery;
import com.valberel.custom.RegisterBonusesQuery;
import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.JsonPayloads;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.network.OkHttpProcessor;
import com.valberel.custom.social.MailRuLoginHelper;
import com.valberel.custom.social.OkRuLoginHelper;
import com.valberel.custom.social.YandexLoginHelper;
import com.valberel.custom.tools.BiometricUtil;
import com.valberel.custom.tools.DateTools;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.tools.KeystoreCipherHelper;
import com.valberel.custom.tools.RecaptchaVerifier;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.views.textfield.TextField;
import com.valberel.custom.ui.views.textfield.TextValidator;
import com.adjust.sdk.Adjust;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKScope;

import app.list.AnalyticsEvent;
import app.list.BiometricCredentials;
import app.list.ContentSource;
import model.EncryptedValue;
import model.LoginResult;
import model.LoginType;
import app.list.OrderDetail;
import app.list.ScreenType;
import model.SocialNetwork;
import app.list.SocialNetworks;

import app.lottery.LocalLottery;

import callbacks.BiometricCallback;
import callbacks.ListCallback;
import app.callbacks.TypedCallback;

import app.form.FieldErrorsHolder;
import app.form.FieldName;

import app.graphql.schema.RequestType;

import app.ui.binding.FragmentEnterBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The host activity is cast to MainActivity in many handlers, so the fragment must be shown inside
 * that activity.
 */
public class EnterFragment extends Fragment {

    private static final String TAG = EnterFragment.class.getSimpleName();

    /**
     * Argument keys read in onCreateView. A missing is_login defaults to login mode, and a missing
     * deep link defaults to an empty string, which means no deep-link navigation after login.
     */
    public static final String EXTRA_IS_LOGIN = "is_login";
    public static final String EXTRA_DEEP_LINK_URL = "deepLinkUrl";

    private FragmentEnterBinding binding;

    private EnterViewModel viewModel;

    /**
     * Mode used by submitForm and by the biometric button; it is set only from the arguments or
     * through setLogin.
     */
    private boolean loginMode;
    /**
     * Mode last rendered by switchMode; only applyBonuses reads it, to decide whether bonuses that
     * arrive later are shown at once.
     */
    private boolean lastLoginMode;

    /**
     * A non-empty value makes loginWithCredentials open home and handle this link instead of any
     * other post-login target.
     */
    private String deepLinkUrl = "";

    /**
     * Loaded from SecurePrefs by updateBiometricButton in login mode. Its init vector builds the
     * decrypt cipher, and its encrypted data and login feed the biometric login.
     */
    private BiometricCredentials biometricCredentials;
    /**
     * Decrypt CryptoObject handed to the login prompt; it is replaced each time
     * createBiometricCryptoObject succeeds.
     */
    private BiometricPrompt.CryptoObject cryptoObject;

    // Password decrypted after biometric authentication
    private String encryptedPassword;

    /**
     * Optional return targets from the arguments, checked after login in this order: tournament
     * keyScreen, pregame keyScreen, then the lottery item.
     */
    private OrderDetail tournamentItem;
    private LocalLottery lotteryItem;
    private ScreenType keyScreen;

    // reCAPTCHA
    private String captchaId = "";
    /**
     * Token from a solved captcha, sent with login or registration. It stays empty when no captcha
     * was solved and is reset to empty when solving fails.
     */
    private String captchaText = "";

    /**
     * Character index where the blue span in the registration rules text begins. The span runs to
     * the end of the text, so the string must be at least this long or setSpan throws.
     */
    private static final int SPAN_START_OFFSET = 33;
    /**
     * Bonus sent with registration; null means none, which getSelectedBonusId turns into id 0.
     */
    RegisterBonusesQuery.PopupChoice selectedBonus = null;

    /**
     * Bonus choices from the server. Only a non-empty result replaces the list, and its first
     * three entries map by position onto the three bonus containers.
     */
    private List<? extends RegisterBonusesQuery.PopupChoice> bonuses = new ArrayList<>();
    /**
     * Attached to the login field on the first submit only. While the text is invalid it shows the
     * incorrect-email error; valid text clears the errors on both fields.
     */
    private TextField.TextChangeListener emailValidationListener = new TextField.TextChangeListener() {
        @Override
        public void onTextChanged(String text, boolean isValid) {
            if (!isValid) {
                binding.etEnterLogin.showError(getResources().getString(R.string._incorrect_email));
            } else {
                binding.etEnterLogin.hideError();
                binding.etEnterPassword.hideError();
            }
        }
    };

    /**
     * Example: a five-character password fails the length check in onSubmitClick, and a
     * six-character one passes.
     */
    private final int minPasswordLength = 6;

    /**
     * Shared by login and registration requests. Each handler checks the fragment state because a
     * response can arrive after the view is gone or off the UI thread.
     */
    private final TypedCallback<LoginResult> loginCallback = new TypedCallback<LoginResult>() {

        @Override
        public void fetch(String message, String url, FieldErrorsHolder errors) {
            // A server-side validation failure is shown only while the fragment is attached, and
            // always on the UI thread.
            if (isAdded()) {
                getActivity().runOnUiThread(() -> showFieldErrors(errors, message));
            }
        }

        @Override
        public void onValue(@org.jetbrains.annotations.Nullable LoginResult result) {
            // The UI update needs the fragment to be visible, but the analytics event below is
            // sent even when the screen is hidden.
            if (isVisible()) {
                getActivity().runOnUiThread(() -> onLoginResult(result));
            }
            // Read at callback time, so the event reports biometrics only when the request carried
            // a decrypted password.
            LoginType loginType = TextUtils.isEmpty(encryptedPassword) ? LoginType.EMAIL : LoginType.BIOMETRICS;
            String payload = new JsonPayloads().loginPayload(loginType.getValue(), result.getToken());
            OkHttpProcessor.INSTANCE.trackEvent(AApp.getAppContext(), AnalyticsEvent.LOGIN_APP, payload, null);
        }

        @Override
        public void onError(ApolloException exception) {
            // While attached, the failure is reported twice: as a toast and through the activity's
            // error handler.
            if (isAdded()) {
                binding.getRoot().post(() -> showRequestError(exception));
                ((MainActivity) getActivity()).showApolloError(exception);
            }
        }

        // Several branches can fire for one response. Example: errors holding EMAIL and RECAPTCHA
        // both mark the fields and toast the message. A null holder shows only the message.
        private void showFieldErrors(FieldErrorsHolder errors, String message) {
            if (errors == null) {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                return;
            }
            Map<FieldName, List<String>> map = errors.getErrors();
            // Email and plain-password errors are queued on the root view's handler, while login
            // and password errors below apply at once.
            if (map.containsKey(FieldName.EMAIL) ||
                    map.containsKey(FieldName.PLAIN_PASSWORD)) {
                binding.getRoot().post(() -> applyEmailPasswordErrors(errors));
            }
            if (map.containsKey(FieldName.LOGIN) || map.containsKey(FieldName.PASSWORD)) {
                binding.etEnterLogin.setValidationResult(errors, FieldName.LOGIN);
                binding.etEnterPassword.setValidationResult(errors, FieldName.PASSWORD);
            }
            if (map.containsKey(FieldName.RECAPTCHA) || map.containsKey(FieldName.CAPTCHA)) {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
            // Only the first limit message is shown; a missing or empty list shows nothing.
            if (map.containsKey(FieldName.LIMIT_REQUESTS)) {
                List<String> value = map.get(FieldName.LIMIT_REQUESTS);
                if (value != null && !value.isEmpty()) {
                    Toast.makeText(getContext(), value.get(0), Toast.LENGTH_LONG).show();
                }
            }
        }

        private void applyEmailPasswordErrors(FieldErrorsHolder errors) {
            binding.etEnterLogin.setValidationResult(errors, FieldName.EMAIL);
            binding.etEnterPassword.setValidationResult(errors, FieldName.PLAIN_PASSWORD);
        }

        private void showRequestError(ApolloException e) {
            Toast.makeText(getContext(), "Error: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

        // The social flag is false here, so a successful email or biometric login can lead to the
        // biometric setup offer.
        private void onLoginResult(LoginResult result) {
            loginWithCredentials(result.getToken(), result.getEmail(), false);
        }
    };

    /**
     * Receives the bonus choices from fetchSettings; they are applied on the UI thread through the
     * root view.
     */
    private ListCallback<RegisterBonusesQuery.PopupChoice> bonusesCallback = new ListCallback<RegisterBonusesQuery.PopupChoice>() {
        @Override
        public void onValues(@NotNull List<RegisterBonusesQuery.PopupChoice> bonuses) {
            binding.getRoot().post(() -> applyBonuses(bonuses));
        }

        @Override
        public void onError(ApolloException error) {
            // A failure leaves any earlier bonuses in place.
            Log.w(TAG, "Register bonuses failure: " + error.getMessage());
            if (getActivity() != null) {
                ((MainActivity) getActivity()).showApolloError(error);
            }
        }

        // An empty list changes nothing. Otherwise the list is kept and the chooser is shown only
        // if registration was the last rendered mode. Items are bound in both modes, so a later
        // switch to registration finds them ready.
        private void applyBonuses(List<RegisterBonusesQuery.PopupChoice> bonuses) {
            if (!bonuses.isEmpty()) {
                EnterFragment.this.bonuses = bonuses;

                if (!lastLoginMode) {
                    showRegistrationBonuses();
                }

                bindBonusItems();
            }
        }
    };

    /**
     * Answer to sendCaptcha; it decides whether a captcha step comes before submitForm.
     */
    private final TypedCallback<ReCaptchaQuery.CaptchaResult> captchaCallback = new TypedCallback<ReCaptchaQuery.CaptchaResult>() {

        @Override
        public void onValue(@Nullable ReCaptchaQuery.CaptchaResult value) {
            // A null or disabled captcha submits at once with whatever captchaText already holds.
            // An enabled one with an id opens the captcha; an enabled one with an empty id shows a
            // snackbar and submits nothing.
            if (value != null && value.getEnabled()) {
                captchaId = value.getCaptchaId();
                if (!TextUtils.isEmpty(captchaId)) {
                    showCaptcha();
                } else {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        mainActivity.showSnackbar(getString(R.string.captcha_id_empty_message));
                    }
                }
            } else {
                submitForm();
            }
        }

        @Override
        public void fetch(String message, String link, FieldErrorsHolder errors) {
            // Server messages for the captcha query are shown as a toast, only while attached.
            if (isAdded()) {
                getActivity().runOnUiThread(() -> showToast(message));
            }
        }

        @Override
        public void onError(ApolloException e) {
            if (isAdded()) {
                binding.getRoot().post(() -> showRequestError(e));
                ((MainActivity) getActivity()).showApolloError(e);
            }
        }

        private void showToast(String message) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        private void showRequestError(ApolloException e) {
            Toast.makeText(getContext(), "Error: " + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Clears the highlight on all three containers before one is set, so a click leaves only the
     * chosen container highlighted.
     */
    private void clearBonusBackgrounds() {
        binding.containerRegistrationBonusFirst.setBackground(null);
        binding.containerRegistrationBonusSecond.setBackground(null);
        binding.containerRegistrationBonusThird.setBackground(null);
    }

    /**
     * Callback for the login prompt; errors are only logged, and the user stays on the form.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private final BiometricCallback biometricEnterCallback = new BiometricCallback() {
        @Override
        public void onAuthenticationError(int errorCode, @NotNull String errorString) {
            Log.d(TAG, "Biometric error: " + errorString);
        }

        @Override
        public void onAuthenticationSucceeded(@NotNull BiometricPrompt.AuthenticationResult result) {
            // The cipher in the result is the decrypt cipher that was passed to the prompt, now
            // unlocked.
            onBiometricDecrypted(result.getCryptoObject().getCipher());
        }
    };

    /**
     * Decrypts the stored password bytes into encryptedPassword, then starts the captcha check.
     * loginUser later sees the non-empty field and sends the stored login with that password.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private void onBiometricDecrypted(Cipher cipher) {
        byte[] encryptedPasswordBytes = biometricCredentials.getEncryptedValue().getEncryptedData();
        encryptedPassword = KeystoreCipherHelper.INSTANCE.decrypt(encryptedPasswordBytes, cipher);
        submitAuthRequest();
    }

    /**
     * Callback for the setup prompt shown after login; a result without a CryptoObject stores
     * nothing.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private final BiometricCallback biometricPasswordCallback = new BiometricCallback() {
        @Override
        public void onAuthenticationError(int errorCode, @NotNull String errorString) {
            Log.d(TAG, "Biometric error: " + errorString);
        }

        @Override
        public void onAuthenticationSucceeded(@NotNull BiometricPrompt.AuthenticationResult result) {
            if (result.getCryptoObject() != null) {
                Cipher cipher = result.getCryptoObject().getCipher();
                // After a typed login onSubmitClick has cleared encryptedPassword, so the field
                // text is used; after a biometric login the decrypted password is saved again.
                String password = TextUtils.isEmpty(encryptedPassword) ? binding.etEnterPassword.getText() : encryptedPassword;
                loginWithBiometry(password, cipher);
            }
        }
    };

    @RequiresApi(Build.VERSION_CODES.M)
    private void loginWithBiometry(String password, Cipher cipher) {
        // The given password is encrypted with the cipher unlocked by the prompt.
        // It is paired with the last saved email, so the pair is only meaningful after
        // onLoginSuccess has stored that email.
        EncryptedValue encryptedValue = KeystoreCipherHelper.INSTANCE.encrypt(password, cipher);
        String login = SecurePrefs.getInstance().getLastEmail();
        BiometricCredentials credentials = new BiometricCredentials(login, encryptedValue);
        // Replaces any credential pair saved before.
        SecurePrefs.getInstance().setBiometricCredentials(credentials);

        Context context = AApp.getAppContext();
        // The analytics event, which carries the stored user token, is skipped when the app
        // context is null.
        if (context != null) {
            String payload = new JsonPayloads().biometryPayload(true, SecurePrefs.getInstance().getUserToken());
            OkHttpProcessor.INSTANCE.trackEvent(context, AnalyticsEvent.BIOMETRY_AUTH, payload, null);
        }
    }

    /**
     * Builds a decrypt cipher from the saved init vector. Any exception deletes the saved
     * credentials and returns null, and updateBiometricButton then hides the button.
     */
    @SuppressLint("NewApi")
    private BiometricPrompt.CryptoObject createBiometricCryptoObject() {
        try {
            byte[] initVector = biometricCredentials.getEncryptedValue().getInitVector();
            Cipher cipher = KeystoreCipherHelper.INSTANCE.createDecryptCipher(initVector);
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception e) {
            SecurePrefs.getInstance().setBiometricCredentials(null);
            return null;
        }
        return cryptoObject;
    }

    /**
     * Shared start for typed and biometric submission. It asks whether a captcha is needed for the
     * current mode's request, and captchaCallback continues the flow.
     */
    private void submitAuthRequest() {
        RequestType requestType = loginMode ? RequestType.LOGIN : RequestType.REGISTER;
        viewModel.sendCaptcha(requestType, captchaCallback);
    }

    /**
     * Success stores the token and submits. Failure clears the token and stops, so the user must
     * press submit again.
     */
    private void showCaptcha() {
        RecaptchaVerifier.verifyRecaptcha(getContext(), captchaId, new RecaptchaVerifier.CaptchaCallback() {
            @Override
            public void onError() {
                captchaText = "";
            }

            @Override
            public void onSuccess(String token) {
                captchaText = token;
                submitForm();
            }
        });
    }

    /**
     * Example: a selected choice with id 5 sends 5; after the checkbox clears the selection, 0 is
     * sent.
     */
    private int getSelectedBonusId() {
        return selectedBonus != null ? selectedBonus.getId() : 0;
    }

    /**
     * Reads the current social-network resource without observing it. It returns null when nothing
     * has loaded or the resource has no data, and otherwise the primary list.
     */
    private List<String> getPrimaryBonusList() {
        if (viewModel.getSocialNetworksLiveData().getValue() != null) {
            SocialNetworks networks = (SocialNetworks) ((Resource) viewModel.getSocialNetworksLiveData().getValue()).getData();
            return networks != null ? networks.getPrimaryList() : null;
        } else {
            return null;
        }
    }

    /**
     * Same lookup but returns the secondary list, which switchMode shows in registration mode.
     */
    private List<String> getSecondaryBonusList() {
        if (viewModel.getSocialNetworksLiveData().getValue() != null) {
            SocialNetworks networks = (SocialNetworks) ((Resource) viewModel.getSocialNetworksLiveData().getValue()).getData();
            return networks != null ? networks.getSecondaryList() : null;
        } else {
            return null;
        }
    }

    /**
     * A non-empty encryptedPassword selects the second branch, where the login comes from the
     * stored credentials instead of the field. Both branches send the captcha token, the
     * attribution id and a header payload with the push token and device id. Without a context no
     * request is made and loginCallback never fires.
     */
    private void loginUser() {
        Context context = getContext();
        if (context != null) {
            if (TextUtils.isEmpty(encryptedPassword)) {
                viewModel.login(binding.etEnterLogin.getText(), binding.etEnterPassword.getText(), captchaText,
                        Adjust.getAdid(), new JsonPayloads().headerPayload("com.adm777.app", SecurePrefs.getInstance().getPushToken(), GeneralTools.getAndroidId(context)), loginCallback);
            } else {
                viewModel.login(biometricCredentials.getLogin(), encryptedPassword, captchaText,
                        Adjust.getAdid(), new JsonPayloads().headerPayload("com.adm777.app", SecurePrefs.getInstance().getPushToken(), GeneralTools.getAndroidId(context)), loginCallback);
            }
        } else {
            Log.e(TAG, "Context is null. Can't login");
        }
    }

    private void registerUser() {
        // Returns silently unless resumed, so a captcha solved after leaving the screen sends
        // nothing.
        if (!isResumed()) {
            return;
        }
        // The language code of this locale goes with the credentials and the selected bonus id.
        Locale currentLocale = GeneralTools.getCurrentLocale(requireContext());

        viewModel.registerWithBonus(
                binding.etEnterLogin.getText(),
                binding.etEnterPassword.getText(),
                currentLocale.getLanguage(),
                getSelectedBonusId(),
                captchaText,
                Adjust.getAdid(),
                new JsonPayloads().headerPayload("com.adm777.app", SecurePrefs.getInstance().getPushToken(), GeneralTools.getAndroidId(getContext())),
                loginCallback);
    }

    /**
     * Hides the whole bonus chooser; switchMode calls it when rendering login mode.
     */
    private void hideAuthViews() {
        binding.tvChooseRegistrationBonusTitle.setVisibility(View.GONE);
        binding.containerRegistrationBonusFirst.setVisibility(View.GONE);
        binding.containerRegistrationBonusSecond.setVisibility(View.GONE);
        binding.containerRegistrationBonusThird.setVisibility(View.GONE);
        binding.cbRegistrationBonus.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    private void updateBiometricButton() {
        if (loginMode) {
            biometricCredentials = SecurePrefs.getInstance().getBiometricCredentials();
            BiometricUtil biometricUtil = BiometricUtil.INSTANCE;
            int canAuthenticate = biometricUtil.canAuthenticate(getContext());

            if (biometricCredentials == null || canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS ||
                    createBiometricCryptoObject() == null) {
                binding.btnBiometric.setVisibility(View.GONE);
            } else {
                binding.btnBiometric.setVisibility(View.VISIBLE);
                binding.btnBiometric.setOnClickListener(this::onBiometricButtonClick);
                showBiometricEnterPrompt();
            }
        } else {
            binding.btnBiometric.setVisibility(View.GONE);
        }
    }

    /**
     * Posted to the root view, so the back press runs after the current call chain has finished
     * refreshing the activity.
     */
    private void navigateBack(Activity activity) {
        binding.getRoot().post(activity::onBackPressed);
    }

    public boolean isLogin() {
        return loginMode;
    }

    private void onBiometricButtonClick(View view) {
        showBiometricEnterPrompt();
    }

    /**
     * Uses the cryptoObject field, so createBiometricCryptoObject must have succeeded first;
     * updateBiometricButton checks this before wiring the button.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public void showBiometricEnterPrompt() {
        BiometricUtil.INSTANCE.authenticate(
                getString(R.string.biometric_enter_title),
                "",
                getString(R.string.biometric_enter_description),
                getString(R.string.biometric_enter_negative_button),
                (AppCompatActivity) getActivity(),
                biometricEnterCallback,
                cryptoObject
        );
    }

    /**
     * Clears the social strip on every state. On success it sets the primary list whatever the
     * mode is; on failure it casts the failure to ApolloException and reports it through the
     * activity. Other statuses leave the strip empty.
     */
    private void handleBonusesState(Resource state) {
        binding.viewSocialLogin.clearNetworks();
        switch (state.getStatus()) {
            case SUCCESS:
                SocialNetworks socialNetworks = (SocialNetworks) state.getData();
                if (socialNetworks != null) {
                    List<String> list = socialNetworks.getPrimaryList();
                    if (list != null) {
                        binding.viewSocialLogin.setNetworks(list);
                    }
                }
                break;
            case FAILURE:
                if (getActivity() != null && isAdded()) {
                    ((MainActivity) getActivity()).showApolloError((ApolloException) state.getFailure());
                }
                break;
        }
    }

    /**
     * Wired as the password field's text listener. A false flag calls showError with an empty
     * message; true clears the password error and, in login mode, the login error too.
     */
    private void onPasswordFocusChanged(String s, boolean hasFocus) {
        if (!hasFocus) {
            binding.etEnterPassword.showError("");
        } else {
            if (isLogin()) {
                binding.etEnterLogin.hideError();
            }
            binding.etEnterPassword.hideError();
        }
    }

    /**
     * Bound to the third container. It selects index 2 only when at least three choices exist, and
     * unchecks the checkbox, whose checked state means no bonus.
     */
    private void onSecondBonusClick(View view) {
        if (bonuses.size() > 2) {
            clearBonusBackgrounds();
            binding.containerRegistrationBonusThird.setBackground(getResources().getDrawable(R.drawable.register_bonus_bg));
            binding.cbRegistrationBonus.setChecked(false);
            selectedBonus = bonuses.get(2);
        }
    }

    /**
     * Bound to the checkbox; the state read here is the one after the click toggled it. Checked
     * clears every highlight and the selection, so registration sends id 0. Unchecked falls back
     * to the first choice.
     */
    private void onFirstBonusClick(View view) {
        if (binding.cbRegistrationBonus.isChecked()) {
            clearBonusBackgrounds();
            selectedBonus = null;
        } else {
            clearBonusBackgrounds();
            binding.containerRegistrationBonusFirst.setBackground(getResources().getDrawable(R.drawable.register_bonus_bg));
            selectedBonus = bonuses.get(0);
        }
    }

    /**
     * The token from the helper's callback goes to the activity's social login, tagged with the
     * matching network.
     */
    private void onMailruLogin(String token) {
        ((MainActivity) getActivity()).loginWithSocial(token, SocialNetwork.MAILRU);
    }

    private void onOdnoklassnikiLogin(String ok) {
        ((MainActivity) getActivity()).loginWithSocial(ok, SocialNetwork.ODNOKLASSNIKI);
    }

    /**
     * Nothing starts when the fragment is detached. The two helper-based providers report their
     * token back through onMailruLogin and onOdnoklassnikiLogin.
     */
    private void onSocialLogin(SocialNetwork network) {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            switch (network) {
                case YANDEX:
                    YandexLoginHelper yandexLoginHelper = new YandexLoginHelper();
                    yandexLoginHelper.login(activity);
                    break;
                case VKONTAKTE:
                    List<VKScope> scope = Arrays.asList(VKScope.EMAIL, VKScope.OFFLINE);
                    VK.login(activity, scope);
                    break;
                case FACEBOOK:
                    LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
                    break;
                case TWITTER:
                    ((MainActivity)activity).initTwitter();
                    break;
                case MAILRU: {
                    MailRuLoginHelper mailRuLoginHelper = new MailRuLoginHelper();
                    mailRuLoginHelper.login(activity, this::onMailruLogin);
                    break;
                }
                case ODNOKLASSNIKI: {
                    OkRuLoginHelper okRuLoginHelper = new OkRuLoginHelper();
                    okRuLoginHelper.login(activity, this::onOdnoklassnikiLogin);
                    break;
                }
            }
        }
    }

    /**
     * Bound to the forgot-password text; opens recovery through the activity.
     */
    private void onBackClick(View view) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openRecovery();
        }
    }

    /**
     * Validation marks every problem at once, then a single check blocks submission if either
     * field is empty or still shows an error. Example: a valid email with password abc shows the
     * minimum-length error and the fix-errors toast. Passing clears encryptedPassword so the typed
     * password is used.
     */
    private void onSubmitClick(View view) {
        if (!binding.etEnterLogin.hasTextListener(emailValidationListener)) {
            binding.etEnterLogin.addTextListener(emailValidationListener);
        }
        if (TextUtils.isEmpty(binding.etEnterLogin.getText())) {
            binding.etEnterLogin.showError(getResources().getString(R.string._field_cant_be_empty));
        } else if (!TextValidator.isEmail(binding.etEnterLogin.getText())) {
            binding.etEnterLogin.showError(getResources().getString(R.string._incorrect_email));
        }
        if (TextUtils.isEmpty(binding.etEnterPassword.getText())) {
            binding.etEnterPassword.showError(getResources().getString(R.string._field_cant_be_empty));
        } else if (binding.etEnterPassword.getText().length() < minPasswordLength) {
            binding.etEnterPassword.showError(getResources().getString(R.string.min_symbols_validation_message, minPasswordLength));
        }
        if (!binding.etEnterLogin.hasText() || !binding.etEnterPassword.hasText() ||
                !binding.etEnterLogin.isErrorHidden() || !binding.etEnterPassword.isErrorHidden()) {
            Toast.makeText(getContext(), R.string.fix_errors, Toast.LENGTH_SHORT).show();
            return;
        }
        encryptedPassword = null;
        submitAuthRequest();
    }

    /**
     * Session data is written before the attachment check, so it is stored even if the fragment
     * has left the screen. Everything after that needs an attached fragment.
     */
    public void loginWithCredentials(String token, String email, boolean social) {
        SecurePrefs.getInstance().setLastEmail(email);
        SecurePrefs.getInstance().setUserToken(token);
        SecurePrefs.getInstance().setSocialAuth(social);

        Activity activity = getActivity();

        if (isAdded() && activity != null) {
            GeneralTools.hideKeyboardFromActivity(activity);
            // The user ids for crash reports and analytics are a hash of the token, not the token
            // itself.
            FirebaseCrashlytics.getInstance().setUserId(AApp.hashForId(token));
            FirebaseAnalytics.getInstance(activity).setUserId(AApp.hashForId(token));

            // All activity refreshes run before any navigation below.
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.onPlayerState();
            mainActivity.refreshUserData();
            mainActivity.refreshBonuses();
            mainActivity.refreshTournamentsView();
            mainActivity.refreshLotteriesView();
            mainActivity.refreshGameList();
            mainActivity.refreshData();

            // Navigation priority is the deep link first, then the tournament or pregame target
            // from keyScreen, then a lottery item, and otherwise a posted back press. Each
            // specific target pops this screen at once before opening itself.
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                mainActivity.openHome();
                mainActivity.handleDeepLink(deepLinkUrl, ContentSource.CRM_PUSH);
            } else {
                if (ScreenType.TOURNAMENT == keyScreen) {
                    activity.onBackPressed();
                    mainActivity.openTournamentItem(tournamentItem, true);
                } else if (ScreenType.PREGAME == keyScreen) {
                    activity.onBackPressed();
                    mainActivity.openHomeAutoJoin(true);
                } else if (lotteryItem != null) {
                    activity.onBackPressed();
                    mainActivity.openLotteryItemBundle(lotteryItem);
                } else {
                    navigateBack(activity);
                }
            }

            // Biometric setup is offered only on API 23 and above, and never after a social login.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!social) {
                    maybeShowBiometricSetup();
                }
            }
            // Runs on every attached success, after navigation has been started.
            mainActivity.reloadMainData();
        }
    }

    /**
     * Offers setup when it was never suggested (stored time 0), when daysBetween reports at least
     * 7, or after a registration when no credentials are saved. The time is recorded only when the
     * device can authenticate, so an unavailable sensor does not restart the interval.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void maybeShowBiometricSetup() {
        long dateTime = SecurePrefs.getInstance().getLastBiometricSuggestDateTime();

        if (dateTime == 0 || DateTools.daysBetween(new Date().getTime(), dateTime) >= 7 ||
                (!loginMode && SecurePrefs.getInstance().getBiometricCredentials() == null)) {
            if (BiometricUtil.INSTANCE.canAuthenticate(AApp.getAppContext()) == BiometricManager.BIOMETRIC_SUCCESS) {
                SecurePrefs.getInstance().setLastBiometricSuggestDateTime(new Date().getTime());
                showBiometricPasswordPrompt();
            }
        }
    }

    /**
     * Uses a new encrypt cipher, separate from the decrypt cryptoObject field;
     * biometricPasswordCallback encrypts the password with it once the prompt unlocks it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private void showBiometricPasswordPrompt() {
        Cipher cipher = KeystoreCipherHelper.INSTANCE.createEncryptCipher();
        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        BiometricUtil.INSTANCE.authenticate(
                getString(R.string.biometric_password_title),
                "",
                getString(R.string.biometric_password_description),
                getString(R.string.biometric_password_negative_button),
                (AppCompatActivity) getActivity(),
                biometricPasswordCallback,
                cryptoObject
        );
    }

    /**
     * Bound to the registration rules text; opens the terms through the activity.
     */
    private void onSupportClick(View view) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openTerms();
        }
    }

    /**
     * First container. It needs at least one choice, then highlights it, unchecks the checkbox and
     * selects index 0.
     */
    private void onBonusZeroClick(View view) {
        if (bonuses.size() > 0) {
            clearBonusBackgrounds();
            binding.containerRegistrationBonusFirst.setBackground(getResources().getDrawable(R.drawable.register_bonus_bg));
            binding.cbRegistrationBonus.setChecked(false);
            selectedBonus = bonuses.get(0);
        }
    }

    /**
     * Second container; the same steps with index 1, which need at least two choices.
     */
    private void onBonusOneClick(View view) {
        if (bonuses.size() > 1) {
            clearBonusBackgrounds();
            binding.containerRegistrationBonusSecond.setBackground(getResources().getDrawable(R.drawable.register_bonus_bg));
            binding.cbRegistrationBonus.setChecked(false);
            selectedBonus = bonuses.get(1);
        }
    }

    /**
     * Offsets the title guideline by the window inset.
     */
    private WindowInsetsCompat applyTitleInsets(View v, WindowInsetsCompat insets) {
        // Example: a 40px dimension and a 24px top inset put the guideline at 64px.
        int titleGuidelineBegin = getResources().getDimensionPixelSize(R.dimen.enter_title_guideline_begin);
        titleGuidelineBegin += insets.getSystemWindowInsetTop();
        binding.glTitleBot.setGuidelineBegin(titleGuidelineBegin);

        // Returning the insets unchanged leaves them unconsumed.
        return insets;
    }

    /**
     * Applies the window inset as bottom padding of the view.
     */
    private static WindowInsetsCompat applyBottomPadding(View v, WindowInsetsCompat insets) {
        // Only the bottom padding changes; the other sides keep their current values.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.getSystemWindowInsetBottom());

        return insets;
    }

    /**
     * Observed with the view's lifecycle owner, so handleBonusesState runs only while the view
     * exists.
     */
    private void observeBonuses() {
        viewModel.getSocialNetworksLiveData().observe(getViewLifecycleOwner(), this::handleBonusesState);
    }

    /**
     * Applies window insets to the title guideline and the root layout.
     */
    private void applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.glTitleBot, this::applyTitleInsets);
        ViewCompat.setOnApplyWindowInsetsListener(binding.clRoot, EnterFragment::applyBottomPadding);
    }

    /**
     * Renders a mode without changing loginMode: it records lastLoginMode, then swaps the titles,
     * the button text and the links. The transition starts before any visibility change so the
     * changes animate.
     */
    public void switchMode(boolean currentMode, @NonNull Context context, boolean animate) {
        lastLoginMode = currentMode;
        if (animate) {
            TransitionManager.beginDelayedTransition(binding.clRoot);
        }

        if (currentMode) {
            binding.tvEnterLoginTitle.setVisibility(View.VISIBLE);
            binding.tvEnterRegistrationTitle.setVisibility(View.GONE);
            binding.btnEnterGo.setText(R.string.to_login);
            binding.tvEnterForgetPass.setVisibility(View.VISIBLE);
            binding.vPadding.setVisibility(View.GONE);
            binding.tvRegistrationRules.setVisibility(View.GONE);
            hideAuthViews();

            // Passes null through when the networks have not loaded yet.
            List<String> list = getPrimaryBonusList();
            binding.viewSocialLogin.setNetworks(list);
        } else {
            binding.tvEnterLoginTitle.setVisibility(View.INVISIBLE);
            binding.tvEnterRegistrationTitle.setVisibility(View.VISIBLE);
            binding.btnEnterGo.setText(R.string.to_register);
            binding.tvEnterForgetPass.setVisibility(View.GONE);
            binding.vPadding.setVisibility(View.VISIBLE);
            binding.tvRegistrationRules.setVisibility(View.VISIBLE);
            // Bonuses that arrive after this call are shown by applyBonuses instead.
            if (!bonuses.isEmpty()) {
                showRegistrationBonuses();
            }

            List<String> list = getSecondaryBonusList();
            binding.viewSocialLogin.setNetworks(list);
        }

        // Errors left from the other mode are cleared, and the biometric button then follows
        // loginMode.
        binding.etEnterLogin.hideError();
        binding.etEnterPassword.hideError();
        updateBiometricButton();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEnterBinding.inflate(inflater);

        // Created once per fragment instance, so it survives when the view is recreated.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EnterViewModel.class);
        }

        if (getArguments() != null) {
            loginMode = getArguments().getBoolean(EXTRA_IS_LOGIN, true);
            deepLinkUrl = getArguments().getString(EXTRA_DEEP_LINK_URL, "");
            tournamentItem = (OrderDetail) getArguments().get("tournamentItem");
            lotteryItem = (LocalLottery) getArguments().get("lotteryItem");
            keyScreen = (ScreenType) getArguments().get("keyScreen");
        }

        if (getContext() != null) {
            switchMode(loginMode, getContext(), false);
        }

        binding.etEnterLogin.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.etEnterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        binding.etEnterPassword.addTextListener((charSequence, hasFocus) -> onPasswordFocusChanged(charSequence, hasFocus));
        binding.etEnterPassword.setHidePassword(true);

        styleRegistrationRules();
        bindClickListeners();
        observeBonuses();

        viewModel.fetchSettings(bonusesCallback);
        viewModel.loadSocialNetworks();

        applyWindowInsets();

        return binding.getRoot();
    }

    /**
     * Example: for a 50-character string, the characters at indices 33 through 49 turn blue.
     */
    private void styleRegistrationRules() {
        String text = getString(R.string.registration_rules);
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(
                new ForegroundColorSpan(Color.BLUE),
                SPAN_START_OFFSET,
                text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        binding.tvRegistrationRules.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Bonus containers and the checkbox all feed selectedBonus, and the social strip feeds
     * onSocialLogin.
     */
    private void bindClickListeners() {
        binding.tvEnterForgetPass.setOnClickListener(this::onBackClick);
        binding.btnEnterGo.setOnClickListener(this::onSubmitClick);
        binding.tvRegistrationRules.setOnClickListener(this::onSupportClick);
        binding.containerRegistrationBonusFirst.setOnClickListener(this::onBonusZeroClick);
        binding.containerRegistrationBonusSecond.setOnClickListener(this::onBonusOneClick);
        binding.containerRegistrationBonusThird.setOnClickListener(this::onSecondBonusClick);
        binding.cbRegistrationBonus.setOnClickListener(this::onFirstBonusClick);
        binding.viewSocialLogin.setListener(this::onSocialLogin);
    }

    /**
     * Edits a copy of the root's constraints and applies it back, anchoring the registration title
     * to the bonus checkbox with a margin taken from resources. It runs each time the chooser is
     * shown.
     */
    private void updateRegistrationTitleConstraints() {
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(binding.clRoot);
        constraintSet.connect(R.id.tv_enter_registration_title, 4, -1, 4, 0);
        constraintSet.connect(R.id.tv_enter_registration_title, 3, R.id.cb_registration_bonus, 4,
                getResources().getDimensionPixelSize(R.dimen.register_title_bonuses_visible_top_margin));
        constraintSet.applyTo(binding.clRoot);
    }

    /**
     * Binds the choices by position into three fixed slots; null entries and any entries past the
     * third are skipped.
     */
    private void bindBonusItems() {
        for (int i = 0; i < bonuses.size(); i++) {
            RegisterBonusesQuery.PopupChoice choice = bonuses.get(i);

            if (choice != null) {
                switch (i) {
                    case 0:
                        bindBonusItem(bonuses.get(i), binding.ivRegistrationBonusFirst, binding.tvRegistrationBonusFirst, binding.containerRegistrationBonusFirst);
                        break;
                    case 1:
                        bindBonusItem(bonuses.get(i), binding.ivRegistrationBonusSecond, binding.tvRegistrationBonusSecond, binding.containerRegistrationBonusSecond);
                        break;
                    case 2:
                        bindBonusItem(bonuses.get(i), binding.ivRegistrationBonusThird, binding.tvRegistrationBonusThird, binding.containerRegistrationBonusThird);
                        break;
                }
            }
        }
    }

    /**
     * The image is loaded only when a path exists, resolved through GraphqlRequests.buildUrl. A
     * choice flagged as default is highlighted and selected without clearing other highlights, so
     * with several defaults the last one bound becomes selectedBonus.
     */
    private void bindBonusItem(RegisterBonusesQuery.PopupChoice bonus, ImageView iv, TextView tv, LinearLayout container) {
        if (bonus.getPopupRegistrationChoiceImage() != null) {
            Picasso.get().load(GraphqlRequests.buildUrl(bonus.getPopupRegistrationChoiceImage())).into(iv);
        }

        tv.setText(bonus.getPopupRegistrationChoiceAbout());

        if (bonus.getPopupRegistrationChoiceIsDefault() != null && bonus.getPopupRegistrationChoiceIsDefault()) {
            container.setBackground(getResources().getDrawable(R.drawable.register_bonus_bg));
            selectedBonus = bonus;
        }
    }

    /**
     * Besides showing the chooser, it re-anchors the registration title below it.
     */
    private void showRegistrationBonuses() {
        binding.tvChooseRegistrationBonusTitle.setVisibility(View.VISIBLE);
        binding.containerRegistrationBonusFirst.setVisibility(View.VISIBLE);
        binding.containerRegistrationBonusSecond.setVisibility(View.VISIBLE);
        binding.containerRegistrationBonusThird.setVisibility(View.VISIBLE);
        binding.cbRegistrationBonus.setVisibility(View.VISIBLE);
        updateRegistrationTitleConstraints();
    }

    /**
     * Final step after the captcha decision; it routes by loginMode, not by the last rendered
     * mode.
     */
    private void submitForm() {
        if (loginMode) {
            loginUser();
        } else {
            registerUser();
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the view is torn down.
        GeneralTools.hideKeyboardFromActivity(getActivity());
        super.onDestroyView();
    }

    /**
     * Only updates the field; the screen is not re-rendered until switchMode or the next
     * onCreateView runs.
     */
    public void setLogin(boolean loginMode) {
        this.loginMode = loginMode;
    }

    /**
     * This and showSocialLoading go through the binding, so they need a created view.
     */
    public void hideSocialLoading(SocialNetwork network) {
        binding.viewSocialLogin.resetNetwork(network);
    }

    public void showSocialLoading(SocialNetwork network) {
        binding.viewSocialLogin.setActiveNetwork(network);
    }
}
