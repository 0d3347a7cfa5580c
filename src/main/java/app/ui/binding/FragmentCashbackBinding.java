/*
 * Wraps an inflated fragment_cashback view tree, rooted at a NestedScrollView, and holds final
 * references to its footer, a LinearLayout and a WebView so callers need no repeated lookups. Both
 * inflate overloads create the tree and hand it to bind. bind looks up each child by id in a fixed
 * order and fails on the first one absent. The footer is held as a ViewFooterBinding, built by
 * passing the found footer view to that class's bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * View binding for the fragment_cashback layout.
 */
public final class FragmentCashbackBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Held as the ViewFooterBinding built from the footer view, not as the raw View.
     */
    @NonNull
    public final ViewFooterBinding footer;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final WebView webView;

    private FragmentCashbackBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ViewFooterBinding footer,
        @NonNull LinearLayout ll,
        @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.footer = footer;
        this.ll = ll;
        this.webView = webView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashbackBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, so inflate returns the new root instead of
        // the parent while parent still supplies layout params; passing attachToParent true
        // therefore needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_cashback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCashbackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the absent view; e.g.
        // if footer is found but ll is not, id is R.id.ll, web_view is never searched, and the
        // message names ll.
        missingId: {
            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            ViewFooterBinding binding_footer = ViewFooterBinding.bind(footer);

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView, even when every
            // child was found.
            return new FragmentCashbackBinding((NestedScrollView) rootView, binding_footer, ll,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
