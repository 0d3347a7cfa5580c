/*
 * Wraps a layout whose root is itself a RecyclerView. bind does no child lookups; it casts the
 * root and stores it both as list and as the value getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

/**
 * ViewBinding Object for fragment_home.xml View
 */
public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    private final RecyclerView root;

    /**
     * When called from bind, both arguments are the same RecyclerView.
     */
    private FragmentHomeBinding(@NonNull RecyclerView root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false so that bind gets the RecyclerView rather than the parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException on a null root and ClassCastException if the root is not a
     * RecyclerView. There is no missing-id path here.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView list = (RecyclerView) rootView;

        return new FragmentHomeBinding(list, list);
    }
}
