/*
 * Binds the birth-date field layout: inflate expands view_birth_field and passes the result to
 * bind. bind looks up five child views by id and wraps them, together with the root, in one holder
 * whose fields never change. The lookups run in a fixed order and stop at the first id that is
 * absent, which is then reported by resource name in a NullPointerException. The root LinearLayout
 * is stored twice, as rootView and as container, so both fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BirthFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView dateIcon;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout rootInput;

    @NonNull
    public final AppCompatEditText textInput;

    private BirthFieldBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView errorText,
            @NonNull TextView hintText,
            @NonNull ImageView dateIcon,
            @NonNull LinearLayout container,
            @NonNull FrameLayout rootInput,
            @NonNull AppCompatEditText textInput
    ) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.hintText = hintText;
        this.dateIcon = dateIcon;
        this.container = container;
        this.rootInput = rootInput;
        this.textInput = textInput;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BirthFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BirthFieldBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here still lets parent supply layout parameters, while the attach itself
        // is done by addView below.
        View root = inflater.inflate(R.layout.view_birth_field, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException,
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BirthFieldBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the view that was missing.
        // For example, if error and hint resolve but iv_date_picker does not, the message reports
        // iv_date_picker.
        missingId: {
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
            id = R.id.iv_date_picker;
            ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateIcon == null) {
                break missingId;
            }
            // This is a cast rather than a lookup, because ViewBindings.findChildViewById searches
            // below the root's children and never matches the root itself. A root that is not a
            // LinearLayout fails here with ClassCastException instead of the missing-id message.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.root_input;
            FrameLayout rootInput = ViewBindings.findChildViewById(rootView, id);
            if (rootInput == null) {
                break missingId;
            }
            id = R.id.text;
            AppCompatEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            return new BirthFieldBinding(
                    container,
                    errorText,
                    hintText,
                    dateIcon,
                    container,
                    rootInput,
                    textInput);
        }

        // Reached only through a break; the numeric id is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
