/*
 * Backs the profile screen by exposing the shared LiveData streams of one NetworkRepository,
 * created in the constructor, and by running the form's validation and change detection against
 * the currently loaded ProfileData. The profile, update, password, error and offline streams all
 * belong to that repository, so reload, saveChanges, changePassword and requestEmailConfirmation
 * report their results through them. saveChanges turns form input into a partial update, where
 * null means the field is left out. Phone formatting uses a mutable country code that starts at
 * "RU" until setCountryCode replaces it.
 */
package com.valberel.custom.ui.profile;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.valberel.custom.network.NetworkRepository;
import com.valberel.custom.tools.GeneralTools;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;

import java.util.List;

import schema.Gender;
import app.list.ApiError;
import app.list.Country;
import app.list.ProfileData;

/**
 * minLength (4) applies only to generic fields via validateFieldMessage and isLongEnough, while
 * password checks use passwordMinLength.
 */
public class ProfileViewModel extends ViewModel {
    private final LiveData<ProfileData> profile;
    private final LiveData<Boolean> profileUpdated, passwordChanged, offline, emailConfirmationRequested;
    private final LiveData<ApolloException> error;
    private final LiveData<ApiError> errorDetails;
    private String countryCode;
    private final int minLength;
    private NetworkRepository repository;

    public ProfileViewModel() {
        countryCode = "RU";
        minLength = 4;
        repository = new NetworkRepository();
        // These are the repository's own LiveData instances, so observers of this ViewModel see
        // whatever the repository posts.
        profile = repository.getSession();
        profileUpdated = repository.getProfileUpdated();
        passwordChanged = repository.getPasswordChanged();
        errorDetails = repository.getErrorDetails();
        error = repository.getException();
        emailConfirmationRequested = repository.getEmailConfirmationRequested();
        offline = repository.getOffline();
    }

    LiveData<Boolean> getOffline() {
        return offline;
    }

    void updateProfile(String firstName, String phone, Gender gender, String birthday) {
        // Writes the form values into the cached ProfileData object in place, sends nothing to the
        // repository, and does nothing while no profile is loaded.
        ProfileData p = profile.getValue();
        if (p != null) {
            p.setFirstName(firstName);
            p.setPhone(phone);
            p.setGender(gender);
            p.setBirthday(birthday);
        }
    }

    void changePassword(String oldPassword, String newPassword) {
        repository.changePassword(oldPassword, newPassword);
    }

    void reload() {
        repository.loadSession();
    }

    int passwordMinLength() {
        return 6;
    }

    LiveData<ApolloException> getError() {
        return error;
    }

    String getCountryCode() {
        return countryCode;
    }

    Gender currentGender() {
        // Falls back to UNKNOWN__ while no profile has been loaded yet.
        ProfileData d = profile.getValue();
        return d != null ? d.getGender() : Gender.UNKNOWN__;
    }

    LiveData<Boolean> getEmailConfirmationRequested() {
        return emailConfirmationRequested;
    }

    String formatPhone(String from) {
        // Uses whatever region code was last stored, so calling setCountryCode first changes the
        // grouping that is applied.
        return PhoneNumberUtils.formatNumber(from, getCountryCode());
    }

    String validateFieldMessage(Context context, String value) {
        // An empty return string means the value passed; for example "abc" yields the min-symbols
        // message with 4, and "abcd" yields "".
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.required_filed_message);
        } else if (value.length() < minLength) {
            return context.getString(R.string.min_symbols_validation_message, minLength);
        }
        return "";
    }

    boolean canChangePassword(String current, String newPass, String repeatPass) {
        boolean currentOk, newOk, repeatOk;
        int min = passwordMinLength();
        // Current and new password must each have at least 6 characters, the new one must differ
        // from the current one and match the repeat. For example "secret1", "secret2", "secret2"
        // passes, while "secret1", "secret1", "secret1" fails on equality.
        currentOk = current.length() >= min;
        newOk = newPass.length() >= min;
        repeatOk = !current.equals(newPass) && newPass.equals(repeatPass);
        return currentOk && newOk && repeatOk;
    }

    LiveData<Boolean> getPasswordChanged() {
        return passwordChanged;
    }

    /**
     * First name counts as changed on any difference, but phone and birthday only when the stored
     * value is empty and input is non-empty, since filled ones are not resent.
     */
    boolean hasChanges(String firstName, String phone, Gender gender, String birthday) {
        final ProfileData data = profile.getValue();
        if (data != null) {
            // Gender counts as a change when a null stored gender meets any choice other than
            // UNKNOWN__, or when a non-null stored gender differs from the input; a null stored
            // gender with UNKNOWN__ input is no change.
            if (!firstName.equals(data.getFirstName())) {
                return true;
            } else if (TextUtils.isEmpty(data.getPhone()) && phone.length() > 0) {
                return true;
            } else if (data.getGender() == null && gender != Gender.UNKNOWN__
                    || data.getGender() != null && !data.getGender().equals(gender)) {
                return true;
            } else return TextUtils.isEmpty(data.getBirthday()) && birthday.length() > 0;
        }
        return false;
    }

    boolean isLongEnough(String value) {
        return value.length() >= minLength;
    }

    LiveData<Boolean> getProfileUpdated() {
        return profileUpdated;
    }

    void requestEmailConfirmation() {
        repository.requestEmailConfirmation();
    }

    LiveData<ProfileData> getProfile() {
        return profile;
    }

    void saveChanges(String firstName, String phone, Gender gender,
                     String birthday, String captcha) {
        final ProfileData data = profile.getValue();
        // Unchanged or already filled profile values are sent as null
        firstName = data.getFirstName() != null && data.getFirstName().equals(firstName)
                ? null : firstName;
        // A phone already on the profile is never resent, whatever was typed.
        phone = !TextUtils.isEmpty(data.getPhone()) ? null : phone;
        // UNKNOWN__ is always dropped to null, so a "not chosen" selection never overwrites the
        // stored gender.
        if (data.getGender() != null && data.getGender().equals(gender)
                || gender == Gender.UNKNOWN__) {
            gender = null;
        }
        // As with phone, an existing birthday is left untouched.
        birthday = !TextUtils.isEmpty(data.getBirthday()) ? null : birthday;
        // The captcha goes through unchanged; the result arrives later through the profileUpdated
        // and error streams.
        repository.updateProfile(firstName, phone, gender, birthday, captcha);
    }

    LiveData<ApiError> getErrorDetails() {
        return errorDetails;
    }

    Country findRegionByPrefix(Context context, String prefix) {
        // Scans every loaded code and keeps the last one that the prefix starts with, not the
        // longest. If codes "1" and "12" both match "123", whichever comes later in the list wins;
        // null means nothing matched.
        final List<Country> data = GeneralTools.loadPhoneCodes(context);
        Country result = null;
        for (Country item : data) {
            if (prefix.startsWith(item.getPhoneCode())) {
                result = item;
            }
        }
        return result;
    }

    void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}
