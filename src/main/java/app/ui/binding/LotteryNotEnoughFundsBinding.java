/*
 * Binds the dialog_lottery_not_enough_funds layout: inflate expands it and bind resolves a
 * replenish Button, a close ImageButton, an icon and two text views under a ConstraintLayout root.
 * The first id not found, in that order, is reported by resource name through a
 * NullPointerException. Otherwise all five references and the root are stored in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LotteryNotEnoughFundsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button replenishButton;

    /**
     * Typed as ImageButton, so the view found under ib_close must be assignable to that type, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    private LotteryNotEnoughFundsBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button replenishButton,
            @NonNull ImageButton closeButton,
            @NonNull ImageView iconImage,
            @NonNull TextView descriptionText,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.replenishButton = replenishButton;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LotteryNotEnoughFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LotteryNotEnoughFundsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, then optionally added to parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lottery_not_enough_funds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LotteryNotEnoughFundsBinding bind(@NonNull View rootView) {
        int id;
        // The break target: any failed lookup jumps past the return to the throw, with id left at
        // the failing id.
        missingId: {
            id = R.id.btn_replenish_account;
            Button replenishButton = ViewBindings.findChildViewById(rootView, id);
            if (replenishButton == null) {
                break missingId;
            }
            id = R.id.ib_close;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            // tv_title is checked last, so when both tv_description and tv_title are absent, the
            // message names tv_description.
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Only reached with all five children present. The cast of the root can still throw
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new LotteryNotEnoughFundsBinding(
                    (ConstraintLayout) rootView,
                    replenishButton,
                    closeButton,
                    iconImage,
                    descriptionText,
                    titleText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
