/*
 * Binds item_rules_exchange_table, a ConstraintLayout root, to 29 typed views: an arrows image,
 * bonus and status title TextViews, and seven status rows. Rows 1 and 2 each have a name,
 * exchange-rate and points TextView, while rows 3 to 7 add a bonus TextView. inflate builds the
 * tree and bind resolves every view by id. The binding is created only when all 29 are found;
 * otherwise bind throws a NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class RulesExchangeTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is not a TextView. A view with iv_exchange_arrows of another type fails
   * the cast in bind.
   */
  @NonNull
  public final ImageView arrowsImage;

  /**
   * Paired by name with the statusNBonus views, which exist only for rows 3 to 7.
   */
  @NonNull
  public final TextView bonusTitle;

  /**
   * Each row N is a group of fields: statusN, statusNExchangeRate and statusNPoints, plus
   * statusNBonus for N from 3 to 7.
   */
  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status1ExchangeRate;

  @NonNull
  public final TextView status1Points;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status2ExchangeRate;

  @NonNull
  public final TextView status2Points;

  @NonNull
  public final TextView status3;

  /**
   * First bonus field; there is no status1Bonus or status2Bonus. Callers that index rows 1 to 7 by
   * bonus must treat the first two rows as having none.
   */
  @NonNull
  public final TextView status3Bonus;

  @NonNull
  public final TextView status3ExchangeRate;

  @NonNull
  public final TextView status3Points;

  @NonNull
  public final TextView status4;

  @NonNull
  public final TextView status4Bonus;

  @NonNull
  public final TextView status4ExchangeRate;

  @NonNull
  public final TextView status4Points;

  @NonNull
  public final TextView status5;

  @NonNull
  public final TextView status5Bonus;

  @NonNull
  public final TextView status5ExchangeRate;

  @NonNull
  public final TextView status5Points;

  @NonNull
  public final TextView status6;

  @NonNull
  public final TextView status6Bonus;

  @NonNull
  public final TextView status6ExchangeRate;

  @NonNull
  public final TextView status6Points;

  @NonNull
  public final TextView status7;

  @NonNull
  public final TextView status7Bonus;

  @NonNull
  public final TextView status7ExchangeRate;

  @NonNull
  public final TextView status7Points;

  /**
   * Looked up after all seven rows, so if it and any row view are both absent, the row view's id
   * is reported.
   */
  @NonNull
  public final TextView statusTitle;

  /**
   * Thirty positional parameters, nearly all of type TextView. Swapping two arguments still
   * compiles but binds the wrong views, so this order, the assignments and the call in bind must
   * stay aligned.
   */
  private RulesExchangeTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowsImage, @NonNull TextView bonusTitle, @NonNull TextView status1,
      @NonNull TextView status1ExchangeRate, @NonNull TextView status1Points,
      @NonNull TextView status2, @NonNull TextView status2ExchangeRate,
      @NonNull TextView status2Points, @NonNull TextView status3, @NonNull TextView status3Bonus,
      @NonNull TextView status3ExchangeRate, @NonNull TextView status3Points,
      @NonNull TextView status4, @NonNull TextView status4Bonus,
      @NonNull TextView status4ExchangeRate, @NonNull TextView status4Points,
      @NonNull TextView status5, @NonNull TextView status5Bonus,
      @NonNull TextView status5ExchangeRate, @NonNull TextView status5Points,
      @NonNull TextView status6, @NonNull TextView status6Bonus,
      @NonNull TextView status6ExchangeRate, @NonNull TextView status6Points,
      @NonNull TextView status7, @NonNull TextView status7Bonus,
      @NonNull TextView status7ExchangeRate, @NonNull TextView status7Points,
      @NonNull TextView statusTitle) {
    // Assignments follow the parameter order one to one. All fields are final, so the bound views
    // cannot be replaced after construction.
    this.rootView = rootView;
    this.arrowsImage = arrowsImage;
    this.bonusTitle = bonusTitle;
    this.status1 = status1;
    this.status1ExchangeRate = status1ExchangeRate;
    this.status1Points = status1Points;
    this.status2 = status2;
    this.status2ExchangeRate = status2ExchangeRate;
    this.status2Points = status2Points;
    this.status3 = status3;
    this.status3Bonus = status3Bonus;
    this.status3ExchangeRate = status3ExchangeRate;
    this.status3Points = status3Points;
    this.status4 = status4;
    this.status4Bonus = status4Bonus;
    this.status4ExchangeRate = status4ExchangeRate;
    this.status4Points = status4Points;
    this.status5 = status5;
    this.status5Bonus = status5Bonus;
    this.status5ExchangeRate = status5ExchangeRate;
    this.status5Points = status5Points;
    this.status6 = status6;
    this.status6Bonus = status6Bonus;
    this.status6ExchangeRate = status6ExchangeRate;
    this.status6Points = status6Points;
    this.status7 = status7;
    this.status7Bonus = status7Bonus;
    this.status7ExchangeRate = status7ExchangeRate;
    this.status7Points = status7Points;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesExchangeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached tree that the caller must add to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesExchangeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.item_rules_exchange_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesExchangeTableBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order: arrows image, bonus title, then rows 1 to 7 (each as name,
      // bonus where present, exchange rate, points), and finally the status title. For example, if
      // tv_status_3_bonus and tv_status_title are both absent, the message names
      // tv_status_3_bonus, since it is checked first.
      id = R.id.iv_exchange_arrows;
      ImageView arrowsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowsImage == null) {
        break missingId;
      }

      id = R.id.tv_bonus_title;
      TextView bonusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      // Row 1 starts here. Each row's views are all checked before the next row is tried, so a
      // missing row 2 view is never reported while any row 1 view is absent.
      id = R.id.tv_status_1;
      TextView status1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.tv_status_1_exchange_rate;
      TextView status1ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status1ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_1_points;
      TextView status1Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status1Points == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView status2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.tv_status_2_exchange_rate;
      TextView status2ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status2ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_2_points;
      TextView status2Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status2Points == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView status3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      // Bonus views appear from row 3 on, checked between the row name and its exchange rate.
      id = R.id.tv_status_3_bonus;
      TextView status3Bonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status3Bonus == null) {
        break missingId;
      }

      id = R.id.tv_status_3_exchange_rate;
      TextView status3ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status3ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_3_points;
      TextView status3Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status3Points == null) {
        break missingId;
      }

      id = R.id.tv_status_4;
      TextView status4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.tv_status_4_bonus;
      TextView status4Bonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status4Bonus == null) {
        break missingId;
      }

      id = R.id.tv_status_4_exchange_rate;
      TextView status4ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status4ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_4_points;
      TextView status4Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status4Points == null) {
        break missingId;
      }

      id = R.id.tv_status_5;
      TextView status5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      id = R.id.tv_status_5_bonus;
      TextView status5Bonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status5Bonus == null) {
        break missingId;
      }

      id = R.id.tv_status_5_exchange_rate;
      TextView status5ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status5ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_5_points;
      TextView status5Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status5Points == null) {
        break missingId;
      }

      id = R.id.tv_status_6;
      TextView status6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status6 == null) {
        break missingId;
      }

      id = R.id.tv_status_6_bonus;
      TextView status6Bonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status6Bonus == null) {
        break missingId;
      }

      id = R.id.tv_status_6_exchange_rate;
      TextView status6ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status6ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_6_points;
      TextView status6Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status6Points == null) {
        break missingId;
      }

      // Last row; after its points view, only tv_status_title remains to be checked.
      id = R.id.tv_status_7;
      TextView status7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status7 == null) {
        break missingId;
      }

      id = R.id.tv_status_7_bonus;
      TextView status7Bonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status7Bonus == null) {
        break missingId;
      }

      id = R.id.tv_status_7_exchange_rate;
      TextView status7ExchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status7ExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_status_7_points;
      TextView status7Points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status7Points == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException, before the null check is reached, if
      // tv_status_title names a view that is not a TextView.
      id = R.id.tv_status_title;
      TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: root, arrows image, bonus title, the row groups in
      // lookup order, then statusTitle. It must match position by position because most arguments
      // share the TextView type.
      return new RulesExchangeTableBinding((ConstraintLayout) rootView, arrowsImage, bonusTitle,
          status1, status1ExchangeRate, status1Points, status2, status2ExchangeRate, status2Points,
          status3, status3Bonus, status3ExchangeRate, status3Points, status4, status4Bonus,
          status4ExchangeRate, status4Points, status5, status5Bonus, status5ExchangeRate,
          status5Points, status6, status6Bonus, status6ExchangeRate, status6Points, status7,
          status7Bonus, status7ExchangeRate, status7Points, statusTitle);
    }
    // Reached only through a break. id still holds the value set just before the failed lookup, so
    // getResourceName describes that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
