/*
 * Binds the item_promotion card layout: a FrameLayout root over a ConstraintLayout card with
 * promotion image and name, date, deposit and progress texts, a progress bar, a promo-code input
 * row, action and icon buttons, a FastClickPaymentView and a Guideline. inflate creates the tree
 * and calls bind, which looks up all twenty children in a fixed order and passes them, with the
 * root, to the private constructor. An instance therefore exists only if every child was found and
 * the root is a FrameLayout. Fields are final and public, so callers fill and wire the views
 * directly; nothing here sets text, listeners or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.FastClickPaymentView;
import com.adm777.app.R;

/**
 * Unlike the other binding classes shown, this one also references a custom view type,
 * FastClickPaymentView, so the layout and this class must agree on that type.
 */
public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final FrameLayout containerBottomView;

  @NonNull
  public final RelativeLayout containerPromoCode;

  @NonNull
  public final EditText etPromoCode;

  /**
   * Typed as FastClickPaymentView; findChildViewById's generic return is cast to this type, so a
   * different view under fast_click_payment throws ClassCastException on assignment.
   */
  @NonNull
  public final FastClickPaymentView fastClickPayment;

  /**
   * Bound like any other child view; bind requires it to exist, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline glW;

  @NonNull
  public final ImageButton ibPromoCodeEnter;

  @NonNull
  public final ImageButton ibPromotionDeactivate;

  @NonNull
  public final ImageButton ibPromotionInfo;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateEndTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvToEndPromotion;

  @NonNull
  public final TextView tvToEndPromotionTitle;

  /**
   * Private; bind is the only caller, and it passes only references that passed their null checks,
   * so all twenty-one fields are non-null.
   */
  private ItemPromotionBinding(@NonNull FrameLayout rootView, @NonNull Button btnAction,
      @NonNull ConstraintLayout cardRoot, @NonNull FrameLayout containerBottomView,
      @NonNull RelativeLayout containerPromoCode, @NonNull EditText etPromoCode,
      @NonNull FastClickPaymentView fastClickPayment, @NonNull Guideline glW,
      @NonNull ImageButton ibPromoCodeEnter, @NonNull ImageButton ibPromotionDeactivate,
      @NonNull ImageButton ibPromotionInfo, @NonNull ImageView ivPromotion,
      @NonNull ProgressBar progress, @NonNull TextView tvConfirmTitle, @NonNull TextView tvDateEnd,
      @NonNull TextView tvDateEndTitle, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositTitle, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvToEndPromotion, @NonNull TextView tvToEndPromotionTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardRoot = cardRoot;
    this.containerBottomView = containerBottomView;
    this.containerPromoCode = containerPromoCode;
    this.etPromoCode = etPromoCode;
    this.fastClickPayment = fastClickPayment;
    this.glW = glW;
    this.ibPromoCodeEnter = ibPromoCodeEnter;
    this.ibPromotionDeactivate = ibPromotionDeactivate;
    this.ibPromotionInfo = ibPromotionInfo;
    this.ivPromotion = ivPromotion;
    this.progress = progress;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateEndTitle = tvDateEndTitle;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvToEndPromotion = tvToEndPromotion;
    this.tvToEndPromotionTitle = tvToEndPromotionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the FrameLayout root; the caller
    // supplies them when adding it, for example in a list adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, not the card
    // root, and bind would search the wrong tree; the parent still shapes layout params.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters; this order decides which
      // id appears in the error when several children are missing.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.container_bottom_view;
      FrameLayout containerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomView == null) {
        break missingId;
      }

      id = R.id.container_promo_code;
      RelativeLayout containerPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (containerPromoCode == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.fast_click_payment;
      // The result is assigned to FastClickPaymentView; if the view under this id has another
      // type, the assignment throws ClassCastException instead of reaching the null check.
      FastClickPaymentView fastClickPayment = ViewBindings.findChildViewById(rootView, id);
      if (fastClickPayment == null) {
        break missingId;
      }

      id = R.id.gl_w;
      // The Guideline is looked up like any other child, so the layout must keep it under this id
      // even though it draws nothing.
      Guideline glW = ViewBindings.findChildViewById(rootView, id);
      if (glW == null) {
        break missingId;
      }

      id = R.id.ib_promo_code_enter;
      ImageButton ibPromoCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (ibPromoCodeEnter == null) {
        break missingId;
      }

      id = R.id.ib_promotion_deactivate;
      ImageButton ibPromotionDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (ibPromotionDeactivate == null) {
        break missingId;
      }

      id = R.id.ib_promotion_info;
      ImageButton ibPromotionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ibPromotionInfo == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_end_title;
      TextView tvDateEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_title;
      TextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_to_end_promotion;
      TextView tvToEndPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvToEndPromotion == null) {
        break missingId;
      }

      id = R.id.tv_to_end_promotion_title;
      TextView tvToEndPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToEndPromotionTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check: a root of another type throws ClassCastException
      // here even after all twenty lookups succeeded.
      return new ItemPromotionBinding((FrameLayout) rootView, btnAction, cardRoot,
          containerBottomView, containerPromoCode, etPromoCode, fastClickPayment, glW,
          ibPromoCodeEnter, ibPromotionDeactivate, ibPromotionInfo, ivPromotion, progress,
          tvConfirmTitle, tvDateEnd, tvDateEndTitle, tvDeposit, tvDepositTitle, tvName, tvProgress,
          tvToEndPromotion, tvToEndPromotionTitle);
    }
    // id is the first missing child in lookup order; for example, if progress and tv_name are both
    // absent, the message names only progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
