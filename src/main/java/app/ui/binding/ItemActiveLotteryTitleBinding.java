/*
 * Wraps a list item layout whose whole content is one TextView, exposed only through getRoot. bind
 * casts the root and performs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

/**
 * ViewBinding class generated for item_active_lottery_title.xml
 * */

public final class ItemActiveLotteryTitleBinding implements ViewBinding {

    @NonNull
    private final TextView root;

    /**
     * Private; bind is the only place that creates an instance.
     */
    private ItemActiveLotteryTitleBinding(@NonNull TextView root) {
        this.root = root;
    }


    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemActiveLotteryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActiveLotteryTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attrsToRoot stays false here so bind receives the TextView itself and not the parent;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_active_lottery_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException on null and with ClassCastException when the root is not a
     * TextView. inflate reaches here with the freshly inflated root.
     */
    @NonNull
    public static ItemActiveLotteryTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemActiveLotteryTitleBinding((TextView) rootView);
    }
}
