/*
 * Sends ResetPasswordViewModel the recovery token from the resetPasswordToken argument, the typed
 * password, and the stored ref code and affiliate data. It then reacts to the LiveData result. On
 * success it stores the returned user token in SecurePrefs, then calls onPlayerState,
 * refreshUserData and openHome on MainActivity in that order. Field errors go onto the password
 * field, other errors show as its message, and failures go to MainActivity as Apollo errors.
 */
package com.valberel.custom.ui.newpassword;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.apollographql.apollo3.exception.ApolloException;

import app.form.FieldName;
import app.list.ApiError;
import app.ui.binding.FragmentNewPasswordBinding;

/**
 * Sets a new password with the token of the recovery link; the server then opens a session, which
 * is kept, and the player is taken home logged in.
 */
public class NewPasswordFragment extends Fragment {

    private FragmentNewPasswordBinding binding;
    private ResetPasswordViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewPasswordBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        // Masks the typed text as a web password.
        binding.newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
        binding.saveButton.setOnClickListener(this::onSaveClick);
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        viewModel.getResetPasswordLiveData().observe(getViewLifecycleOwner(), this::onResetResult);
        return binding.getRoot();
    }

    private void onSaveClick(View view) {
        // Clears the last error before a new attempt.
        binding.newPasswordField.hideError();
        // A missing token sends an empty string; requireArguments throws when the fragment has no
        // arguments at all.
        viewModel.resetPassword(requireArguments().getString("resetPasswordToken", ""), binding.newPasswordField.getText(),
                SecurePrefs.getInstance().getRefCode(), SecurePrefs.getInstance().getConfigAffData());
    }

    private void onResetResult(Resource<String, ApiError, ApolloException> result) {
        MainActivity activity = (MainActivity) getActivity();
        switch (result.getStatus()) {
            case SUCCESS:
                // The returned data is stored as the user token before MainActivity is told about
                // the new state.
                SecurePrefs.getInstance().setUserToken(result.getData());
                activity.onPlayerState();
                activity.refreshUserData();
                activity.openHome();
                break;
            case ERROR:
                ApiError error = result.getError();
                // Field errors are matched to the NEW_PASSWORD field; otherwise the general
                // message is shown on the field.
                if (error.getFieldErrors() != null) {
                    binding.newPasswordField.setValidationResult(error.getFieldErrors(), FieldName.NEW_PASSWORD);
                } else {
                    binding.newPasswordField.showError(error.getMessage());
                }
                break;
            case FAILURE:
                // FAILURE carries the ApolloException, passed on whole.
                activity.showApolloError(result.getFailure());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view is not kept.
        binding = null;
    }
}
