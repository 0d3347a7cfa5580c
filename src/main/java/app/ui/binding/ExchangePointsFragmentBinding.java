/*
 * Holds typed references to every required view of a layout whose root is a NestedScrollView.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and fails on the first one that is absent. Every field is final and
 * set once in the private constructor, so callers only ever see a fully bound object. The root
 * appears twice, as getRoot() and as rootScroll, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

public final class ExchangePointsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot() to satisfy
   * ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Button btnRequestEmailConfirmation;

  @NonNull
  public final ConstraintLayout containerEmailConfirmation;

  @NonNull
  public final ConstraintLayout containerScroll;

  @NonNull
  public final View dividerBalanceExchangeRate;

  /**
   * A custom text input type rather than a platform EditText, so its API comes from that class.
   */
  @NonNull
  public final TextField etPoints;

  @NonNull
  public final ImageView ivEmailConfirmation;

  @NonNull
  public final ImageView ivExchangePointsArrow;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final TextView tvBalancePoints;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmailChangeSupport;

  @NonNull
  public final TextView tvEmailConfirmation;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvExchangeRateStatus;

  @NonNull
  public final TextView tvExchangeRateStatusTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind: many parameters share a type, and a swap would still compile.
   */
  private ExchangePointsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpace, @NonNull Button btnExchange,
      @NonNull Button btnRequestEmailConfirmation,
      @NonNull ConstraintLayout containerEmailConfirmation,
      @NonNull ConstraintLayout containerScroll, @NonNull View dividerBalanceExchangeRate,
      @NonNull TextField etPoints, @NonNull ImageView ivEmailConfirmation,
      @NonNull ImageView ivExchangePointsArrow, @NonNull NestedScrollView rootScroll,
      @NonNull TextView tvBalancePoints, @NonNull TextView tvDescription,
      @NonNull TextView tvEmailChangeSupport, @NonNull TextView tvEmailConfirmation,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvExchangeRateStatus,
      @NonNull TextView tvExchangeRateStatusTitle, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btnExchange = btnExchange;
    this.btnRequestEmailConfirmation = btnRequestEmailConfirmation;
    this.containerEmailConfirmation = containerEmailConfirmation;
    this.containerScroll = containerScroll;
    this.dividerBalanceExchangeRate = dividerBalanceExchangeRate;
    this.etPoints = etPoints;
    this.ivEmailConfirmation = ivEmailConfirmation;
    this.ivExchangePointsArrow = ivExchangePointsArrow;
    this.rootScroll = rootScroll;
    this.tvBalancePoints = tvBalancePoints;
    this.tvDescription = tvDescription;
    this.tvEmailChangeSupport = tvEmailChangeSupport;
    this.tvEmailConfirmation = tvEmailConfirmation;
    this.tvExchangeRate = tvExchangeRate;
    this.tvExchangeRateStatus = tvExchangeRateStatus;
    this.tvExchangeRateStatusTitle = tvExchangeRateStatusTitle;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a NestedScrollView, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached;
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ExchangePointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, using parent only to build the root's layout params,
   * then adds the root by hand when asked. The returned root is therefore always the layout's own
   * view. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ExchangePointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView and returns null when no view carries
   * the id. id is assigned before each lookup so that, after a break, it still holds the failing
   * view's id.
   */
  @NonNull
  public static ExchangePointsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; if both bottom_space and btnExchange are missing, only
      // bottom_space is reported.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btnRequestEmailConfirmation;
      Button btnRequestEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.containerEmailConfirmation;
      ConstraintLayout containerEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.containerScroll;
      ConstraintLayout containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.dividerBalanceExchangeRate;
      View dividerBalanceExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (dividerBalanceExchangeRate == null) {
        break missingId;
      }

      id = R.id.etPoints;
      TextField etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.ivEmailConfirmation;
      ImageView ivEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.ivExchangePointsArrow;
      ImageView ivExchangePointsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangePointsArrow == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails here with a
      // ClassCastException, after the nine lookups above have already passed.
      NestedScrollView rootScroll = (NestedScrollView) rootView;

      id = R.id.tvBalancePoints;
      TextView tvBalancePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePoints == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmailChangeSupport;
      TextView tvEmailChangeSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailChangeSupport == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirmation;
      TextView tvEmailConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailConfirmation == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateStatus;
      TextView tvExchangeRateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateStatus == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateStatusTitle;
      TextView tvExchangeRateStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups returned non-null, so every @NonNull field
      // receives a real view.
      return new ExchangePointsFragmentBinding((NestedScrollView) rootView, bottomSpace,
          btnExchange, btnRequestEmailConfirmation, containerEmailConfirmation, containerScroll,
          dividerBalanceExchangeRate, etPoints, ivEmailConfirmation, ivExchangePointsArrow,
          rootScroll, tvBalancePoints, tvDescription, tvEmailChangeSupport, tvEmailConfirmation,
          tvExchangeRate, tvExchangeRateStatus, tvExchangeRateStatusTitle, tvMoney, tvTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means later field access never meets a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
