/*
 * Gives typed access to the views of one item_lottery_tickets_package layout under a
 * ConstraintLayout root. The views are a package image, a radio button and four text views for
 * discount, full price, discounted price and ticket count. inflate builds the layout and passes
 * its root to bind, which fetches the six children in a fixed order and stops at the first one
 * that is absent. The resulting object holds no state beyond these final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemLotteryTicketsPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFullPrice;

  @NonNull
  public final TextView tvPriceWithDiscount;

  @NonNull
  public final TextView tvTicketsCount;

  private ItemLotteryTicketsPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPackage, @NonNull RadioButton radioButton,
      @NonNull TextView tvDiscount, @NonNull TextView tvFullPrice,
      @NonNull TextView tvPriceWithDiscount, @NonNull TextView tvTicketsCount) {
    this.rootView = rootView;
    this.ivPackage = ivPackage;
    this.radioButton = radioButton;
    this.tvDiscount = tvDiscount;
    this.tvFullPrice = tvFullPrice;
    this.tvPriceWithDiscount = tvPriceWithDiscount;
    this.tvTicketsCount = tvTicketsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryTicketsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryTicketsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's root rather than the parent. The parent, if any, still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.item_lottery_tickets_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryTicketsPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in field order, so when several views are missing the error names the
    // earliest one. For example, if tv_discount and tv_tickets_count are both absent, id still
    // holds tv_discount at the break.
    missingId: {
      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_full_price;
      TextView tvFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_with_discount;
      TextView tvPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.tv_tickets_count;
      TextView tvTicketsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLotteryTicketsPackageBinding((ConstraintLayout) rootView, ivPackage,
          radioButton, tvDiscount, tvFullPrice, tvPriceWithDiscount, tvTicketsCount);
    }
    // getResourceName maps the id kept from the failed step to its full resource name, which
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
