/*
 * Holds typed references to the views of the drawer_history_filter layout, so callers can reach
 * its buttons, date-range container and text without repeated id lookups. Either inflate method
 * builds the view tree and passes its root to bind. bind finds each required child by id and only
 * then hands them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, as FragmentPaymentsBinding does for its included drawer. An instance only
 * holds references; a missing child stops construction with an exception that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class DrawerHistoryFilterBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind stores the same object here and
   * in dateRangeRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnStatusAll;

  @NonNull
  public final Button btnStatusFail;

  @NonNull
  public final Button btnStatusNew;

  @NonNull
  public final Button btnStatusSuccess;

  @NonNull
  public final Button btnStatusUserCancelled;

  @NonNull
  public final Button btnTypeAll;

  @NonNull
  public final Button btnTypeBonusesPrises;

  @NonNull
  public final Button btnTypeExchangePoints;

  @NonNull
  public final Button btnTypeOther;

  @NonNull
  public final Button btnTypeTransactionIn;

  @NonNull
  public final Button btnTypeTransactionOut;

  @NonNull
  public final ConstraintLayout clDateRange;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it by casting the root rather
   * than by searching its children.
   */
  @NonNull
  public final LinearLayout dateRangeRoot;

  /**
   * Found by searching the whole tree under the root, so it need not sit inside clDateRange.
   */
  @NonNull
  public final TextView tvDateRange;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is null
   * once an instance exists.
   */
  private DrawerHistoryFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnClearAll, @NonNull Button btnStatusAll, @NonNull Button btnStatusFail,
      @NonNull Button btnStatusNew, @NonNull Button btnStatusSuccess,
      @NonNull Button btnStatusUserCancelled, @NonNull Button btnTypeAll,
      @NonNull Button btnTypeBonusesPrises, @NonNull Button btnTypeExchangePoints,
      @NonNull Button btnTypeOther, @NonNull Button btnTypeTransactionIn,
      @NonNull Button btnTypeTransactionOut, @NonNull ConstraintLayout clDateRange,
      @NonNull LinearLayout dateRangeRoot, @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.btnStatusAll = btnStatusAll;
    this.btnStatusFail = btnStatusFail;
    this.btnStatusNew = btnStatusNew;
    this.btnStatusSuccess = btnStatusSuccess;
    this.btnStatusUserCancelled = btnStatusUserCancelled;
    this.btnTypeAll = btnTypeAll;
    this.btnTypeBonusesPrises = btnTypeBonusesPrises;
    this.btnTypeExchangePoints = btnTypeExchangePoints;
    this.btnTypeOther = btnTypeOther;
    this.btnTypeTransactionIn = btnTypeTransactionIn;
    this.btnTypeTransactionOut = btnTypeTransactionOut;
    this.clDateRange = clDateRange;
    this.dateRangeRoot = dateRangeRoot;
    this.tvDateRange = tvDateRange;
  }

  /**
   * Returns the LinearLayout that bind received; the cast in bind is what lets this return the
   * narrower type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to apply to and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DrawerHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater while attaching is always refused there, so the root's
   * layout attributes become parameters for that parent. With attachToParent true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static DrawerHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in field order. Each step stores the id first, so when a lookup
   * returns null the break leaves the block with id naming exactly that view. Only the first
   * missing view is reported; later ones are never searched. Example: if btnApply is found but
   * btn_clear_all is absent, id holds R.id.btn_clear_all at the break. Each typed assignment is an
   * unchecked generic cast, so a view with the right id but a different class throws
   * ClassCastException instead of breaking out.
   */
  @NonNull
  public static DrawerHistoryFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The success path returns from inside this block, so only a break reaches the code after it.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches the root's descendants but not the root itself, which is why
      // the root-level reference further down is taken by cast.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_clear_all;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_status_all;
      Button btnStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusAll == null) {
        break missingId;
      }

      id = R.id.btn_status_fail;
      Button btnStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusFail == null) {
        break missingId;
      }

      id = R.id.btn_status_new;
      Button btnStatusNew = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusNew == null) {
        break missingId;
      }

      id = R.id.btn_status_success;
      Button btnStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusSuccess == null) {
        break missingId;
      }

      id = R.id.btn_status_user_cancelled;
      Button btnStatusUserCancelled = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusUserCancelled == null) {
        break missingId;
      }

      id = R.id.btn_type_all;
      Button btnTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeAll == null) {
        break missingId;
      }

      id = R.id.btn_type_bonuses_prises;
      Button btnTypeBonusesPrises = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeBonusesPrises == null) {
        break missingId;
      }

      id = R.id.btn_type_exchange_points;
      Button btnTypeExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeExchangePoints == null) {
        break missingId;
      }

      id = R.id.btn_type_other;
      Button btnTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeOther == null) {
        break missingId;
      }

      id = R.id.btn_type_transaction_in;
      Button btnTypeTransactionIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeTransactionIn == null) {
        break missingId;
      }

      id = R.id.btn_type_transaction_out;
      Button btnTypeTransactionOut = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeTransactionOut == null) {
        break missingId;
      }

      id = R.id.cl_date_range;
      ConstraintLayout clDateRange = ViewBindings.findChildViewById(rootView, id);
      if (clDateRange == null) {
        break missingId;
      }

      // No lookup here: this is the root itself. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout, and the same object is then stored in two fields.
      LinearLayout dateRangeRoot = (LinearLayout) rootView;

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      return new DrawerHistoryFilterBinding((LinearLayout) rootView, btnApply, btnClearAll,
          btnStatusAll, btnStatusFail, btnStatusNew, btnStatusSuccess, btnStatusUserCancelled,
          btnTypeAll, btnTypeBonusesPrises, btnTypeExchangePoints, btnTypeOther,
          btnTypeTransactionIn, btnTypeTransactionOut, clDateRange, dateRangeRoot, tvDateRange);
    }
    // Turns the saved numeric id into its resource name for the message; a tree lacking only
    // tv_date_range arrives here with id equal to R.id.tv_date_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
