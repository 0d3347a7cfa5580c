/*
 * Wraps an inflated item_leader_list tree rooted at a LinearLayout and exposes four TextViews plus
 * the root again as container. Both inflate overloads create the tree and pass it to bind. bind
 * casts the root, then resolves tv_fund, tv_name, tv_number and tv_score in that order, failing on
 * the first absent id.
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
 * View binding for the item_leader_list layout.
 */
public final class ItemLeaderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as the root returned by getRoot; bind takes it from rootView rather than
     * by id.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvFund;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvScore;

    private ItemLeaderListBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout container,
        @NonNull TextView tvFund,
        @NonNull TextView tvName,
        @NonNull TextView tvNumber,
        @NonNull TextView tvScore
    ) {
        this.rootView = rootView;
        this.container = container;
        this.tvFund = tvFund;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned while parent
        // supplies layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_leader_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeaderListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root cast comes first and assigns no id, so a non-LinearLayout root fails with
            // ClassCastException before any TextView lookup. Every break below follows an
            // assignment to id, which is what lets id be read after the block.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_fund;
            TextView tvFund = ViewBindings.findChildViewById(rootView, id);
            if (tvFund == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // rootView is cast twice, for the root field and for container, and both refer to the
            // same view.
            return new ItemLeaderListBinding((LinearLayout) rootView, container, tvFund, tvName,
                tvNumber, tvScore);
        }
        // e.g. if tv_name is absent, id holds R.id.tv_name here and tv_number and tv_score were
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
