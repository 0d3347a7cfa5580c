/*
 * Shows the signed-in user's profile (name, email, phone, gender, birth date) and lets them edit
 * it, change their password, toggle biometric sign-in and request an email confirmation.
 * onCreateView sets up the widgets, subscribes to LiveData from a ProfileViewModel and a
 * ReCaptchaViewModel, and asks for a reload. The profile observer then fills the fields and only
 * afterwards attaches the change watchers. Each edit recomputes isFormUnchanged, which switches
 * the save button on or off. A profile save goes through captcha first (onSaveClick, then
 * fetchReCaptcha, onCaptchaResult and submitProfile), while a password change is sent straight
 * away; saveStateHolder records both so the two result observers can decide when to reset the
 * button.
 */
package com.valberel.custom.ui.profile;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valberel.custom.ReCaptchaQuery;
import com.valberel.custom.data.JsonPayloads;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.network.OkHttpProcessor;
import com.valberel.custom.tools.BiometricUtil;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.tools.KeystoreCipherHelper;
import com.valberel.custom.tools.RecaptchaVerifier;
import com.valberel.custom.tools.ResizeAnimation;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.views.StateSwitchView;
import com.valberel.custom.ui.views.Switcher;
import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;

import app.list.AnalyticsEvent;
import app.list.ApiError;
import app.list.BiometricCredentials;
import app.list.Country;
import app.list.ProfileData;
import model.SaveStateHolder;

import app.form.FieldErrorsHolder;
import app.form.FieldName;

import schema.Gender;

