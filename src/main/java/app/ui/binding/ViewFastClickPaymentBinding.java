/*
 * Wraps view_fast_click_payment, a ConstraintLayout root with twelve required children: a button,
 * two RelativeLayout containers, an EditText, three ImageViews, three TextViews and two plain
 * Views. The root is also exposed a second time as container. bind checks the twelve ids in field
 * order and returns a binding only when all are found, otherwise it throws NullPointerException
 * naming the first missing id. Both inflate overloads end in bind, so a layout change that drops
 * or retypes one of these views fails at inflation rather than when the field is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class is used for View binding.
 */
public final class ViewFastClickPaymentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fastPaymentButton;

  @NonNull
  public final RelativeLayout amountContainer;

  @NonNull
  public final RelativeLayout loaderContainer;

  @NonNull
  public final EditText amountInput;

  /**
   * Typed as plain View, so any view class at this id is accepted and no cast is made.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeSuccessIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView loader;

  /**
   * This holds the root itself, not a child, so container and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView requisite;

  @NonNull
  public final TextView successText;

  /**
   * Like divider, this is a plain View, so only a missing id, not a class mismatch, can fail its
   * lookup.
   */
  @NonNull
  public final View requisiteCircle;

  /**
   * Arguments follow the field order. Several share a type (three ImageViews, three TextViews, two
   * Views), so swapping two of them would compile but bind the wrong views.
   */
  private ViewFastClickPaymentBinding(@NonNull final ConstraintLayout rootView,
                                      @NonNull final Button fastPaymentButton,
                                      @NonNull final RelativeLayout amountContainer,
                                      @NonNull final RelativeLayout loaderContainer,
                                      @NonNull final EditText amountInput,
                                      @NonNull final View divider,
                                      @NonNull final ImageView closeSuccessIcon,
                                      @NonNull final ImageView logo,
                                      @NonNull final ImageView loader,
                                      @NonNull final ConstraintLayout container,
                                      @NonNull final TextView currency,
                                      @NonNull final TextView requisite,
                                      @NonNull final TextView successText,
                                      @NonNull final View requisiteCircle) {
    this.rootView = rootView;
    this.fastPaymentButton = fastPaymentButton;
    this.amountContainer = amountContainer;
    this.loaderContainer = loaderContainer;
    this.amountInput = amountInput;
    this.divider = divider;
    this.closeSuccessIcon = closeSuccessIcon;
    this.logo = logo;
    this.loader = loader;
    this.container = container;
    this.currency = currency;
    this.requisite = requisite;
    this.successText = successText;
    this.requisiteCircle = requisiteCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ViewFastClickPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastClickPaymentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when attachToParent is true,
    // which then needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_fast_click_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastClickPaymentBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id carries the current lookup, so the error names the first missing view. Lookups follow
    // field order, which decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_fast_payment;
      final Button fastPaymentButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fastPaymentButton == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_amount;
      final RelativeLayout amountContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_loader;
      final RelativeLayout loaderContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.et_fast_payment_amount;
      // The EditText is bound as found; no text, filter or listener is attached here.
      final EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.fast_payment_divider;
      // No cast is needed because findChildViewById returns View, so only a missing id can fail
      // this step.
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_fast_payment_close_successful_transaction;
      final ImageView closeSuccessIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSuccessIcon == null) {
        break missingId;
      }

      id = R.id.iv_fast_payment_logo;
      final ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      final ImageView loader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // This step sits among the lookups but sets no id and cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first eight children were
      // found.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_fast_payment_currency;
      final TextView currency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_requisite;
      final TextView requisite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requisite == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_successful_transaction;
      final TextView successText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.view_circle_fast_payment_requisite;
      final View requisiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (requisiteCircle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as container, and is cast to
      // ConstraintLayout again.
      return new ViewFastClickPaymentBinding((ConstraintLayout) rootView, fastPaymentButton,
          amountContainer, loaderContainer, amountInput, divider, closeSuccessIcon, logo, loader,
          container, currency, requisite, successText, requisiteCircle);
    }
    // The message comes from the id left by the last lookup. For example, if
    // tv_fast_payment_currency is absent, the message ends with that id's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
