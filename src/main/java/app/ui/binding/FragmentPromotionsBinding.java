/*
 * Wraps an inflated fragment_promotions tree rooted at a ConstraintLayout, exposing an ImageView
 * under id ivLoader and a RecyclerView under id rvBonuses. bind resolves those two by id, fails on
 * the first one absent, and passes the root itself as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * View binding for the fragment_promotions layout.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLoader;

    /**
     * Same object as the root returned by getRoot; bind takes it from rootView, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView rvBonuses;

    private FragmentPromotionsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivLoader,
        @NonNull ConstraintLayout container,
        @NonNull RecyclerView rvBonuses
    ) {
        this.rootView = rootView;
        this.ivLoader = ivLoader;
        this.container = container;
        this.rvBonuses = rvBonuses;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // These ids are camelCase, ivLoader and rvBonuses, so the layout must use exactly
            // those spellings.
            id = R.id.ivLoader;
            ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
            if (ivLoader == null) {
                break missingId;
            }

            // No lookup for container: it is the root cast to ConstraintLayout, so it sets no id
            // and cannot take the missing-view path; a root of another type throws
            // ClassCastException here, before rvBonuses is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.rvBonuses;
            RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
            if (rvBonuses == null) {
                break missingId;
            }

            return new FragmentPromotionsBinding((ConstraintLayout) rootView, ivLoader, container,
                rvBonuses);
        }
        // Reached only by a break, with id holding R.id.ivLoader or R.id.rvBonuses.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
