/*
 * Binds the view_fast_click_payment_bottom layout, a ConstraintLayout with amount, loader, result
 * and confirm sections plus their buttons and labels, to typed final fields. The inflate overloads
 * lead to bind, which fetches twenty-one children by id in a fixed order and takes rootContainer
 * from the root itself. The binding is built only when every lookup succeeds; otherwise bind
 * throws with the first missing id. Because the fields are final, a binding stays tied to one
 * inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class FastClickPaymentBottomBinding implements ViewBinding {
  /**
   * This is the same object as rootContainer; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFastPayment;

  @NonNull
  public final Button btnFastPaymentConfirm;

  /**
   * It is typed as TextView, not Button, so callers get only the TextView API for this view.
   */
  @NonNull
  public final TextView btnFastPaymentDismiss;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RelativeLayout containerFastPaymentAmount;

  @NonNull
  public final RelativeLayout containerFastPaymentLoader;

  @NonNull
  public final RelativeLayout containerFastPaymentResult;

  @NonNull
  public final EditText etFastPaymentAmount;

  @NonNull
  public final View fastPaymentDivider;

  @NonNull
  public final ImageView ivFastPaymentLogo;

  @NonNull
  public final ImageView ivFastPaymentResultClose;

  /**
   * It is typed as ProgressBar, so any other view class placed under iv_loader makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar ivLoader;

  @NonNull
  public final LinearLayout lay1click;

  @NonNull
  public final ConstraintLayout layConfirm;

  @NonNull
  public final ProgressBar pbLoaderSuccess;

  /**
   * This is the root view itself, not a child. bind fills it by casting rootView, so it and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView tvFastPaymentCurrency;

  @NonNull
  public final TextView tvFastPaymentResult;

  @NonNull
  public final TextView tvFastPaymentResultMessage;

  @NonNull
  public final TextView tvPayProcessing;

  @NonNull
  public final View viewCircleFastPaymentRequisite;

  /**
   * Parameters follow the same order as the lookups in bind, and bind, the only caller of this
   * private constructor, passes them positionally. Several parameters share a type, such as the
   * TextViews and the three RelativeLayouts, so swapping two of them would compile and bind the
   * wrong view.
   */
  private FastClickPaymentBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFastPayment,
      @NonNull Button btnFastPaymentConfirm, @NonNull TextView btnFastPaymentDismiss,
      @NonNull LinearLayout buttons, @NonNull RelativeLayout containerFastPaymentAmount,
      @NonNull RelativeLayout containerFastPaymentLoader,
      @NonNull RelativeLayout containerFastPaymentResult, @NonNull EditText etFastPaymentAmount,
      @NonNull View fastPaymentDivider, @NonNull ImageView ivFastPaymentLogo,
      @NonNull ImageView ivFastPaymentResultClose, @NonNull ProgressBar ivLoader,
      @NonNull LinearLayout lay1click, @NonNull ConstraintLayout layConfirm,
      @NonNull ProgressBar pbLoaderSuccess, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView textConfirm, @NonNull TextView tvFastPaymentCurrency,
      @NonNull TextView tvFastPaymentResult, @NonNull TextView tvFastPaymentResultMessage,
      @NonNull TextView tvPayProcessing, @NonNull View viewCircleFastPaymentRequisite) {
    this.rootView = rootView;
    this.btnFastPayment = btnFastPayment;
    this.btnFastPaymentConfirm = btnFastPaymentConfirm;
    this.btnFastPaymentDismiss = btnFastPaymentDismiss;
    this.buttons = buttons;
    this.containerFastPaymentAmount = containerFastPaymentAmount;
    this.containerFastPaymentLoader = containerFastPaymentLoader;
    this.containerFastPaymentResult = containerFastPaymentResult;
    this.etFastPaymentAmount = etFastPaymentAmount;
    this.fastPaymentDivider = fastPaymentDivider;
    this.ivFastPaymentLogo = ivFastPaymentLogo;
    this.ivFastPaymentResultClose = ivFastPaymentResultClose;
    this.ivLoader = ivLoader;
    this.lay1click = lay1click;
    this.layConfirm = layConfirm;
    this.pbLoaderSuccess = pbLoaderSuccess;
    this.rootContainer = rootContainer;
    this.textConfirm = textConfirm;
    this.tvFastPaymentCurrency = tvFastPaymentCurrency;
    this.tvFastPaymentResult = tvFastPaymentResult;
    this.tvFastPaymentResultMessage = tvFastPaymentResultMessage;
    this.tvPayProcessing = tvPayProcessing;
    this.viewCircleFastPaymentRequisite = viewCircleFastPaymentRequisite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastClickPaymentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastClickPaymentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means inflation alone never attaches. attachToParent is honoured by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fast_click_payment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastClickPaymentBottomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null. With btn_fast_payment present and
    // btn_fast_payment_confirm absent, id stays at the confirm id, the other nineteen views are
    // never searched and the exception names btn_fast_payment_confirm.
    missingId: {
      id = R.id.btn_fast_payment;
      Button btnFastPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnFastPayment == null) {
        break missingId;
      }

      id = R.id.btn_fast_payment_confirm;
      Button btnFastPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFastPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.btn_fast_payment_dismiss;
      TextView btnFastPaymentDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnFastPaymentDismiss == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_amount;
      RelativeLayout containerFastPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerFastPaymentAmount == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_loader;
      RelativeLayout containerFastPaymentLoader = ViewBindings.findChildViewById(rootView, id);
      if (containerFastPaymentLoader == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_result;
      RelativeLayout containerFastPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (containerFastPaymentResult == null) {
        break missingId;
      }

      id = R.id.et_fast_payment_amount;
      // A view with this id but of another type fails here with ClassCastException from the
      // generic return, before the null check runs.
      EditText etFastPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (etFastPaymentAmount == null) {
        break missingId;
      }

      id = R.id.fast_payment_divider;
      View fastPaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentDivider == null) {
        break missingId;
      }

      id = R.id.iv_fast_payment_logo;
      ImageView ivFastPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFastPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_fast_payment_result_close;
      ImageView ivFastPaymentResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFastPaymentResultClose == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ProgressBar ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.lay_1click;
      LinearLayout lay1click = ViewBindings.findChildViewById(rootView, id);
      if (lay1click == null) {
        break missingId;
      }

      id = R.id.lay_confirm;
      ConstraintLayout layConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layConfirm == null) {
        break missingId;
      }

      id = R.id.pb_loader_success;
      ProgressBar pbLoaderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pbLoaderSuccess == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and returns null for a root that is not a
      // ViewGroup, so the root cannot be found by id and is cast instead. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_currency;
      TextView tvFastPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_result;
      TextView tvFastPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPaymentResult == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_result_message;
      TextView tvFastPaymentResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFastPaymentResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_pay_processing;
      TextView tvPayProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvPayProcessing == null) {
        break missingId;
      }

      id = R.id.view_circle_fast_payment_requisite;
      View viewCircleFastPaymentRequisite = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleFastPaymentRequisite == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; both casts give the same object that
      // rootContainer holds.
      return new FastClickPaymentBottomBinding((ConstraintLayout) rootView, btnFastPayment,
          btnFastPaymentConfirm, btnFastPaymentDismiss, buttons, containerFastPaymentAmount,
          containerFastPaymentLoader, containerFastPaymentResult, etFastPaymentAmount,
          fastPaymentDivider, ivFastPaymentLogo, ivFastPaymentResultClose, ivLoader, lay1click,
          layConfirm, pbLoaderSuccess, rootContainer, textConfirm, tvFastPaymentCurrency,
          tvFastPaymentResult, tvFastPaymentResultMessage, tvPayProcessing,
          viewCircleFastPaymentRequisite);
    }
    // getResourceName gives the full package:id/name string for the id left by the break, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
