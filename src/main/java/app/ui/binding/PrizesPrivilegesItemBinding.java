/*
 * Binds item_new_prizes_privileges, exposing two children typed only as View and one TextView.
 * bind resolves all three in order and throws a NullPointerException with the resource name of the
 * first one absent. The inflate overloads build the item hierarchy before handing its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class PrizesPrivilegesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View loyaltyBonusCircle;

  @NonNull
  public final View loyaltyBonusCircleBackground;

  @NonNull
  public final TextView titleText;

  private PrizesPrivilegesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loyaltyBonusCircle, @NonNull View loyaltyBonusCircleBackground,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loyaltyBonusCircle = loyaltyBonusCircle;
    this.loyaltyBonusCircleBackground = loyaltyBonusCircleBackground;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizesPrivilegesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When only tv_title is absent, both circle views are
    // found, the third check breaks, and the message names tv_title.
    missingId: {
      id = R.id.loyalty_bonus_circle;
      View loyaltyBonusCircle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBonusCircle == null) {
        break missingId;
      }

      id = R.id.loyalty_bonus_circle_bg;
      View loyaltyBonusCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBonusCircleBackground == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new PrizesPrivilegesItemBinding((ConstraintLayout) rootView, loyaltyBonusCircle,
          loyaltyBonusCircleBackground, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PrizesPrivilegesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is created without layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizesPrivilegesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_prizes_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
