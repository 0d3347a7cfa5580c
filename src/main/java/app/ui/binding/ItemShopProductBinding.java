/*
 * Holds typed references to the views of one shop product item layout. inflate builds the tree and
 * hands its root to bind, which finds thirteen child views by id in a fixed order and passes them
 * with the root to the private constructor. An instance exists only when every view was found;
 * otherwise bind throws with the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * Fields are final and set once, so a binding always refers to the tree it was built from.
 */
public final class ItemShopProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnOpenScreen;

  /**
   * A ConstraintLayout, not a Button, looked up by its own id separately from btnOpenScreen.
   */
  @NonNull
  public final ConstraintLayout btnOpenScreenContainer;

  @NonNull
  public final ImageView ivArrowDropdown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPoints;

  /**
   * None of the three ConstraintLayout fields is the root, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout productHide;

  @NonNull
  public final ConstraintLayout productMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  /**
   * Only bind calls this; three ConstraintLayout, four ImageView and four TextView parameters mean
   * a swapped argument would still compile, so its order must match bind.
   */
  private ItemShopProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnOpenScreen, @NonNull ConstraintLayout btnOpenScreenContainer,
      @NonNull ImageView ivArrowDropdown, @NonNull ImageView ivIcon, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPoints, @NonNull ConstraintLayout productHide,
      @NonNull ConstraintLayout productMain, @NonNull TextView tvDescription,
      @NonNull TextView tvInfoDescription, @NonNull TextView tvName, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnOpenScreen = btnOpenScreen;
    this.btnOpenScreenContainer = btnOpenScreenContainer;
    this.ivArrowDropdown = ivArrowDropdown;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivPoints = ivPoints;
    this.productHide = productHide;
    this.productMain = productMain;
    this.tvDescription = tvDescription;
    this.tvInfoDescription = tvInfoDescription;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own LinearLayout root for bind;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_product, parent, false);
    // A true flag with a null parent fails on addView; attaching precedes bind, so a missing view
    // throws with the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The code after this block is reached only through a break from a failed lookup.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_open_screen;
      Button btnOpenScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenScreen == null) {
        break missingId;
      }

      id = R.id.btn_open_screen_container;
      ConstraintLayout btnOpenScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenScreenContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_dropdown;
      ImageView ivArrowDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDropdown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_points;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      // Lookups follow the field order, so when several views are missing the message names the
      // earliest, e.g. product_hide before product_main.
      id = R.id.product_hide;
      ConstraintLayout productHide = ViewBindings.findChildViewById(rootView, id);
      if (productHide == null) {
        break missingId;
      }

      id = R.id.product_main;
      ConstraintLayout productMain = ViewBindings.findChildViewById(rootView, id);
      if (productMain == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_info_description;
      TextView tvInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; that check comes
      // only after all lookups pass.
      return new ItemShopProductBinding((LinearLayout) rootView, btnBuy, btnOpenScreen,
          btnOpenScreenContainer, ivArrowDropdown, ivIcon, ivInfo, ivPoints, productHide,
          productMain, tvDescription, tvInfoDescription, tvName, tvPoints);
    }
    // Turns the numeric id into its full resource name, e.g. one ending in id/tv_points when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
