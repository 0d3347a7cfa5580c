/*
 * Binds the four required children of a layout with a ConstraintLayout root: a button, an image
 * and two texts. inflate builds the layout and passes its root to bind. bind checks the four ids
 * in a fixed order, and only when all are found does it create the binding through the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class NoConnectionBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as the same ConstraintLayout that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageView ivNoConnection;

    @NonNull
    public final TextView tvCheckConnectionSettings;

    @NonNull
    public final TextView tvNoConnection;

    private NoConnectionBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnUpdate,
            @NonNull ImageView ivNoConnection, @NonNull TextView tvCheckConnectionSettings,
            @NonNull TextView tvNoConnection) {
        this.rootLayout = rootLayout;
        this.btnUpdate = btnUpdate;
        this.ivNoConnection = ivNoConnection;
        this.tvCheckConnectionSettings = tvCheckConnectionSettings;
        this.tvNoConnection = tvNoConnection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind, while the parent
        // still supplies LayoutParams. The addView below then attaches it and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoConnectionBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The ids mix camel case, btnUpdate and tvNoConnection, with snake case. Each must
            // match the layout's id exactly, or bind fails.
            id = R.id.btnUpdate;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.iv_no_connection;
            ImageView ivNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (ivNoConnection == null) {
                break missingId;
            }

            id = R.id.tv_check_connection_settings;
            TextView tvCheckConnectionSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckConnectionSettings == null) {
                break missingId;
            }

            id = R.id.tvNoConnection;
            TextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (tvNoConnection == null) {
                break missingId;
            }

            // Runs only when all four lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new NoConnectionBinding((ConstraintLayout) rootView, btnUpdate, ivNoConnection,
                    tvCheckConnectionSettings, tvNoConnection);
        }
        // For example, if only tvNoConnection is absent, the first three lookups succeed and id
        // keeps R.id.tvNoConnection. The exception message then ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
