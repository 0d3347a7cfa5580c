/*
 * Wraps an inflated fragment_charity tree whose root is a ConstraintLayout and exposes no child
 * views, so bind only checks and casts the root. inflate builds the tree, optionally adds it to a
 * parent, then delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

/**
 * View binding for the fragment_charity layout.
 */
public final class FragmentCharityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentCharityBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned; parent still
        // supplies layout params, and attachToParent true needs it non-null.
        View root = inflater.inflate(R.layout.fragment_charity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharityBinding bind(@NonNull View rootView) {
        // Explicit check with the message rootView, since no child lookup runs here that would
        // otherwise touch the null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentCharityBinding((ConstraintLayout) rootView);
    }
}
