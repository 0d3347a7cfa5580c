/*
 * Binds the view_bonus_wagering layout: inflate expands it and bind resolves eight required
 * children (two buttons, an icon, a progress bar and four text views), then wraps them with the
 * ConstraintLayout root. Each lookup sets id before searching, so the first failure can be named.
 * Every field is final and set once in the private constructor, so a binding can only be obtained
 * through inflate or bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BonusWageringBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Button noButton;

    @NonNull
    public final Button yesButton;

    @NonNull
    public final ImageView resetIcon;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView betRefundSumText;

    @NonNull
    public final TextView percentToRefundText;

    @NonNull
    public final TextView resetQuestionText;

    @NonNull
    public final TextView titleText;

    private BonusWageringBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button noButton,
            @NonNull Button yesButton,
            @NonNull ImageView resetIcon,
            @NonNull ProgressBar progress,
            @NonNull TextView betRefundSumText,
            @NonNull TextView percentToRefundText,
            @NonNull TextView resetQuestionText,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.resetIcon = resetIcon;
        this.progress = progress;
        this.betRefundSumText = betRefundSumText;
        this.percentToRefundText = percentToRefundText;
        this.resetQuestionText = resetQuestionText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BonusWageringBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: with no parent, the inflated view gets no parent layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BonusWageringBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is always inflated detached. When attachToParent is true, the view is added
        // to parent on the next line, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_bonus_wagering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusWageringBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, every failed lookup breaks out to the error path below, while the
        // success path returns from inside. Code after the block therefore runs only when a view
        // is missing.
        missingId: {
            // Order matters for the error: with btn_no present and btn_yes absent, id equals
            // R.id.btn_yes at the break, and that name is reported.
            id = R.id.btn_no;
            Button noButton = ViewBindings.findChildViewById(rootView, id);
            if (noButton == null) {
                break missingId;
            }
            id = R.id.btn_yes;
            Button yesButton = ViewBindings.findChildViewById(rootView, id);
            if (yesButton == null) {
                break missingId;
            }
            id = R.id.iv_reset_bonus_balance;
            ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
            if (resetIcon == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.tv_bet_refund_sum;
            TextView betRefundSumText = ViewBindings.findChildViewById(rootView, id);
            if (betRefundSumText == null) {
                break missingId;
            }
            id = R.id.tv_percent_to_refund;
            TextView percentToRefundText = ViewBindings.findChildViewById(rootView, id);
            if (percentToRefundText == null) {
                break missingId;
            }
            id = R.id.tv_reset_question;
            TextView resetQuestionText = ViewBindings.findChildViewById(rootView, id);
            if (resetQuestionText == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a missing child is
            // reported before a wrong root type could raise ClassCastException.
            return new BonusWageringBinding(
                    (ConstraintLayout) rootView,
                    noButton,
                    yesButton,
                    resetIcon,
                    progress,
                    betRefundSumText,
                    percentToRefundText,
                    resetQuestionText,
                    titleText);
        }

        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
