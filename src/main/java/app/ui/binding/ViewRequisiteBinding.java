/*
 * Wraps an inflated view_requisite tree rooted at a ConstraintLayout, exposing an ImageView, a
 * TextView and a plain View. bind resolves iv_logo, tv_requisite and
 * view_circle_fast_payment_requisite in that order and throws on the first one absent. inflate
 * builds the tree and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * View binding for the view_requisite layout.
 */
public final class ViewRequisiteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvRequisite;

    /**
     * Typed as plain View, so any view class declared under this id is accepted without a cast
     * error.
     */
    @NonNull
    public final View viewCircleFastPaymentRequisite;

    private ViewRequisiteBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivLogo,
        @NonNull TextView tvRequisite,
        @NonNull View viewCircleFastPaymentRequisite
    ) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvRequisite = tvRequisite;
        this.viewCircleFastPaymentRequisite = viewCircleFastPaymentRequisite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRequisiteBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the inflated root, not parent, is returned while parent
        // supplies layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_requisite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRequisiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // e.g. with iv_logo and tv_requisite present but view_circle_fast_payment_requisite
        // absent, id holds R.id.view_circle_fast_payment_requisite at the break and the message
        // names it.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_requisite;
            TextView tvRequisite = ViewBindings.findChildViewById(rootView, id);
            if (tvRequisite == null) {
                break missingId;
            }

            id = R.id.view_circle_fast_payment_requisite;
            // The generic return is inferred as View here, so no narrowing cast is applied at this
            // assignment.
            View viewCircleFastPaymentRequisite = ViewBindings.findChildViewById(rootView, id);
            if (viewCircleFastPaymentRequisite == null) {
                break missingId;
            }

            return new ViewRequisiteBinding((ConstraintLayout) rootView, ivLogo, tvRequisite,
                viewCircleFastPaymentRequisite);
        }
        // Reached only by a break, so id is the first of the three ids whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
