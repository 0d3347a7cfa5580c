/*
 * Hosts the rules list. It inflates the screen's view binding, attaches a TermsAdapter and a
 * vertical LinearLayoutManager to the terms RecyclerView, and pads that list by the system window
 * insets. The list's top inset is added on top of the action-bar padding the adapter gives the
 * first row.
 */
package com.valberel.custom.ui.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentTermsBinding;

public class TermsFragment extends Fragment {

    private FragmentTermsBinding binding;

    private RecyclerView recyclerView = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        this.binding = FragmentTermsBinding.inflate(inflater);

        ConstraintLayout root_view = binding.getRoot();
        recyclerView = binding.terms;
        if (recyclerView != null) {
            // Fixed size fits here because the adapter's content never changes after it is built.
            recyclerView.setHasFixedSize(true);
            RecyclerView.Adapter mAdapter = new TermsAdapter(getContext());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(mLayoutManager);
        }

        applyWindowInsets();

        return root_view;
    }

    // Keeps the list clear of the top and bottom window insets.
    private static WindowInsetsCompat applySystemBarPadding(View recyclerView, WindowInsetsCompat insets) {
        recyclerView.setPadding(
                recyclerView.getPaddingLeft(),
                insets.getSystemWindowInsetTop(),
                recyclerView.getPaddingRight(),
                insets.getSystemWindowInsetBottom());
        // The insets are returned unchanged, so they keep dispatching to child views.
        return insets;
    }

    private void applyWindowInsets() {
        // The padding is replaced each time insets are dispatched, so the top and bottom follow
        // system bar changes. This relies on recyclerView having been assigned in onCreateView.
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, (v, insets) -> applySystemBarPadding(v, insets));
    }
}
