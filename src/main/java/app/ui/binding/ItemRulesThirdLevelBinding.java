/*
 * Wraps an inflated item_rules_third_level tree rooted at a LinearLayout and exposes two TextViews
 * found under tv_number and tv_text. inflate creates the tree and delegates to bind, which finds
 * both by id in that order and throws on the first absent one.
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

/**
 * View binding for the item_rules_third_level layout.
 */
public final class ItemRulesThirdLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvText;

    private ItemRulesThirdLevelBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvNumber,
        @NonNull TextView tvText
    ) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRulesThirdLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRulesThirdLevelBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_rules_third_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRulesThirdLevelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If tv_number is found and tv_text is not, id is R.id.tv_text at the break and the
        // message names it; if tv_number is missing, tv_text is never searched.
        missingId: {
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

            // Throws ClassCastException if the root is not a LinearLayout, even when both
            // TextViews were found.
            return new ItemRulesThirdLevelBinding((LinearLayout) rootView, tvNumber, tvText);
        }
        // getResourceName gives the full package:id/entry name of whichever id failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
