/*
 * Binds a phone input field under a LinearLayout root: a country part with flag, code and arrow, a
 * text input, and hint and error texts. inflate builds the layout and passes its root to bind,
 * which checks eight child ids in order and calls the private constructor only after all of them
 * pass. The container field is never looked up, because it is the root itself, so container and
 * getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class PhoneFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The same object as the root, so any change made through it applies to the whole field's top
     * layout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout countryContainer;

    /**
     * Typed as AppCompatEditText. A view with this id of any other class fails in bind with
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final ImageView arrowDropdown;

    @NonNull
    public final TextView countryPhoneCode;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout rootInput;

    /**
     * Parameters follow the lookup order in bind, not the field order above. Neighbours share
     * types, so reordering only one side would still compile and swap views.
     */
    private PhoneFieldBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout countryContainer, @NonNull TextView countryPhoneCode,
            @NonNull TextView errorText, @NonNull TextView hintText,
            @NonNull ImageView arrowDropdown, @NonNull ImageView countryFlag,
            @NonNull LinearLayout container, @NonNull ConstraintLayout rootInput,
            @NonNull AppCompatEditText inputText) {
        this.rootLayout = rootLayout;
        this.countryContainer = countryContainer;
        this.countryPhoneCode = countryPhoneCode;
        this.errorText = errorText;
        this.hintText = hintText;
        this.arrowDropdown = arrowDropdown;
        this.countryFlag = countryFlag;
        this.container = container;
        this.rootInput = rootInput;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PhoneFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind. Attaching
        // happens below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_phone_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneFieldBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.country_container;
            LinearLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
            if (countryContainer == null) {
                break missingId;
            }

            id = R.id.country_phone_code;
            TextView countryPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (countryPhoneCode == null) {
                break missingId;
            }

            // The short ids error and hint resolve to this layout's views because the search is
            // confined to rootView's subtree.
            id = R.id.error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // R.id.iv_arrow_dropdown is also looked up by HistoryItemBinding. Each lookup only
            // searches under its own root, so the two layouts never share the view.
            id = R.id.iv_arrow_dropdown;
            ImageView arrowDropdown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDropdown == null) {
                break missingId;
            }

            id = R.id.iv_country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            // The root view itself doubles as the container.
            LinearLayout container = (LinearLayout) rootView;

            // The cast to LinearLayout just above has already run. A root of another type
            // therefore fails with ClassCastException before this lookup, even when root_input or
            // text is also missing.
            id = R.id.root_input;
            ConstraintLayout rootInput = ViewBindings.findChildViewById(rootView, id);
            if (rootInput == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            return new PhoneFieldBinding((LinearLayout) rootView, countryContainer, countryPhoneCode,
                    errorText, hintText, arrowDropdown, countryFlag, container, rootInput, inputText);
        }
        // For example, if hint is absent, id holds R.id.hint when the break fires. The message
        // names hint even if text is missing as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
