/*
 * Binds the dialog_country_selection layout: inflate expands it and bind finds a clear button, a
 * search EditText and a RecyclerView beneath the LinearLayout root. The lookups run in the order
 * clear button, search field, list, and stop at the first one not found, reporting its resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton clearSearchButton;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final RecyclerView countriesList;

    private CountrySelectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton clearSearchButton,
            @NonNull EditText searchField,
            @NonNull RecyclerView countriesList
    ) {
        this.rootView = rootView;
        this.clearSearchButton = clearSearchButton;
        this.searchField = searchField;
        this.countriesList = countriesList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountrySelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching; attachment, if requested, happens through addView, where a
        // null parent would throw.
        View root = inflater.inflate(R.layout.dialog_country_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrySelectionBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the id that failed. For instance, a layout lacking
        // rv_countries reaches the throw with id equal to R.id.rv_countries after both earlier
        // views were found.
        missingId: {
            id = R.id.btn_search_clear;
            ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchButton == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }
            id = R.id.rv_countries;
            RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
            if (countriesList == null) {
                break missingId;
            }

            // The root cast comes last, so it is reached only when all three children exist; a
            // root that is not a LinearLayout then throws ClassCastException.
            return new CountrySelectionBinding(
                    (LinearLayout) rootView,
                    clearSearchButton,
                    searchField,
                    countriesList);
        }

        // A missing view surfaces as a NullPointerException carrying the resource name, never as a
        // null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
