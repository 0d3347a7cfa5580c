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

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

/**
 * Class is used for View binding.
 */
public final class ViewFastClickPaymentBinding implements c_2 {
  /**
   * Thirteen child fields are bound; container is the root itself and is not looked up.
   */
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final Button fastPaymentButton;

  @m0_2
  public final RelativeLayout amountContainer;

  @m0_2
  public final RelativeLayout loaderContainer;

  @m0_2
  public final EditText amountInput;

  @m0_2
  public final View divider;

  @m0_2
  public final ImageView closeSuccessIcon;

  @m0_2
  public final ImageView logo;

  @m0_2
  public final ImageView loader;

  @m0_2
  public final ConstraintLayout container;

  @m0_2
  public final TextView currency;

  @m0_2
  public final TextView requisite;

  @m0_2
  public final TextView successText;

  @m0_2
  public final View requisiteCircle;

  private ViewFastClickPaymentBinding(@m0_2 final ConstraintLayout rootView,
                                      @m0_2 final Button fastPaymentButton,
                                      @m0_2 final RelativeLayout amountContainer,
                                      @m0_2 final RelativeLayout loaderContainer,
                                      @m0_2 final EditText amountInput,
                                      @m0_2 final View divider,
                                      @m0_2 final ImageView closeSuccessIcon,
                                      @m0_2 final ImageView logo,
                                      @m0_2 final ImageView loader,
                                      @m0_2 final ConstraintLayout container,
                                      @m0_2 final TextView currency,
                                      @m0_2 final TextView requisite,
                                      @m0_2 final TextView successText,
                                      @m0_2 final View requisiteCircle) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @m0_2
  public static ViewFastClickPaymentBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ViewFastClickPaymentBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Always inflated with attach set to false, then added by hand, so the result is the inflated
    // root; a null parent with attachToParent true throws.
    final View root = inflater.inflate(R.layout.view_fast_click_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ViewFastClickPaymentBinding bind(@m0_2 final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each lookup sets id first so a failure names the exact missing ID; the error reports the
    // first one missing in this order.
    missingId: {
      id = R.id.btn_fast_payment;
      final Button fastPaymentButton = (Button) d_2.a(rootView, id);
      if (fastPaymentButton == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_amount;
      final RelativeLayout amountContainer = (RelativeLayout) d_2.a(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.container_fast_payment_loader;
      final RelativeLayout loaderContainer = (RelativeLayout) d_2.a(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.et_fast_payment_amount;
      final EditText amountInput = (EditText) d_2.a(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any widget type under this ID is accepted.
      id = R.id.fast_payment_divider;
      final View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_fast_payment_close_successful_transaction;
      final ImageView closeSuccessIcon = (ImageView) d_2.a(rootView, id);
      if (closeSuccessIcon == null) {
        break missingId;
      }

      id = R.id.iv_fast_payment_logo;
      final ImageView logo = (ImageView) d_2.a(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      final ImageView loader = (ImageView) d_2.a(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // container is the root itself, so it needs no null check and leaves id unchanged.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_fast_payment_currency;
      final TextView currency = (TextView) d_2.a(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_requisite;
      final TextView requisite = (TextView) d_2.a(rootView, id);
      if (requisite == null) {
        break missingId;
      }

      id = R.id.tv_fast_payment_successful_transaction;
      final TextView successText = (TextView) d_2.a(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The requisite circle is also a plain View, so no cast can fail here.
      id = R.id.view_circle_fast_payment_requisite;
      final View requisiteCircle = d_2.a(rootView, id);
      if (requisiteCircle == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as container; the cast requires a
      // ConstraintLayout root.
      return new ViewFastClickPaymentBinding((ConstraintLayout) rootView, fastPaymentButton,
          amountContainer, loaderContainer, amountInput, divider, closeSuccessIcon, logo, loader,
          container, currency, requisite, successText, requisiteCircle);
    }
    // Reached only through a break, where id holds the ID that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
