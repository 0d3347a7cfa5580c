/*
 * Gives typed access to the wheel screen: a free-spins row and its text, a loader, title,
 * description and rules texts, and the custom wheel view. inflate builds the tree and passes the
 * root to bind. bind looks up seven child ids in a fixed order and builds the object only when all
 * of them are found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.LoaderAnchor;
import com.valberel.custom.ui.views.WheelOfFortuneView;
import com.adm777.app.R;

/**
 * ViewBinding class generated for fragment_wheel_of_fortune.xml
 * */
public final class FragmentWheelOfFortuneBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llFreeSpins;

    /**
     * Typed as LoaderAnchor. A view of another type under this id fails the assignment in bind
     * with a ClassCastException.
     */
    @NonNull
    public final LoaderAnchor loader;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvFreeSpins;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WheelOfFortuneView wheel;

    @NonNull
    private final ConstraintLayout root;

    /**
     * Private, so every instance has passed bind's checks.
     */
    private FragmentWheelOfFortuneBinding(@NonNull ConstraintLayout root,
                                          @NonNull LinearLayout llFreeSpins,
                                          @NonNull LoaderAnchor loader,
                                          @NonNull TextView tvDescription,
                                          @NonNull TextView tvFreeSpins,
                                          @NonNull TextView tvRules, @NonNull TextView tvTitle,
                                          @NonNull WheelOfFortuneView wheel) {
        this.root = root;
        this.llFreeSpins = llFreeSpins;
        this.loader = loader;
        this.tvDescription = tvDescription;
        this.tvFreeSpins = tvFreeSpins;
        this.tvRules = tvRules;
        this.tvTitle = tvTitle;
        this.wheel = wheel;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent, so the root is not attached and gets no parent-derived layout params.
     */
    @NonNull
    public static FragmentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since it receives addView. The root is
     * added after inflation and then bound.
     */
    @NonNull
    public static FragmentWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wheel_of_fortune, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWheelOfFortuneBinding bind(@NonNull View rootView) {
        // The last id attempted; after a break it identifies the missing view.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are absent, only the first one in
            // this list, starting with ll_free_spins, is named.
            id = R.id.ll_free_spins;
            LinearLayout llFreeSpins = ViewBindings.findChildViewById(rootView, id);
            if (llFreeSpins == null) {
                break missingId;
            }

            id = R.id.loader;
            LoaderAnchor loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_free_spins;
            TextView tvFreeSpins = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeSpins == null) {
                break missingId;
            }

            id = R.id.tv_rules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wheel;
            WheelOfFortuneView wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // The root cast runs only after all seven children were found, so a root that is not a
            // ConstraintLayout shows up as a ClassCastException only at that point.
            return new FragmentWheelOfFortuneBinding((ConstraintLayout) rootView, llFreeSpins, loader,
                    tvDescription, tvFreeSpins, tvRules, tvTitle, wheel);
        }
        // Example: with wheel absent, all six earlier lookups pass, id ends as R.id.wheel, and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
