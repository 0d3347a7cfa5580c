/*
 * Wraps an inflated fragment_profile tree rooted at a RelativeLayout and keeps final references to
 * twenty-two child views, among them text fields, a phone field, a birth-date field, a switcher, a
 * state switch view, a button and labels. Instances come only from inflate or bind, since the
 * constructor is private, and both inflate overloads funnel into bind. bind resolves every child
 * by id in the same order the fields are declared and stops at the first absent one with a
 * NullPointerException naming that id. Because each reference is resolved once up front, later
 * code can use the fields without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.BirthDateField;
import com.valberel.custom.ui.views.StateSwitchView;
import com.valberel.custom.ui.views.Switcher;
import com.valberel.custom.ui.views.phonefield.PhoneField;
import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

/**
 * View binding for the fragment_profile layout.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The RelativeLayout returned by getRoot; the scrollView field is a separate descendant, not
     * this root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnChangePassword;

    @NonNull
    public final LinearLayout containerBtnSave;

    @NonNull
    public final LinearLayout containerChangePassword;

    @NonNull
    public final LinearLayout containerResendEmailConfirmation;

    /**
     * The custom field types here and below (BirthDateField, TextField, PhoneField, Switcher,
     * StateSwitchView) are only cast, so the layout must declare each id on a view of that type or
     * bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final BirthDateField etBirthdate;

    @NonNull
    public final TextField etEmail;

    @NonNull
    public final TextField etName;

    /**
     * etNewPassword, etOldPassword and etPasswordConfirmation are three distinct TextField views
     * from three ids; nothing in this class ties their contents together.
     */
    @NonNull
    public final TextField etNewPassword;

    @NonNull
    public final TextField etOldPassword;

    @NonNull
    public final TextField etPasswordConfirmation;

    @NonNull
    public final PhoneField etPhone;

    @NonNull
    public final Switcher gender;

    @NonNull
    public final ImageView ivBtnSave;

    /**
     * Found by id inside the root and distinct from it; scrollViewContainer is found separately,
     * and bind does not check that it sits inside scrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout scrollViewContainer;

    @NonNull
    public final StateSwitchView switchBiometric;

    @NonNull
    public final TextView tvBtnSave;

    /**
     * The three password-rule labels are plain TextViews with no behavior attached in this class.
     */
    @NonNull
    public final TextView tvPasswordRuleCharactersCount;

    @NonNull
    public final TextView tvPasswordRuleEqualsPasswords;

    @NonNull
    public final TextView tvPasswordRuleNewOldDifferent;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvResendEmailConfirmation;

    /**
     * Private so that every instance comes from bind, which passes only views it has found.
     */
    private FragmentProfileBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Button btnChangePassword,
        @NonNull LinearLayout containerBtnSave,
        @NonNull LinearLayout containerChangePassword,
        @NonNull LinearLayout containerResendEmailConfirmation,
        @NonNull BirthDateField etBirthdate,
        @NonNull TextField etEmail,
        @NonNull TextField etName,
        @NonNull TextField etNewPassword,
        @NonNull TextField etOldPassword,
        @NonNull TextField etPasswordConfirmation,
        @NonNull PhoneField etPhone,
        @NonNull Switcher gender,
        @NonNull ImageView ivBtnSave,
        @NonNull NestedScrollView scrollView,
        @NonNull LinearLayout scrollViewContainer,
        @NonNull StateSwitchView switchBiometric,
        @NonNull TextView tvBtnSave,
        @NonNull TextView tvPasswordRuleCharactersCount,
        @NonNull TextView tvPasswordRuleEqualsPasswords,
        @NonNull TextView tvPasswordRuleNewOldDifferent,
        @NonNull TextView tvProfile,
        @NonNull TextView tvResendEmailConfirmation
    ) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.containerBtnSave = containerBtnSave;
        this.containerChangePassword = containerChangePassword;
        this.containerResendEmailConfirmation = containerResendEmailConfirmation;
        this.etBirthdate = etBirthdate;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etPasswordConfirmation = etPasswordConfirmation;
        this.etPhone = etPhone;
        this.gender = gender;
        this.ivBtnSave = ivBtnSave;
        this.scrollView = scrollView;
        this.scrollViewContainer = scrollViewContainer;
        this.switchBiometric = switchBiometric;
        this.tvBtnSave = tvBtnSave;
        this.tvPasswordRuleCharactersCount = tvPasswordRuleCharactersCount;
        this.tvPasswordRuleEqualsPasswords = tvPasswordRuleEqualsPasswords;
        this.tvPasswordRuleNewOldDifferent = tvPasswordRuleNewOldDifferent;
        this.tvProfile = tvProfile;
        this.tvResendEmailConfirmation = tvResendEmailConfirmation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned while parent
        // still supplies layout params; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the first missing view is reported: if the first nine lookups succeed and
        // et_password_confirmation is absent, id still holds R.id.et_password_confirmation at the
        // break, the remaining twelve lookups are skipped, and the message names that id. A layout
        // missing several ids surfaces them one per failed bind.
        missingId: {
            id = R.id.btn_change_password;
            // findChildViewById is generic, so the narrowing to Button happens at this assignment
            // and a view of another class under this id throws ClassCastException.
            Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.container_btn_save;
            LinearLayout containerBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (containerBtnSave == null) {
                break missingId;
            }

            id = R.id.container_change_password;
            LinearLayout containerChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (containerChangePassword == null) {
                break missingId;
            }

            id = R.id.container_resend_email_confirmation;
            LinearLayout containerResendEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (containerResendEmailConfirmation == null) {
                break missingId;
            }

            id = R.id.et_birthdate;
            BirthDateField etBirthdate = ViewBindings.findChildViewById(rootView, id);
            if (etBirthdate == null) {
                break missingId;
            }

            id = R.id.et_email;
            TextField etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_name;
            TextField etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            TextField etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.et_old_password;
            TextField etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }

            id = R.id.et_password_confirmation;
            TextField etPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordConfirmation == null) {
                break missingId;
            }

            id = R.id.et_phone;
            PhoneField etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.gender;
            Switcher gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.iv_btn_save;
            ImageView ivBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnSave == null) {
                break missingId;
            }

            // scroll_view is looked up like any other child; it is not the root, which is cast to
            // RelativeLayout below.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scroll_view_container;
            LinearLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.switch_biometric;
            StateSwitchView switchBiometric = ViewBindings.findChildViewById(rootView, id);
            if (switchBiometric == null) {
                break missingId;
            }

            id = R.id.tv_btn_save;
            TextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSave == null) {
                break missingId;
            }

            id = R.id.tv_password_rule_characters_count;
            TextView tvPasswordRuleCharactersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordRuleCharactersCount == null) {
                break missingId;
            }

            id = R.id.tv_password_rule_equals_passwords;
            TextView tvPasswordRuleEqualsPasswords = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordRuleEqualsPasswords == null) {
                break missingId;
            }

            id = R.id.tv_password_rule_new_old_different;
            TextView tvPasswordRuleNewOldDifferent = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordRuleNewOldDifferent == null) {
                break missingId;
            }

            id = R.id.tv_profile;
            TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tv_resend_email_confirmation;
            TextView tvResendEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (tvResendEmailConfirmation == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many share the type
            // TextField or TextView, so swapping two of them would still compile and silently bind
            // the wrong view.
            return new FragmentProfileBinding((RelativeLayout) rootView, btnChangePassword,
                    containerBtnSave, containerChangePassword, containerResendEmailConfirmation,
                    etBirthdate, etEmail, etName, etNewPassword, etOldPassword,
                    etPasswordConfirmation, etPhone, gender, ivBtnSave, scrollView,
                    scrollViewContainer, switchBiometric, tvBtnSave, tvPasswordRuleCharactersCount,
                    tvPasswordRuleEqualsPasswords, tvPasswordRuleNewOldDifferent, tvProfile,
                    tvResendEmailConfirmation);
        }
        // getResourceName turns the int id into its full package:id/entry name for the message; it
        // runs only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller handling a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
