/*
 * Wraps an inflated item_shop_header tree whose root is a LinearLayout, with no child views
 * exposed. bind checks only the root for null and casts it; inflate creates the tree and delegates
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

/**
 * View binding for the item_shop_header layout.
 */
public final class ItemShopHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemShopHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopHeaderBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_shop_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopHeaderBinding bind(@NonNull View rootView) {
        // Explicit check with the message rootView, since no child lookup runs that would
        // otherwise touch a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ItemShopHeaderBinding((LinearLayout) rootView);
    }
}
