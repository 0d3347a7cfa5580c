/*
 * Binds a list row with two texts, a number and a body text, under a LinearLayout root. inflate
 * builds the layout and passes its root to bind, which finds both texts before running the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class RulesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvText;

    private RulesItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvNumber,
            @NonNull TextView tvText) {
        this.rootLayout = rootLayout;
        this.tvNumber = tvNumber;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RulesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row itself. Attaching is done below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_rules_first_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RulesItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The order only affects the error: if both ids are absent, tv_number is the one
            // reported.
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only when both texts are found. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new RulesItemBinding((LinearLayout) rootView, tvNumber, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
