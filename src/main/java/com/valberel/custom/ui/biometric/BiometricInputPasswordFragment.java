/*
 * Collects the account password, sends it to BiometricPasswordViewModel for a server check and
 * reacts to the answer through LiveData. Once the password is confirmed, it builds an encrypting
 * cipher with KeystoreCipherHelper and hands it to the biometric prompt inside a CryptoObject.
 * When the prompt succeeds, the cipher from the result encrypts the typed password, which
 * SecurePrefs stores together with the last e-mail; an analytics event is then sent and the screen
 * closes.
 */
package com.valberel.custom.ui.biometric;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valberel.custom.data.JsonPayloads;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.network.OkHttpProcessor;
import com.valberel.custom.tools.BiometricUtil;
import com.valberel.custom.tools.KeystoreCipherHelper;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;

import javax.crypto.Cipher;

import app.list.AnalyticsEvent;
import app.list.ApiError;
import app.list.BiometricCredentials;
import app.ui.binding.FragmentBiometricInputPasswordBinding;
import callbacks.BiometricCallback;

/**
 * Turns biometric login on: the password is checked by the server, then the biometric prompt
 * unlocks the key that encrypts it for the next logins.
 */
public class BiometricInputPasswordFragment extends Fragment {

    private FragmentBiometricInputPasswordBinding binding;
    private BiometricPasswordViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBiometricInputPasswordBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(BiometricPasswordViewModel.class);
        // The web password input type masks the text as it is typed.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        binding.btnSave.setOnClickListener(v -> viewModel.checkPassword(binding.etPassword.getText()));
        binding.btnCancel.setOnClickListener(v -> navigateBack());
        // Observed with the view lifecycle, so results never reach a binding that has been
        // released.
        viewModel.getCheckPasswordLiveData().observe(getViewLifecycleOwner(), this::onPasswordChecked);
        return binding.getRoot();
    }

    private void onPasswordChecked(Resource<Boolean, ApiError, ApolloException> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // Only an explicit true counts; false or null data shows the wrong-password
                // message.
                if (Boolean.TRUE.equals(result.getData())) {
                    binding.etPassword.hideError();
                    showBiometricPrompt();
                } else {
                    binding.etPassword.showError(getString(R.string.wrong_password));
                }
                break;
            case ERROR:
                binding.etPassword.showError(result.getError().getMessage());
                break;
            // The exception is shown by the host activity, which the cast requires to be a
            // MainActivity.
            case FAILURE:
                ((MainActivity) getActivity()).showApolloError(result.getFailure());
                break;
            default:
                break;
        }
    }

    private void showBiometricPrompt() {
        Cipher cipher;
        try {
            // If the cipher cannot be created, the prompt never opens and a generic error appears
            // under the field.
            cipher = KeystoreCipherHelper.INSTANCE.createEncryptCipher();
        } catch (Exception e) {
            binding.etPassword.showError(getString(R.string.something_goes_wrong));
            return;
        }
        // The cipher travels inside the CryptoObject and comes back in the authentication result,
        // where it does the encrypting.
        BiometricUtil.INSTANCE.authenticate(
                getString(R.string.biometric_password_title),
                "",
                getString(R.string.biometric_password_description),
                getString(R.string.biometric_password_negative_button),
                (AppCompatActivity) requireActivity(),
                biometricCallback,
                new BiometricPrompt.CryptoObject(cipher)
        );
    }

    private final BiometricCallback biometricCallback = new BiometricCallback() {
        // An error or a cancel stores nothing and leaves the screen open, so the user can press
        // save again or cancel.
        @Override
        public void onAuthenticationError(int errorCode, String errorString) {
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            SecurePrefs prefs = SecurePrefs.getInstance();
            // The password is read from the field at this moment, so what gets encrypted is
            // whatever the field holds when the prompt succeeds.
            prefs.setBiometricCredentials(new BiometricCredentials(prefs.getLastEmail(),
                    KeystoreCipherHelper.INSTANCE.encrypt(binding.etPassword.getText(), result.getCryptoObject().getCipher())));
            // The payload passes true together with the current user token.
            OkHttpProcessor.INSTANCE.trackEvent(requireContext(), AnalyticsEvent.BIOMETRY_AUTH,
                    new JsonPayloads().biometryPayload(true, prefs.getUserToken()), null);
            navigateBack();
        }
    };

    private void navigateBack() {
        View view = getView();
        // Once the view is destroyed, getView returns null and nothing happens.
        if (view != null) {
            Navigation.findNavController(view).navigateUp();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding, since the fragment can outlive its view.
        binding = null;
    }
}