import app.ui.binding.FragmentProfileBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public class ProfileFragment extends Fragment {

    /**
     * View binding, valid from onCreateView until onDestroyView sets it to null; delayed callbacks
     * below check it for null before use.
     */
    private FragmentProfileBinding binding;

    private ProfileViewModel profileViewModel;
    /**
     * Supplies the captcha configuration that decides whether a profile save needs a reCAPTCHA
     * token.
     */
    private ReCaptchaViewModel userViewModel;
    /**
     * Result code of BiometricUtil.canAuthenticate, compared with
     * BiometricManager.BIOMETRIC_SUCCESS; it is refreshed in onResume, so coming back from the
     * enrollment screen updates it.
     */
    private int biometricStatus;

    /**
     * Positions of the gender variants in the switcher; onCreateView builds the list in this
     * order, and getSelectedGender uses these constants as case labels, so they must stay
     * constant-initialised finals.
     */
    private final int defaultGenderIndex = 0;
    private final int maleGenderIndex = 1;
    private final int femaleGenderIndex = 2;
    /**
     * Length of every resize animation here, and also the delay before scrolling down after the
     * password container expands.
     */
    private final long animationDurationMs = 300L;
    private final long focusScrollDelayMs = 300L;
    /**
     * Tracks a profile save and a password save separately (active/completed flags), so the two
     * result observers can tell whether the other save is still pending.
     */
    private SaveStateHolder saveStateHolder = new SaveStateHolder();
    /**
     * True while the password container is expanded; isPasswordChangeValid returns false
     * otherwise, so hidden password fields never enable saving.
     */
    private boolean passwordChangeMode = false;
    /**
     * Captcha id from the last captcha result, or empty when captcha is disabled; submitProfile
     * chooses its path by whether this is empty.
     */
    private String captchaToken = "";
    private final String logTag = "ProfileFragment";

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment's container attaches the
        // returned root.
        binding = FragmentProfileBinding.inflate(inflater, null, false);
        // The view models are created once per fragment instance and kept across view recreation;
        // ViewModelProvider(this) scopes them to the fragment.
        if (profileViewModel == null) {
            profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        }
        if (userViewModel == null) {
            userViewModel =
                    new ViewModelProvider(this).get(ReCaptchaViewModel.class);
        }

        // Starts loading the profile; the data arrives later through profileObserver, registered
        // below.
        profileViewModel.reload();

        binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etName.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etPhone.setInputType(InputType.TYPE_CLASS_PHONE);

        // A country picked in the phone field is stored as the country code in the view model.
        binding.etPhone.setCountryChangeListener(this::onCountryChanged);

        // Adding by index keeps the labels at the positions the gender index constants expect.
        ArrayList<String> genderList = new ArrayList<>();
        genderList.add(defaultGenderIndex, getString(R.string._gender_default));
        genderList.add(maleGenderIndex, getString(R.string._gender_male));
        genderList.add(femaleGenderIndex, getString(R.string._gender_female));
        binding.gender.setVariants(genderList);
        binding.gender.setItemChangeListener(genderSwitchListener);

        setupBiometricSwitch();

        // Accounts with social sign-in have no password here, so the whole password section is
        // hidden and its listeners are never attached.
        if (!SecurePrefs.getInstance().isSocialAuth()) {
            binding.btnChangePassword.setOnClickListener(changePasswordClickListener);

            binding.etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            binding.etOldPassword.setOnFocusChangeListener(currentPasswordFocusListener);
            binding.etOldPassword.addTextListener(currentPasswordWatcher);

            binding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            binding.etNewPassword.setOnFocusChangeListener(newPasswordFocusListener);
            binding.etNewPassword.addTextListener(newPasswordWatcher);

            binding.etPasswordConfirmation.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
            binding.etPasswordConfirmation.setOnFocusChangeListener(confirmPasswordFocusListener);
            binding.etPasswordConfirmation.addTextListener(confirmPasswordWatcher);

        } else {
            binding.btnChangePassword.setVisibility(View.GONE);
            binding.containerChangePassword.setVisibility(View.GONE);
        }

        // Observers are tied to the view lifecycle, so LiveData stops delivering to them once the
        // view (and binding) is gone.
        profileViewModel.getProfile().observe(getViewLifecycleOwner(), profileObserver);
        profileViewModel.getProfileUpdated().observe(getViewLifecycleOwner(), saveEnabledObserver);
        profileViewModel.getPasswordChanged().observe(getViewLifecycleOwner(), passwordSavedObserver);
        profileViewModel.getEmailConfirmationRequested().observe(getViewLifecycleOwner(), emailSentObserver);
        userViewModel.getReCaptchaLiveData().observe(getViewLifecycleOwner(), captchaObserver);
        profileViewModel.getOffline().observe(getViewLifecycleOwner(), logoutObserver);

        profileViewModel.getErrorDetails().observe(getViewLifecycleOwner(), errorObserver);
        profileViewModel.getError().observe(getViewLifecycleOwner(), exceptionObserver);

        // Applies the status-bar and navigation-bar insets to the scroll content and the save
        // button.
        setupInsets();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }

    /**
     * Public so the hosting activity can refresh the status; the biometric switch listener reads
     * the cached value.
     */
    public void updateBiometricStatus() {
        biometricStatus = BiometricUtil.INSTANCE.canAuthenticate(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBiometricStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, and only while an
        // activity is attached.
        if (getActivity() != null) GeneralTools.hideKeyboardFromActivity(getActivity());
    }

    /**
     * Replaces the resend link with a message that contains the current email, and removes its
     * click listener so the request cannot be repeated from this text.
     */
    private void showEmailConfirmationSent() {
        binding.tvResendEmailConfirmation.setText(getString(
                R.string.email_confirmation_already_sent,
                binding.etEmail.getText())
        );
        binding.tvResendEmailConfirmation.setOnClickListener(null);
    }

    /**
     * Only reached from setupBiometricSwitch after its API 23 check, hence the NewApi suppression.
     * If the keystore cipher cannot be created, the stored biometric credentials are cleared and
     * null is returned, which makes the switch show as off.
     */
    @SuppressLint("NewApi")
    private Cipher createBiometricCipher() {
        Cipher cipher = null;
        try {
            cipher = KeystoreCipherHelper.INSTANCE.createEncryptCipher();
        } catch (Exception e) {
            SecurePrefs.getInstance().setBiometricCredentials(null);
        }
        return cipher;
    }

    /**
     * Measures, off screen, how tall the resend-confirmation text will be. The width is fixed to
     * the screen width minus four horizontal margins and the warning icon; the height spec of 0 is
     * UNSPECIFIED. For example, 1080 px screen, 48 px margin and 72 px icon give 1080 - 192 - 72 =
     * 816 px. The result is the target height for the expand animation.
     */
    private int measureResendTextHeight() {
        final TextView tvTextInfo = new TextView(getContext());
        tvTextInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.profile_email_confirmation_text_size));
        tvTextInfo.setText(Html.fromHtml(getString(R.string.resend_email_confirmation)), TextView.BufferType.SPANNABLE);

        int maxAllowedWidth = GeneralTools.getScreenWidth(getContext())
                - getContext().getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 4
                - getContext().getResources().getDimensionPixelSize(R.dimen.profile_ic_warning_size);

        tvTextInfo.measure(View.MeasureSpec.makeMeasureSpec(maxAllowedWidth, View.MeasureSpec.EXACTLY), 0);
        return tvTextInfo.getMeasuredHeight();
    }

    /**
     * Maps the switcher position to the schema enum: 1 gives MALE, 2 gives FEMALE, and 0 or any
     * other position gives UNKNOWN__.
     */
    private Gender getSelectedGender() {
        Gender gender;
        switch (binding.gender.getSelectedPos()) {
            case maleGenderIndex:
                gender = Gender.MALE;
                break;
            case femaleGenderIndex:
                gender = Gender.FEMALE;
                break;
            default:
                gender = Gender.UNKNOWN__;
        }
        return gender;
    }

    /**
     * Shrinks the password container from its fixed dimension height to 0; it assumes the
     * container is fully expanded at that moment.
     */
    private void collapsePasswordContainer() {
        int initialHeight = getContext().getResources().getDimensionPixelSize(R.dimen.profile_container_change_password_height);

        Animation a = new ResizeAnimation(binding.containerChangePassword, initialHeight, 0);
        a.setInterpolator(new AccelerateInterpolator());
        a.setDuration(animationDurationMs);
        binding.containerChangePassword.startAnimation(a);
    }

    /**
     * The switch is hidden below API 23, for social sign-in, and on devices without the
     * fingerprint feature. Otherwise it shows as on only when all of these hold: biometrics are
     * usable, stored credentials exist, their login equals the last used email, and a keystore
     * cipher can be created. The checked state is set without notifying, and the listener is
     * attached afterwards, so this setup does not trigger the on/off handling.
     */
    private void setupBiometricSwitch() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || SecurePrefs.getInstance().isSocialAuth()) {
            binding.switchBiometric.setVisibility(View.GONE);
        } else if (BiometricUtil.INSTANCE.hasFingerprintFeature(getContext())) {
            binding.switchBiometric.setText(getString(R.string.profile_biometric_auth));
            biometricStatus = BiometricUtil.INSTANCE.canAuthenticate(getContext());

            //show switch to enable biometric auth
            final BiometricCredentials credentials = SecurePrefs.getInstance().getBiometricCredentials();
            final Cipher cipher = createBiometricCipher();
            final boolean enabled = biometricStatus == BiometricManager.BIOMETRIC_SUCCESS &&
                    credentials != null &&
                    credentials.getLogin() != null &&
                    credentials.getLogin().equals(SecurePrefs.getInstance().getLastEmail()) &&
                    cipher != null;
            binding.switchBiometric.setCheckedWithoutListener(enabled);
            binding.switchBiometric.setSwitchListener(biometricSwitchListener);

        } else {
            binding.switchBiometric.setVisibility(View.GONE);
        }

    }

    /**
     * True only when there are no profile changes and no valid password change; true means the
     * save button is disabled.
     */
    private boolean isFormUnchanged() {
        return !isProfileValid() && !isPasswordChangeValid();
    }

    /**
     * Delegates the password checks to the view model, but only while the password section is
     * open.
     */
    private boolean isPasswordChangeValid() {
        if (!passwordChangeMode) return false;

        return profileViewModel.canChangePassword(
                binding.etOldPassword.getText(),
                binding.etNewPassword.getText(),
                binding.etPasswordConfirmation.getText()
        );
    }

    /**
     * Asks the view model whether the current field values differ from the loaded profile; it is
     * true when something changed, not when the values pass validation.
     */
    private boolean isProfileValid() {
        return profileViewModel.hasChanges(
                binding.etName.getText(),
                binding.etPhone.getPhone(),
                getSelectedGender(),
                binding.etBirthdate.getBirthDate()
        );
    }

    /**
     * Handling order: an already-requested email confirmation swaps in the "already sent" text;
     * "unauthorized" puts the activity into its logged-out state and leaves the screen. Field
     * errors go either to the profile fields or to the password fields, and the profile fields
     * take precedence when both kinds are present. Any other error is shown as a toast with its
     * message.
     */
    private void handleSaveError(ApiError apiError) {
        if (apiError.getCode().equals("email_confirmation_already_requested")) {
            showEmailConfirmationSent();
            return;
        }
        if (apiError.getCode().equals("unauthorized")) {
            final MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) mainActivity.onNotLoggedState();
            navigateBack();
            return;
        }

        FieldErrorsHolder fieldErrorsHolder = apiError.getFieldErrors();
        if (fieldErrorsHolder != null) {
            Map<FieldName, List<String>> errors = fieldErrorsHolder.getErrors();
            if (errors.containsKey(FieldName.USER_NAME) || errors.containsKey(FieldName.PHONE) || errors.containsKey(FieldName.BIRTHDAY)) {
                binding.etName.setValidationResult(fieldErrorsHolder, FieldName.USER_NAME);
                binding.etPhone.setValidationResult(fieldErrorsHolder, FieldName.PHONE);
                binding.etBirthdate.setValidationResult(fieldErrorsHolder, FieldName.BIRTHDAY);
            } else if (errors.containsKey(FieldName.CURRENT_PASSWORD) || errors.containsKey(FieldName.NEW_PASSWORD)) {
                binding.etOldPassword.setValidationResult(fieldErrorsHolder, FieldName.CURRENT_PASSWORD);
                binding.etNewPassword.setValidationResult(fieldErrorsHolder, FieldName.NEW_PASSWORD);
            }

        } else {
            Toast.makeText(getContext(), apiError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows Apollo exceptions through the hosting MainActivity.
     */
    private void handleApolloError(ApolloException apolloException) {
        ((MainActivity) getActivity()).showApolloError(apolloException);
    }

    /**
     * A toast appears only for a true result; false does nothing.
     */
    private void showEmailSent(Boolean emailSent) {
        if (emailSent) {
            Toast.makeText(getContext(), R.string.email_confirmation_was_sent, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A null result is ignored. Otherwise the captcha id is kept only when captcha is enabled, and
     * the save continues immediately.
     */
    private void onCaptchaResult(ReCaptchaQuery.CaptchaResult captchaResult) {
        if (captchaResult != null) {
            captchaToken = captchaResult.getEnabled() ? captchaResult.getCaptchaId() : "";
            submitProfile();
        }
    }

    /**
     * Any value from the offline LiveData, including false, leaves the screen.
     */
    private void onLogout(Boolean isLoggedOut) {
        navigateBack();
    }

    /**
     * Turning the switch on flips it back off without notifying. It then starts the activity's
     * biometric password flow if biometrics are usable, or offers to open enrollment settings if
     * not. Turning it off clears the stored credentials and, when an activity is attached, sends
     * an analytics event with the biometry flag set to false and the user token.
     */
    private final StateSwitchView.OnCheckedListener biometricSwitchListener = new StateSwitchView.OnCheckedListener() {
        @Override
        public void onChecked(boolean checked) {
            if (checked) {
                binding.switchBiometric.setCheckedWithoutListener(false);
                if (biometricStatus == BiometricManager.BIOMETRIC_SUCCESS) {
                    ((MainActivity) getActivity()).openBiometricPassword();
                } else {
                    showSetupBiometricDialog();
                }
            } else {
                //remove credentials from secure places
                SecurePrefs.getInstance().setBiometricCredentials(null);
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    final String biometryOffPayload = new JsonPayloads().biometryPayload(false, SecurePrefs.getInstance().getUserToken());
                    OkHttpProcessor.INSTANCE.trackEvent(activity, AnalyticsEvent.BIOMETRY_AUTH, biometryOffPayload, null);
                }
            }
        }
    };

    /**
     * Attached to the name field only after the profile has been applied, so filling the field
     * does not count as an edit.
     */
    private final TextField.TextChangeListener nameWatcher = this::onNameChanged;
    private void onNameChanged(String name, boolean isValid) {
        updateSaveButton(isFormUnchanged());
    }

    /**
     * Removes itself before rewriting the text so the formatting setText does not call it again,
     * then re-adds itself. The cursor moves to the end of the formatted number. When formatPhone
     * returns null, the typed text is left as it is.
     */
    private final TextField.TextChangeListener phoneWatcher = new TextField.TextChangeListener() {
        @Override
        public void onTextChanged(String enteredPhone, boolean isValid) {
            binding.etPhone.removeTextListener(this);

            String formattedPhone = profileViewModel.formatPhone(enteredPhone);
            if (formattedPhone != null) {
                binding.etPhone.setText(formattedPhone);
                binding.etPhone.setSelection(formattedPhone.length());
            }

            binding.etPhone.addTextListener(this);

            updateSaveButton(isFormUnchanged());
        }
    };

    /**
     * Stops a saved gender from being cleared: choosing position 0 while the saved gender is MALE
     * selects 1 again, and while it is FEMALE selects 2 again. Any other choice only re-evaluates
     * the save button.
     */
    private final Switcher.OnItemSelectedListener genderSwitchListener = new Switcher.OnItemSelectedListener() {
        @Override
        public void onItemSelected(int selectedItem) {
            Gender savedGender = profileViewModel.currentGender();
            if (selectedItem == 0 && Gender.MALE.equals(savedGender)) {
                binding.gender.selectVariant(1);
            } else if (selectedItem == 0 && Gender.FEMALE.equals(savedGender)) {
                binding.gender.selectVariant(2);
            } else {
                updateSaveButton(isFormUnchanged());
            }
        }
    };

    /**
     * Like the name watcher, attached only after the profile values are in place.
     */
    private final TextField.TextChangeListener birthDateWatcher = this::onBirthDateChanged;

    private void onBirthDateChanged(String birthDate, boolean isValid) {
        updateSaveButton(isFormUnchanged());
    }

    /**
     * The "new differs from old" rule depends on both fields, so editing the current password
     * re-checks it as well.
     */
    private final TextField.TextChangeListener currentPasswordWatcher = new TextField.TextChangeListener() {
        @Override
        public void onTextChanged(String currentPassword, boolean isValid) {
            updateDifferRule(binding.etNewPassword.getText(), currentPassword);
            updateSaveButton(isFormUnchanged());
        }
    };

    /**
     * The new password affects all three rule indicators, so each is recomputed against the other
     * fields' current text.
     */
    private final TextField.TextChangeListener newPasswordWatcher = new TextField.TextChangeListener() {
        @Override
        public void onTextChanged(String newPassword, boolean isValid) {

            updatePasswordLengthRule(newPassword);
            updateDifferRule(newPassword, binding.etOldPassword.getText());
            updateMatchRule(newPassword, binding.etPasswordConfirmation.getText());
            updateSaveButton(isFormUnchanged());

        }
    };

    /**
     * Only the match rule depends on the confirmation field.
     */
    private final TextField.TextChangeListener confirmPasswordWatcher = new TextField.TextChangeListener() {
        @Override
        public void onTextChanged(String confirmPassword, boolean isValid) {

            updateMatchRule(binding.etNewPassword.getText(), confirmPassword);
            updateSaveButton(isFormUnchanged());

        }
    };

    /**
     * Toggles the password section. The branch is chosen by the old mode value, and the flag is
     * flipped only at the end. Opening changes the label and adds a close icon; closing restores
     * the label, removes the icon, collapses the container and hides the keyboard.
     */
    private View.OnClickListener changePasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!passwordChangeMode) {
                binding.btnChangePassword.setText(getString(R.string.cancel_change_password));
                binding.btnChangePassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close, 0);

                expandPasswordContainer();
            } else {
                binding.btnChangePassword.setText(getString(R.string.change_password));
                binding.btnChangePassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                collapsePasswordContainer();

                GeneralTools.hideKeyboardFromActivity(getActivity());
            }

            passwordChangeMode = !passwordChangeMode;
        }
    };

    /**
     * On focus, waits 400 ms, then scrolls down by the old-password field's bottom offset. This is
     * a relative scroll, not a scroll to that position. The binding check covers a view destroyed
     * during the delay.
     */
    private final TextField.FocusChangeListener currentPasswordFocusListener = new TextField.FocusChangeListener() {
        private void scrollIntoView(boolean hasFocus) {
            if (hasFocus && binding != null) {
                binding.scrollView.scrollBy(0, binding.etOldPassword.getBottom());
            }
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            new Handler().postDelayed(() -> scrollIntoView(hasFocus), 400L);
        }
    };

    /**
     * Scrolls by the bottom of the passwords-match rule text, so the rules below the field come
     * into view.
     */
    private final TextField.FocusChangeListener newPasswordFocusListener = new TextField.FocusChangeListener() {
        private void scrollIntoView(boolean hasFocus) {
            if (hasFocus && binding != null) {
                binding.scrollView.scrollBy(0, binding.tvPasswordRuleEqualsPasswords.getBottom());
            }
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            new Handler().postDelayed(() -> scrollIntoView(hasFocus), 400L);
        }
    };

    /**
     * Uses the same scroll target as the new-password field, the bottom of the passwords-match
     * rule.
     */
    private final TextField.FocusChangeListener confirmPasswordFocusListener = new TextField.FocusChangeListener() {
        private void scrollIntoView(boolean hasFocus) {
            if (hasFocus && binding != null) {
                binding.scrollView.scrollBy(0, binding.tvPasswordRuleEqualsPasswords.getBottom());
            }
        }

        @Override
        public void onFocusChanged(boolean hasFocus) {
            new Handler().postDelayed(() -> scrollIntoView(hasFocus), 400L);
        }
    };

    /**
     * Keeps the view model's country code in step with the prefix picked in the phone field.
     */
    private void onCountryChanged(String countryPhonePrefix) {
        profileViewModel.setCountryCode(countryPhonePrefix);
    }

    /**
     * The profile part and the password part run independently, so one click can start both. The
     * profile is not saved here: a captcha configuration is requested, and saving continues in
     * onCaptchaResult. If the name or phone is invalid, only the failing field shows an error. The
     * password change is sent immediately, and its state is marked completed when the request is
     * issued, not when the response arrives.
     */
    private void onSaveClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            GeneralTools.hideKeyboardFromActivity(activity);
        }

        if (isProfileValid()) {
            binding.etName.hideError();
            binding.etPhone.hideError();
            binding.etBirthdate.hideError();

            if (profileViewModel.isLongEnough(binding.etName.getText()) && binding.etPhone.isValidPhone()) {
                userViewModel.fetchReCaptcha();
            } else {
                if (!profileViewModel.isLongEnough(binding.etName.getText())) {
                    binding.etName.showError(profileViewModel.validateFieldMessage(getContext(), binding.etName.getText()));
                }
                if (!binding.etPhone.isValidPhone()) {
                    binding.etPhone.showError(getString(R.string.phone_number_not_valid_message));
                }
            }
        }

        if (isPasswordChangeValid()) {
            binding.etOldPassword.hideError();
            binding.etNewPassword.hideError();

            profileViewModel.changePassword(binding.etOldPassword.getText(), binding.etNewPassword.getText());
            saveStateHolder.passwordState().setCompleted(true);
        }
    }

    /**
     * Applying the profile is posted to the root view, so it runs in a later message on the UI
     * thread, not inside the LiveData callback.
     */
    private final Observer<ProfileData> profileObserver = new Observer<ProfileData>() {
        @Override
        public void onChanged(ProfileData data) {
            binding.getRoot().post(() -> applyProfile(data));
        }

        // The email field is locked when an email exists, and the resend prompt appears only when
        // emailConfirmed is explicitly false (null shows nothing). A phone whose prefix matches a
        // known region is split: the phone code's length is cut off the front, for example a
        // two-character code leaves "1234567890" from "+71234567890", and the rest is formatted.
        // Null gender selects 0, MALE selects 1, and any other value selects 2. Non-empty phone
        // and birth date become read-only.
        private void applyProfile(ProfileData profile) {
            binding.etName.setText(profile.getFirstName());

            if (!TextUtils.isEmpty(profile.getEmail())) {
                binding.etEmail.setNotEditable();
                binding.etEmail.setText(profile.getEmail());

                if (profile.getEmailConfirmed() != null && !profile.getEmailConfirmed()) {
                    showResendEmailConfirmation();
                }
            }

            String phone = profile.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                final Country countryCode = profileViewModel.findRegionByPrefix(getContext(), phone);
                if (countryCode != null) {
                    binding.etPhone.setCountry(getContext(), countryCode);
                    profileViewModel.setCountryCode(countryCode.getCountryCode());

                    String phoneNumber = phone.substring(countryCode.getPhoneCode().length());
                    String formattedPhoneNumber = profileViewModel.formatPhone(phoneNumber);

                    binding.etPhone.setPhoneWithCode(countryCode.getPhoneCode(), formattedPhoneNumber);
                } else {
                    binding.etPhone.setText(profileViewModel.formatPhone(profile.getPhone()));
                }
                binding.etPhone.setNotEditable();
            }

            if (profile.getGender() == null) {
                binding.gender.selectVariant(0);
            } else if (profile.getGender() != null && profile.getGender().equals(Gender.MALE)) {
                binding.gender.selectVariant(1);
            } else {
                binding.gender.selectVariant(2);
            }

            if (!TextUtils.isEmpty(profile.getBirthday())) {
                binding.etBirthdate.setBirthDate(profile.getBirthday());
                binding.etBirthdate.setNotEditable();
            }

            // Watchers are added only after all fields are filled, so loading the profile does not
            // look like user edits.
            binding.etName.addTextListener(nameWatcher);
            binding.etPhone.addTextListener(phoneWatcher);
            binding.etBirthdate.addTextListener(birthDateWatcher);

            updateSaveButton(isFormUnchanged());
        }
    };

    /**
     * When the profile update succeeds, the entered values are pushed to local storage and to the
     * view model. If a password save is active but not completed, the profile state is only marked
     * active; otherwise the button is disabled and both save states are reset. Filled phone and
     * birth date fields are then locked.
     */
    private final Observer<Boolean> saveEnabledObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean savingFieldState) {
            SaveStateHolder.SaveState passwordSaveState = saveStateHolder.passwordState();

            if (savingFieldState) {
                savePasswordChange();
                if (passwordSaveState.isActive() && !passwordSaveState.isCompleted()) {
                    saveStateHolder.profileState().setActive(true);
                } else {
                    binding.getRoot().post(this::disableSaveButton);
                    saveStateHolder.profileState().reset();
                    saveStateHolder.passwordState().reset();
                }
                binding.getRoot().post(this::lockFilledFields);
            }
        }

        private void disableSaveButton() {
            updateSaveButton(true);
        }

        // Once saved, a non-empty phone or birth date can no longer be edited, matching how
        // applyProfile treats them.
        private void lockFilledFields() {
            if (!TextUtils.isEmpty(binding.etPhone.getText())) {
                binding.etPhone.setNotEditable();
            }

            if (!TextUtils.isEmpty(binding.etBirthdate.getText())) {
                binding.etBirthdate.setNotEditable();
            }
        }
    };

    /**
     * The mirror of saveEnabledObserver for the password result. The password fields are always
     * cleared after a successful change, whichever branch ran.
     */
    private final Observer<Boolean> passwordSavedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean refreshState) {
            SaveStateHolder.SaveState profileState = saveStateHolder.profileState();
            if (refreshState) {
                if (profileState.isActive() && !profileState.isCompleted()) {
                    saveStateHolder.passwordState().setActive(true);
                } else {
                    binding.getRoot().post(this::disableSaveButton);
                    saveStateHolder.profileState().reset();
                    saveStateHolder.passwordState().reset();
                }
                binding.etOldPassword.clear();
                binding.etNewPassword.clear();
                binding.etPasswordConfirmation.clear();
            }
        }

        private void disableSaveButton() {
            updateSaveButton(true);
        }
    };

    /**
     * Method-reference observers are stored in fields so each subscription in onCreateView uses
     * one fixed instance.
     */
    private final Observer<ApiError> errorObserver = this::handleSaveError;
    private final Observer<ApolloException> exceptionObserver = this::handleApolloError;
    private final Observer<Boolean> emailSentObserver = this::showEmailSent;
    private final Observer<ReCaptchaQuery.CaptchaResult> captchaObserver = this::onCaptchaResult;
    private final Observer<Boolean> logoutObserver = this::onLogout;

    /**
     * Sets the save button's bottom margin to the navigation-bar inset plus the size_16 dimension,
     * for example 63 px + 42 px = 105 px. The insets are returned unchanged.
     */
    @NonNull
    private WindowInsetsCompat applyBottomInsets(View v, @NonNull WindowInsetsCompat insets) {
        ViewGroup.LayoutParams lp = binding.containerBtnSave.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.bottomMargin =
                    insets.getSystemWindowInsetBottom() + getResources().getDimensionPixelSize(R.dimen.size_16);
        }
        return insets;
    }

    /**
     * Sets the top padding to the action bar height plus the status-bar inset, keeping the other
     * three paddings as they are.
     */
    @NonNull
    private WindowInsetsCompat applyTopInsets(View v, @NonNull WindowInsetsCompat insets) {
        v.setPadding(
                v.getPaddingLeft(),
                GeneralTools.getActionBarHeight(getContext()) + insets.getSystemWindowInsetTop(),
                v.getPaddingRight(),
                v.getPaddingBottom()
        );
        return insets;
    }

    /**
     * Opens the system biometric enrollment; onResume then refreshes biometricStatus when the user
     * comes back.
     */
    private void openBiometricSettings(DialogInterface dialog, int which) {
        BiometricUtil.INSTANCE.launchEnrollment(getActivity());
    }

    /**
     * Checked again here because the scroll runs in a later message, after the view may have been
     * destroyed.
     */
    private void scrollContentDown() {
        if (binding == null) return;
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Posting makes the full scroll run after the pending layout, once the container has its new
     * height.
     */
    private void scheduleScrollContentDown() {
        if (binding == null) return;
        binding.scrollView.post(this::scrollContentDown);
    }

    /**
     * Asks the view model to send the confirmation email; emailSentObserver or handleSaveError
     * then reports the result.
     */
    private void onResendEmailClick(View view) {
        profileViewModel.requestEmailConfirmation();
    }

    /**
     * Does nothing when the fragment has no view, since the NavController is looked up from the
     * view.
     */
    private void navigateBack() {
        View view = getView();
        if (view != null) {
            Navigation.findNavController(view).navigateUp();
        }
    }

    /**
     * When captcha is enabled, the token is verified first, and the profile is saved with the
     * token returned on success. On failure it is only logged, and the profile state stays not
     * completed. Without a captcha id, the save is sent with an empty token. Either save marks the
     * profile state completed when the request is issued.
     */
    private void submitProfile() {
        if (!TextUtils.isEmpty(captchaToken)) {
            RecaptchaVerifier.verifyRecaptcha(getContext(), captchaToken, new RecaptchaVerifier.CaptchaCallback() {
                @Override
                public void onSuccess(String token) {
                    profileViewModel.saveChanges(
                            binding.etName.getText(),
                            binding.etPhone.getPhone(),
                            getSelectedGender(),
                            binding.etBirthdate.getBirthDate(),
                            token
                    );
                    saveStateHolder.profileState().setCompleted(true);
                }

                @Override
                public void onError() {
                    Log.d(logTag, "profile not saved because ReCaptchaResponse failure");
                }
            });
        } else {
            profileViewModel.saveChanges(
                    binding.etName.getText(),
                    binding.etPhone.getPhone(),
                    getSelectedGender(),
                    binding.etBirthdate.getBirthDate(),
                    ""
            );
            saveStateHolder.profileState().setCompleted(true);
        }
    }

    /**
     * Disabled state: not clickable, grey background, "changes saved" text and a done icon.
     * Enabled state: clickable, enabled background, "save changes" text, no icon, and the click
     * handler is set again.
     */
    private void updateSaveButton(boolean isFormUnchanged) {
        if (isFormUnchanged) {
            binding.containerBtnSave.setClickable(false);
            binding.containerBtnSave.setBackground(ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.btn_bg_disable)
            );

            binding.tvBtnSave.setText(getString(R.string.changes_saved));
            binding.ivBtnSave.setImageDrawable(ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.ic_done)
            );

        } else {
            binding.containerBtnSave.setClickable(true);

            binding.containerBtnSave.setBackground(ContextCompat.getDrawable(
                    getContext(),
                    R.drawable.btn_bg_enable)
            );
            binding.tvBtnSave.setText(getString(R.string.save_changes));

            binding.ivBtnSave.setImageDrawable(null);
            binding.containerBtnSave.setOnClickListener(this::onSaveClick);
        }
    }

    /**
     * The length rule is met when the new password is at least the view model's minimum length,
     * for example 8 characters against a minimum of 8.
     */
    private void updatePasswordLengthRule(String newPassword) {
        if (newPassword.length() >= profileViewModel.passwordMinLength()) {
            binding.tvPasswordRuleCharactersCount.setTextColor(ContextCompat.getColor(getContext(), R.color.password_rule_observed));
            binding.tvPasswordRuleCharactersCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0);
        } else {
            binding.tvPasswordRuleCharactersCount.setTextColor(ContextCompat.getColor(getContext(), R.color.password_rule_not_observed));
            binding.tvPasswordRuleCharactersCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_gray, 0, 0, 0);
        }
    }

    /**
     * Met only when both fields are non-empty and equal; two empty fields stay grey.
     */
    private void updateMatchRule(String newPassword, String confirmPassword) {
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && newPassword.equals(confirmPassword)) {
            binding.tvPasswordRuleEqualsPasswords.setTextColor(ContextCompat.getColor(getContext(), R.color.password_rule_observed));
            binding.tvPasswordRuleEqualsPasswords.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0);
        } else {
            binding.tvPasswordRuleEqualsPasswords.setTextColor(ContextCompat.getColor(getContext(), R.color.password_rule_not_observed));
            binding.tvPasswordRuleEqualsPasswords.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_gray, 0, 0, 0);
        }
    }

    /**
     * Met only when both fields are non-empty and different; for example, "abc" as both old and
     * new stays grey.
     */
    private void updateDifferRule(String newPassword, String currentPassword) {
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(currentPassword) && !newPassword.equals(currentPassword)) {
            binding.tvPasswordRuleNewOldDifferent.setTextColor(ContextCompat.getColor(getContext(), R.color.password_rule_observed));
            binding.tvPasswordRuleNewOldDifferent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done, 0, 0, 0);
        } else {
            binding.tvPasswordRuleNewOldDifferent.setTextColor(ContextCompat.getColor(getContext(), R.color.password_rule_not_observed));
            binding.tvPasswordRuleNewOldDifferent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_gray, 0, 0, 0);
        }
    }

    /**
     * The bottom inset moves the save button, and the top inset pads the scroll content below the
     * action bar.
     */
    private void setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerBtnSave, this::applyBottomInsets);
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollViewContainer, this::applyTopInsets);
    }

    /**
     * The dialog cannot be dismissed by tapping outside; OK opens enrollment settings, and Cancel
     * only closes it.
     */
    private void showSetupBiometricDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.setup_biometric)
                .setPositiveButton(android.R.string.ok, this::openBiometricSettings)
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    /**
     * Grows the container from 0 to the fixed dimension height, then, once the animation time has
     * passed, scrolls the content to the bottom so the password fields can be seen.
     */
    private void expandPasswordContainer() {
        int targetHeight = getContext().getResources().getDimensionPixelSize(R.dimen.profile_container_change_password_height);

        Animation resizeAnim = new ResizeAnimation(binding.containerChangePassword, 0, targetHeight);
        resizeAnim.setInterpolator(new AccelerateInterpolator());
        resizeAnim.setDuration(animationDurationMs);
        binding.containerChangePassword.startAnimation(resizeAnim);

        new Handler().postDelayed(this::scheduleScrollContentDown, animationDurationMs);
    }

    /**
     * Sets the HTML resend text, makes it clickable, and animates its container from 0 to the
     * height measured by measureResendTextHeight over the standard duration.
     */
    private void showResendEmailConfirmation() {
        binding.tvResendEmailConfirmation.setText(Html.fromHtml(getString(R.string.resend_email_confirmation)), TextView.BufferType.SPANNABLE);
        binding.tvResendEmailConfirmation.setOnClickListener(this::onResendEmailClick);

        int targetHeight = measureResendTextHeight();
        Animation resizeAnim = new ResizeAnimation(binding.containerResendEmailConfirmation, 0, targetHeight);
        resizeAnim.setInterpolator(new AccelerateInterpolator());
        resizeAnim.setDuration(animationDurationMs);
        binding.tvResendEmailConfirmation.startAnimation(resizeAnim);
    }

    /**
     * Called after a successful profile update. It stores the entered name in SecurePrefs and
     * passes the current field values to the view model's updateProfile. The phone here is the raw
     * field text, not getPhone().
     */
    private void savePasswordChange() {
        SecurePrefs.getInstance().setUserName(binding.etName.getText());

        profileViewModel.updateProfile(
                binding.etName.getText(),
                binding.etPhone.getText(),
                getSelectedGender(),
                binding.etBirthdate.getBirthDate()
        );
    }
}
