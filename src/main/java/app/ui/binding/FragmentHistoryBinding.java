/*
 * Gives typed access to the history screen's views: a button, a loader image, an empty-state block
 * with its text, and the list. inflate builds the tree from the layout and hands the root to bind.
 * bind checks five child ids in order and throws on the first one it cannot find. The root
 * FrameLayout is exposed twice, as rootContainer and through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * ViewBinding Object generate for fragment_history.xml
 */
public final class FragmentHistoryBinding implements ViewBinding {

    @NonNull
    public final Button btnReplenishAccount;

    @NonNull
    public final ImageView ivLoader;

    @NonNull
    public final LinearLayout llHistoryEmpty;

    /**
     * The root view itself rather than a child; bind stores the same object here and in root.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TextView tvPaymentHistoryEmpty;

    @NonNull
    private final FrameLayout root;

    /**
     * Private; only bind creates instances, once every lookup has succeeded.
     */
    private FragmentHistoryBinding(@NonNull FrameLayout root,
                                   @NonNull Button btnReplenishAccount,
                                   @NonNull ImageView ivLoader,
                                   @NonNull LinearLayout llHistoryEmpty,
                                   @NonNull FrameLayout rootContainer,
                                   @NonNull RecyclerView rvHistory,
                                   @NonNull TextView tvPaymentHistoryEmpty) {
        this.root = root;
        this.btnReplenishAccount = btnReplenishAccount;
        this.ivLoader = ivLoader;
        this.llHistoryEmpty = llHistoryEmpty;
        this.rootContainer = rootContainer;
        this.rvHistory = rvHistory;
        this.tvPaymentHistoryEmpty = tvPaymentHistoryEmpty;
    }


    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent, so the inflated root is neither attached nor given parent-based layout params.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * Passing parent to inflate with attachToRoot false still lets it supply the root's layout
     * params.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path can report it.
        int id;
        missingId:
        {
            id = R.id.btn_replenish_account;
            Button btnReplenishAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenishAccount == null) {
                break missingId;
            }

            id = R.id.ivLoader;
            ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
            if (ivLoader == null) {
                break missingId;
            }

            id = R.id.ll_history_empty;
            LinearLayout llHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryEmpty == null) {
                break missingId;
            }

            // The cast runs after three lookups have passed. A root that is not a FrameLayout
            // therefore fails with ClassCastException only when those three children exist;
            // otherwise the missing-id exception comes first.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.tvPaymentHistoryEmpty;
            TextView tvPaymentHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentHistoryEmpty == null) {
                break missingId;
            }

            return new FragmentHistoryBinding((FrameLayout) rootView, btnReplenishAccount, ivLoader,
                    llHistoryEmpty, rootContainer, rvHistory, tvPaymentHistoryEmpty);
        }
        // Reached only through a break. For example, a missing rvHistory leaves id at
        // R.id.rvHistory, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
