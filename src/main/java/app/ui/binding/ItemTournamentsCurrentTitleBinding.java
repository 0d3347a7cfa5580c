/*
 * Wraps a layout whose root is a ConstraintLayout with no children bound by id; callers reach it
 * only through getRoot.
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
 * ViewBinding class generated for item_tournaments_current_title.xml
 * */
public final class ItemTournamentsCurrentTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Private; instances come only from bind.
     */
    private ItemTournamentsCurrentTitleBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTournamentsCurrentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind receives the layout's own root and not the
     * parent. When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemTournamentsCurrentTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tournaments_current_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException on null input and ClassCastException when the root is not a
     * ConstraintLayout.
     */
    @NonNull
    public static ItemTournamentsCurrentTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemTournamentsCurrentTitleBinding((ConstraintLayout) rootView);
    }
}
