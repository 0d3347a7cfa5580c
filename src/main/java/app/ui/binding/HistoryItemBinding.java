/*
 * Holds typed references to the views of one history-row layout, so callers reach each child
 * through a field instead of repeated id lookups. The inflate overloads build the layout and pass
 * its root to bind, and bind can also be called directly on a view that already exists. bind
 * resolves all 25 required children, and the private constructor runs only when every one of them
 * is present. Each field is final and set once, so an instance is a fixed snapshot of the views
 * found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class HistoryItemBinding implements ViewBinding {
    /**
     * The top view of the layout. It is private and reached only through getRoot, which narrows
     * the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Every public view field here is filled by bind only after its lookup succeeded, so none is
     * null on a constructed binding and callers need no checks.
     */
    @NonNull
    public final Button btnPayment;

    @NonNull
    public final Button btnQuestion;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivArrowDropdown;

    @NonNull
    public final ImageView ivOpenStatus;

    @NonNull
    public final ImageView ivOpenStatusFail;

    @NonNull
    public final ImageView ivOpenStatusNew;

    @NonNull
    public final ImageView ivOpenStatusSuccess;

    @NonNull
    public final ImageView ivTransaction;

    @NonNull
    public final ImageView ivTransactionStatus;

    @NonNull
    public final LinearLayout llOpenStatus;

    @NonNull
    public final RecyclerView rvChildren;

    @NonNull
    public final View spaceBeforePaymentBtn;

    @NonNull
    public final ConstraintLayout transactionHide;

    @NonNull
    public final ConstraintLayout transactionMain;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvOpenStatusFail;

    @NonNull
    public final TextView tvOpenStatusNew;

    @NonNull
    public final TextView tvOpenStatusSuccess;

    @NonNull
    public final TextView tvOperationType;

    @NonNull
    public final TextView tvTransactionDate;

    @NonNull
    public final TextView tvTransactionId;

    @NonNull
    public final TextView tvTransactionPaymentSystem;

    @NonNull
    public final TextView tvTransactionStatus;

    @NonNull
    public final TextView tvTransactionUserComment;

    /**
     * Private, so the only way to build a binding is through bind, which checks every argument
     * first. The argument order must match the call in bind exactly, because several neighbouring
     * parameters share a type and a swapped pair would still compile.
     */
    private HistoryItemBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnPayment,
            @NonNull Button btnQuestion, @NonNull View divider, @NonNull ImageView ivArrowDropdown,
            @NonNull ImageView ivOpenStatus, @NonNull ImageView ivOpenStatusFail,
            @NonNull ImageView ivOpenStatusNew, @NonNull ImageView ivOpenStatusSuccess,
            @NonNull ImageView ivTransaction, @NonNull ImageView ivTransactionStatus,
            @NonNull LinearLayout llOpenStatus, @NonNull RecyclerView rvChildren,
            @NonNull View spaceBeforePaymentBtn, @NonNull ConstraintLayout transactionHide,
            @NonNull ConstraintLayout transactionMain, @NonNull TextView tvAmount,
            @NonNull TextView tvOpenStatusFail, @NonNull TextView tvOpenStatusNew,
            @NonNull TextView tvOpenStatusSuccess, @NonNull TextView tvOperationType,
            @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionId,
            @NonNull TextView tvTransactionPaymentSystem, @NonNull TextView tvTransactionStatus,
            @NonNull TextView tvTransactionUserComment) {
        // Plain assignments with no checks. The views stay in their hierarchy, and this object
        // only points at them.
        this.rootLayout = rootLayout;
        this.btnPayment = btnPayment;
        this.btnQuestion = btnQuestion;
        this.divider = divider;
        this.ivArrowDropdown = ivArrowDropdown;
        this.ivOpenStatus = ivOpenStatus;
        this.ivOpenStatusFail = ivOpenStatusFail;
        this.ivOpenStatusNew = ivOpenStatusNew;
        this.ivOpenStatusSuccess = ivOpenStatusSuccess;
        this.ivTransaction = ivTransaction;
        this.ivTransactionStatus = ivTransactionStatus;
        this.llOpenStatus = llOpenStatus;
        this.rvChildren = rvChildren;
        this.spaceBeforePaymentBtn = spaceBeforePaymentBtn;
        this.transactionHide = transactionHide;
        this.transactionMain = transactionMain;
        this.tvAmount = tvAmount;
        this.tvOpenStatusFail = tvOpenStatusFail;
        this.tvOpenStatusNew = tvOpenStatusNew;
        this.tvOpenStatusSuccess = tvOpenStatusSuccess;
        this.tvOperationType = tvOperationType;
        this.tvTransactionDate = tvTransactionDate;
        this.tvTransactionId = tvTransactionId;
        this.tvTransactionPaymentSystem = tvTransactionPaymentSystem;
        this.tvTransactionStatus = tvTransactionStatus;
        this.tvTransactionUserComment = tvTransactionUserComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut with no parent and no attachment. With a null parent, LayoutInflater cannot build
     * LayoutParams for the root, so the root's layout_width and layout_height are not applied
     * until a later parent assigns its own.
     */
    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. Inflating against parent still gives the
        // root LayoutParams from that parent, while leaving attachment off makes inflate return
        // the new root rather than the parent, and the new root is what bind needs.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        // The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids, for example a recycled row. The root
     * must be a LinearLayout, but that cast runs only after all 25 lookups pass.
     */
    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one breaks out with its id.
        int id;
        // id is declared outside the labeled block, so its last value survives a break and names
        // the failed lookup below. Every path assigns it before any break.
        missingId: {
            // Each step stores the id before searching, which is what lets a break report the
            // right view. ViewBindings.findChildViewById searches below rootView, so rootView's
            // own id is never matched.
            id = R.id.btn_payment;
            // The generic result is assigned without a type check. If a view with this id exists
            // but is not a Button, this line throws ClassCastException instead of treating the
            // view as missing.
            Button btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            id = R.id.btn_question;
            Button btnQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnQuestion == null) {
                break missingId;
            }

            // divider and spaceBeforePaymentBtn are typed as plain View, so a view of any class
            // with these ids is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_arrow_dropdown;
            ImageView ivArrowDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDropdown == null) {
                break missingId;
            }

            id = R.id.iv_open_status;
            ImageView ivOpenStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenStatus == null) {
                break missingId;
            }

            id = R.id.iv_open_status_fail;
            ImageView ivOpenStatusFail = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenStatusFail == null) {
                break missingId;
            }

            id = R.id.iv_open_status_new;
            ImageView ivOpenStatusNew = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenStatusNew == null) {
                break missingId;
            }

            id = R.id.iv_open_status_success;
            ImageView ivOpenStatusSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenStatusSuccess == null) {
                break missingId;
            }

            id = R.id.iv_transaction;
            ImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
            if (ivTransaction == null) {
                break missingId;
            }

            id = R.id.iv_transaction_status;
            ImageView ivTransactionStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivTransactionStatus == null) {
                break missingId;
            }

            id = R.id.ll_open_status;
            LinearLayout llOpenStatus = ViewBindings.findChildViewById(rootView, id);
            if (llOpenStatus == null) {
                break missingId;
            }

            id = R.id.rv_children;
            RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
            if (rvChildren == null) {
                break missingId;
            }

            id = R.id.spaceBeforePaymentBtn;
            View spaceBeforePaymentBtn = ViewBindings.findChildViewById(rootView, id);
            if (spaceBeforePaymentBtn == null) {
                break missingId;
            }

            id = R.id.transaction_hide;
            ConstraintLayout transactionHide = ViewBindings.findChildViewById(rootView, id);
            if (transactionHide == null) {
                break missingId;
            }

            id = R.id.transaction_main;
            ConstraintLayout transactionMain = ViewBindings.findChildViewById(rootView, id);
            if (transactionMain == null) {
                break missingId;
            }

            // The ten TextView lookups run in this fixed sequence. When several ids are absent,
            // only the first one in this order reaches the exception.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_open_status_fail;
            TextView tvOpenStatusFail = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenStatusFail == null) {
                break missingId;
            }

            id = R.id.tv_open_status_new;
            TextView tvOpenStatusNew = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenStatusNew == null) {
                break missingId;
            }

            id = R.id.tv_open_status_success;
            TextView tvOpenStatusSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenStatusSuccess == null) {
                break missingId;
            }

            id = R.id.tv_operation_type;
            TextView tvOperationType = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationType == null) {
                break missingId;
            }

            id = R.id.tv_transaction_date;
            TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDate == null) {
                break missingId;
            }

            id = R.id.tv_transaction_id;
            TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionId == null) {
                break missingId;
            }

            id = R.id.tv_transaction_payment_system;
            TextView tvTransactionPaymentSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionPaymentSystem == null) {
                break missingId;
            }

            id = R.id.tv_transaction_status;
            TextView tvTransactionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionStatus == null) {
                break missingId;
            }

            id = R.id.tv_transaction_user_comment;
            TextView tvTransactionUserComment = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionUserComment == null) {
                break missingId;
            }

            // Reached only after 25 non-null lookups. A root of the wrong type fails here with
            // ClassCastException rather than with the missing-view error.
            return new HistoryItemBinding((LinearLayout) rootView, btnPayment, btnQuestion, divider,
                    ivArrowDropdown, ivOpenStatus, ivOpenStatusFail, ivOpenStatusNew,
                    ivOpenStatusSuccess, ivTransaction, ivTransactionStatus, llOpenStatus,
                    rvChildren, spaceBeforePaymentBtn, transactionHide, transactionMain, tvAmount,
                    tvOpenStatusFail, tvOpenStatusNew, tvOpenStatusSuccess, tvOperationType,
                    tvTransactionDate, tvTransactionId, tvTransactionPaymentSystem,
                    tvTransactionStatus, tvTransactionUserComment);
        }
        // Reachable only through a break. getResourceName turns the saved int into a full name of
        // the form package:id/tv_amount. For example, if tv_amount and tv_transaction_id are both
        // absent, the message names tv_amount, the first of the two in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, so code that handles a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
