/*
 * Runs the password recovery by email screen: the user enters an address, and the fragment asks
 * NetworkApi to send a recovery mail, then switches to a "sent" state with a close button and a
 * resend link. A text listener keeps email and emailValid up to date, and requestRecovery checks
 * both before sending. The sending flag blocks overlapping requests and is cleared in every
 * callback branch. Callbacks can arrive off the main thread, so each UI change is posted through
 * runOnUiThread or View.post. While the fragment is shown it hides the activity's app bar and
 * takes over back presses to return to home.
 */
package com.valberel.custom.ui.recovery;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import androidx.annotation.NonNull;

import app.callbacks.TypedCallback;
import app.form.FieldErrorsHolder;
import app.form.FieldName;
import app.ui.binding.FragmentRecoveryBinding;

import com.valberel.custom.network.NetworkApi;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;

import androidx.annotation.Nullable;

public class RecoveryFragment extends Fragment {

    private static final String TAG = "RecoveryFragment";

    private FragmentRecoveryBinding binding;
    private String email;
    private boolean emailValid;
    private boolean sending = false;
    private CountDownTimer timer;

    private OnBackPressedCallback backCallback;


    /**
     * The top margin becomes the status bar inset plus the size_16 dimension, for example 63 px
     * plus 48 px gives 111 px. The insets are returned unconsumed so other views still receive
     * them.
     */
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insetsCompat) {

        final int statusBarTop = insetsCompat.getSystemWindowInsetTop();

        final ViewGroup.LayoutParams lp = binding.cardRecovery.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = statusBarTop + getResources().
                getDimensionPixelSize(R.dimen.size_16);
        }

        return insetsCompat;
    }

    private void requestRecovery() {
        // Checks run in order: an empty address shows a required-field error, and an invalid
        // address or a request already in flight returns silently. email holds only the last valid
        // text, so emailValid is what blocks an edited, invalid address.
        if (email == null || email.isEmpty()) {
            final String message =
                getResources().getString(R.string._required_field);
            binding.etEmail.showError(message);
            return;
        }

        if (!emailValid || sending) {
            return;
        }

        // Set before the call and reset in fetch, onValue and onError, so a second tap during the
        // request is ignored.
        sending = true;

        NetworkApi.restorePasswordByMail(email, new TypedCallback<Boolean>() {

            private void showFieldErrors(FieldErrorsHolder holder) {
                binding.etEmail.setValidationResult(holder, FieldName.EMAIL);
            }

            @Override
            public void fetch(String code, String message, FieldErrorsHolder errors) {
                Log.wtf(TAG, "onRestoreError " + errors);
                if (errors.getErrors().containsKey(FieldName.EMAIL)) {
                    binding.getRoot().post(() -> showFieldErrors(errors));
                }
                sending = false;
            }

            @Override
            public void onValue(Boolean value) {
                Log.wtf(TAG, "onSuccess");
                onRequestSuccess();
                sending = false;
            }

            @Override
            public void onError(@NonNull ApolloException exception) {
                Log.wtf(TAG, "onFailedRequest " + exception);
                onRequestError(exception);
                sending = false;
            }
        });
    }

    private void resendRecovery() {
        // Skips validation and reuses the address from the first successful request.
        if (sending) {
            return;
        }

        sending = true;

        NetworkApi.restorePasswordByMail(email, new TypedCallback<Boolean>() {

            // Replaces the info text and hides both resend views, so resending is offered once per
            // sent state.
            private void updateSentViews() {
                binding.tvRecoveryInfo.setText(getString(R.string.email_sent));
                binding.tvResendEmailQuestion.setVisibility(View.GONE);
                binding.tvResendEmail.setVisibility(View.GONE);
            }

            @Override
            public void fetch(String key, String value, FieldErrorsHolder errors) {
                // Shows the first argument, not the message, as the toast text.
                showMessage(key);
                sending = false;
            }

            @Override
            public void onValue(@Nullable Boolean value) {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> updateSentViews());
                }
                sending = false;
            }

            @Override
            public void onError(ApolloException exception) {
                onRequestError(exception);
                sending = false;
            }
        });
    }

    private void setAppBarVisible(boolean visible) {
        final Activity activity = getActivity();
        if (activity != null) {
            // Works on the activity's own app bar by id; nothing happens if the activity or the
            // view is missing.
            final View appbar = activity.findViewById(R.id.abl_appbar);
            if (appbar != null) {
                if (visible) {
                    appbar.setVisibility(View.VISIBLE);
                } else {
                    appbar.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.cardRecovery, this::applyWindowInsets);
    }

    private void navigateToHome() {
        if (getView() != null && getActivity() != null) {
            GeneralTools.hideKeyboardFromActivity(getActivity());
            // Pops back to nav_home without removing it, so home becomes the visible destination;
            // the keyboard is hidden first.
            Navigation.findNavController(getView()).popBackStack(R.id.nav_home, false);
        }
    }

    private void onRequestSuccess() {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::showSentState);
        }
    }

    private void onRequestError(ApolloException exception) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showErrorToast(exception));
        }
    }

    private void showMessage(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showToast(message));
        }
    }

    private void registerBackHandler() {
        // Created enabled, so every back press while the view exists goes to home instead of the
        // default back behaviour.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateToHome();
            }
        };

        // Not tied to the view lifecycle, so onDestroyView removes it to stop it acting after the
        // view is gone.
        getActivity().getOnBackPressedDispatcher().addCallback(backCallback);
    }

    private void setupEmailField(TextField emailField) {
        emailField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailField.addTextListener((text, valid) -> validateEmailField(emailField, text, valid));
    }

    private void onCloseClick(View view) {
        navigateToHome();
    }

    private void onResendClick(View view) {
        resendRecovery();
    }

    private void showSentState() {
        GeneralTools.hideKeyboardFromActivity(getActivity());

        // The address is inserted into the string resource and rendered as HTML, so markup in that
        // resource shows as styled text.
        binding.tvRecoveryInfo.setText(Html.fromHtml(getString(R.string.recovery_email_sent, email)),
                TextView.BufferType.SPANNABLE);
        binding.etEmail.setVisibility(View.GONE);

        // The same button is reused: its listener is replaced so a later tap closes the screen
        // instead of sending again.
        binding.btnRecover.setBackgroundResource(R.drawable.btn_blue_bg);
        binding.btnRecover.setText(getString(R.string._close));
        binding.btnRecover.setOnClickListener(this::onCloseClick);

        binding.tvResendEmailQuestion.setVisibility(View.VISIBLE);
        binding.tvResendEmail.setVisibility(View.VISIBLE);
        binding.tvResendEmail.setOnClickListener(this::onResendClick);
    }

    private void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    private void showErrorToast(ApolloException exception) {
        Toast.makeText(getContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void validateEmailField(TextField emailField, String text, boolean valid) {
        // The valid flag comes from the TextField's listener; only the valid branch stores the
        // trimmed text and adds the transparent foreground, and the other branches clear it.
        if (text.isEmpty()) {
            emailField.showError(getResources().getString(R.string._required_field));
            emailField.setForeground(null);
            emailValid = false;
        } else if (!valid) {
            emailField.showError(getResources().getString(R.string._incorrect_email));
            emailField.setForeground(null);
            emailValid = false;
        } else {
            emailField.hideError();
            emailField.setForeground(getResources().getDrawable(
                    R.drawable.fg_text_field_transparent));
            email = text.trim();
            emailValid = true;
        }
    }

    private void onBackClick(View view) {
        navigateToHome();
    }

    private void onSubmitClick(View view) {
        requestRecovery();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, and each setup step below needs the binding, so it must
        // come first.
        binding = FragmentRecoveryBinding.inflate(inflater);
        setupEmailField(binding.etEmail);
        setAppBarVisible(false);
        binding.ivClose.setOnClickListener(this::onBackClick);
        binding.btnRecover.setOnClickListener(this::onSubmitClick);
        registerBackHandler();
        setupInsets();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        backCallback.remove();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden again on every resume, because onStop shows the app bar whenever the fragment
        // leaves the screen.
        setAppBarVisible(false);
    }

    @Override
    public void onStop() {
        setAppBarVisible(true);
        super.onStop();
    }
}
