/*
 * Wraps an inflated view_sectors tree rooted at a ConstraintLayout, exposing an ImageView under
 * iv_bg and the root again as container. bind looks up only iv_bg by id, so the missing-view path
 * can only name that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * View binding for the view_sectors layout.
 */
public final class ViewSectorsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    /**
     * Same object as the root returned by getRoot; bind assigns it from rootView, not from a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    private ViewSectorsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivBg,
        @NonNull ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSectorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSectorsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_sectors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSectorsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // container is the root cast, not a lookup, so the first and last constructor
            // arguments point at the same view; a non-ConstraintLayout root throws
            // ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ViewSectorsBinding((ConstraintLayout) rootView, ivBg, container);
        }
        // id can only be R.id.iv_bg here, since that lookup holds the sole break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
