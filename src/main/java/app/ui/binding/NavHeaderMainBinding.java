/*
 * Binds the nav_header_main layout to typed references for 36 child views plus the FrameLayout
 * root. inflate creates the view tree and passes its root to bind. bind searches for each child by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that carries that id's resource name. When every child is found, bind hands them all to the
 * private constructor. The resulting object holds no state beyond those view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.BonusWageringDrawerView;
import com.valberel.custom.ui.views.FastClickPaymentView;
import com.adm777.app.R;

public final class NavHeaderMainBinding implements ViewBinding {

  /**
   * Typed as BonusWageringDrawerView, so the view under bonus_wagering must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException before the null check
   * is reached.
   */
  @NonNull
  public final BonusWageringDrawerView bonusWagering;

  @NonNull
  public final Button btnDrawerExchangePoints;

  @NonNull
  public final Button btnDrawerRegister;

  @NonNull
  public final Button btnReplenishBalance;

  @NonNull
  public final ConstraintLayout clDrawerHeaderLogged;

  @NonNull
  public final ConstraintLayout containerProfile;

  /**
   * The only field declared as plain View. Any view class under drawer_loyalty_status_circle
   * satisfies bind, with no type check beyond the null test.
   */
  @NonNull
  public final View drawerLoyaltyStatusCircle;

  @NonNull
  public final FastClickPaymentView fastClickPayment;

  /**
   * flDrawerHeaderNoUser and clDrawerHeaderLogged are separate subtrees under the same root. Both
   * are bound every time, whatever their visibility, because finding a view by id does not depend
   * on whether it is shown.
   */
  @NonNull
  public final FrameLayout flDrawerHeaderNoUser;

  @NonNull
  public final FrameLayout headerMessages;

  /**
   * headerMessagesCounter is a FrameLayout, while tvHeaderMessagesCounter further down is a
   * TextView. They are distinct views bound from different ids.
   */
  @NonNull
  public final FrameLayout headerMessagesCounter;

  @NonNull
  public final ImageView ivDrawerAd;

  @NonNull
  public final ImageView ivDrawerHeaderOrganic;

  @NonNull
  public final ImageView ivHeaderMessages;

  @NonNull
  public final ImageView ivLoyaltyStatus;

  @NonNull
  public final LinearLayout llDrawerXOnPointsInfo;

  /**
   * A plain ProgressBar reference. No range or progress is set here; any such values come from the
   * layout or from callers.
   */
  @NonNull
  public final ProgressBar loyaltyProgress;

  /**
   * Private and reachable only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDrawerBalance;

  @NonNull
  public final TextView tvDrawerBalanceBonusAmount;

  @NonNull
  public final TextView tvDrawerBalanceBonusText;

  @NonNull
  public final TextView tvDrawerBalancePoints;

  @NonNull
  public final TextView tvDrawerBalancePointsTitle;

  @NonNull
  public final TextView tvDrawerBalanceRealAmount;

  @NonNull
  public final TextView tvDrawerBalanceRealText;

  @NonNull
  public final TextView tvDrawerCashback;

  @NonNull
  public final TextView tvDrawerCashbackTitle;

  @NonNull
  public final TextView tvDrawerLoyaltyStatus;

  @NonNull
  public final TextView tvDrawerOtherMethods;

  @NonNull
  public final TextView tvDrawerPlus;

  @NonNull
  public final TextView tvDrawerUserName;

  @NonNull
  public final TextView tvDrawerXOnPoints;

  @NonNull
  public final TextView tvHeaderMessagesCounter;

  @NonNull
  public final TextView tvLoyaltyPercent;

  @NonNull
  public final TextView tvXOnPointsInfoDescription;

  @NonNull
  public final TextView tvXOnPointsInfoPrivilegeActive;

  @NonNull
  public final TextView tvXOnPointsToEnd;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument is
   * non-null. The parameters follow the same order as the lookups in bind. Swapping two arguments
   * of the same type would still compile but would store the wrong view in a field.
   */
  private NavHeaderMainBinding(@NonNull FrameLayout rootView,
      @NonNull BonusWageringDrawerView bonusWagering,
      @NonNull Button btnDrawerExchangePoints, @NonNull Button btnDrawerRegister,
      @NonNull Button btnReplenishBalance, @NonNull ConstraintLayout clDrawerHeaderLogged,
      @NonNull ConstraintLayout containerProfile, @NonNull View drawerLoyaltyStatusCircle,
      @NonNull FastClickPaymentView fastClickPayment, @NonNull FrameLayout flDrawerHeaderNoUser,
      @NonNull FrameLayout headerMessages, @NonNull FrameLayout headerMessagesCounter,
      @NonNull ImageView ivDrawerAd, @NonNull ImageView ivDrawerHeaderOrganic,
      @NonNull ImageView ivHeaderMessages, @NonNull ImageView ivLoyaltyStatus,
      @NonNull LinearLayout llDrawerXOnPointsInfo, @NonNull ProgressBar loyaltyProgress,
      @NonNull TextView tvDrawerBalance, @NonNull TextView tvDrawerBalanceBonusAmount,
      @NonNull TextView tvDrawerBalanceBonusText, @NonNull TextView tvDrawerBalancePoints,
      @NonNull TextView tvDrawerBalancePointsTitle, @NonNull TextView tvDrawerBalanceRealAmount,
      @NonNull TextView tvDrawerBalanceRealText, @NonNull TextView tvDrawerCashback,
      @NonNull TextView tvDrawerCashbackTitle, @NonNull TextView tvDrawerLoyaltyStatus,
      @NonNull TextView tvDrawerOtherMethods, @NonNull TextView tvDrawerPlus,
      @NonNull TextView tvDrawerUserName, @NonNull TextView tvDrawerXOnPoints,
      @NonNull TextView tvHeaderMessagesCounter, @NonNull TextView tvLoyaltyPercent,
      @NonNull TextView tvXOnPointsInfoDescription,
      @NonNull TextView tvXOnPointsInfoPrivilegeActive, @NonNull TextView tvXOnPointsToEnd) {
    this.rootView = rootView;
    this.bonusWagering = bonusWagering;
    this.btnDrawerExchangePoints = btnDrawerExchangePoints;
    this.btnDrawerRegister = btnDrawerRegister;
    this.btnReplenishBalance = btnReplenishBalance;
    this.clDrawerHeaderLogged = clDrawerHeaderLogged;
    this.containerProfile = containerProfile;
    this.drawerLoyaltyStatusCircle = drawerLoyaltyStatusCircle;
    this.fastClickPayment = fastClickPayment;
    this.flDrawerHeaderNoUser = flDrawerHeaderNoUser;
    this.headerMessages = headerMessages;
    this.headerMessagesCounter = headerMessagesCounter;
    this.ivDrawerAd = ivDrawerAd;
    this.ivDrawerHeaderOrganic = ivDrawerHeaderOrganic;
    this.ivHeaderMessages = ivHeaderMessages;
    this.ivLoyaltyStatus = ivLoyaltyStatus;
    this.llDrawerXOnPointsInfo = llDrawerXOnPointsInfo;
    this.loyaltyProgress = loyaltyProgress;
    this.tvDrawerBalance = tvDrawerBalance;
    this.tvDrawerBalanceBonusAmount = tvDrawerBalanceBonusAmount;
    this.tvDrawerBalanceBonusText = tvDrawerBalanceBonusText;
    this.tvDrawerBalancePoints = tvDrawerBalancePoints;
    this.tvDrawerBalancePointsTitle = tvDrawerBalancePointsTitle;
    this.tvDrawerBalanceRealAmount = tvDrawerBalanceRealAmount;
    this.tvDrawerBalanceRealText = tvDrawerBalanceRealText;
    this.tvDrawerCashback = tvDrawerCashback;
    this.tvDrawerCashbackTitle = tvDrawerCashbackTitle;
    this.tvDrawerLoyaltyStatus = tvDrawerLoyaltyStatus;
    this.tvDrawerOtherMethods = tvDrawerOtherMethods;
    this.tvDrawerPlus = tvDrawerPlus;
    this.tvDrawerUserName = tvDrawerUserName;
    this.tvDrawerXOnPoints = tvDrawerXOnPoints;
    this.tvHeaderMessagesCounter = tvHeaderMessagesCounter;
    this.tvLoyaltyPercent = tvLoyaltyPercent;
    this.tvXOnPointsInfoDescription = tvXOnPointsInfoDescription;
    this.tvXOnPointsInfoPrivilegeActive = tvXOnPointsInfoPrivilegeActive;
    this.tvXOnPointsToEnd = tvXOnPointsToEnd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout that lacks any required id makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block. A break skips the return and falls through to the error path, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.bonus_wagering;
      BonusWageringDrawerView bonusWagering = ViewBindings.findChildViewById(rootView, id);
      if (bonusWagering == null) {
        break missingId;
      }

      id = R.id.btn_drawer_exchange_points;
      // The three buttons are required as Button. A view of an unrelated class under one of these
      // ids passes no null test; it fails at the assignment with ClassCastException instead.
      Button btnDrawerExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerExchangePoints == null) {
        break missingId;
      }

      id = R.id.btn_drawer_register;
      Button btnDrawerRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerRegister == null) {
        break missingId;
      }

      id = R.id.btn_replenish_balance;
      Button btnReplenishBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenishBalance == null) {
        break missingId;
      }

      id = R.id.cl_drawer_header_logged;
      ConstraintLayout clDrawerHeaderLogged = ViewBindings.findChildViewById(rootView, id);
      if (clDrawerHeaderLogged == null) {
        break missingId;
      }

      id = R.id.container_profile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.drawer_loyalty_status_circle;
      // Because the target type is View, this lookup can fail only by returning null.
      View drawerLoyaltyStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoyaltyStatusCircle == null) {
        break missingId;
      }

      id = R.id.fast_click_payment;
      // Typed as FastClickPaymentView, so the layout must place that class or a subclass under
      // fast_click_payment. A plain view there would fail the implicit cast.
      FastClickPaymentView fastClickPayment = ViewBindings.findChildViewById(rootView, id);
      if (fastClickPayment == null) {
        break missingId;
      }

      id = R.id.fl_drawer_header_no_user;
      FrameLayout flDrawerHeaderNoUser = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerHeaderNoUser == null) {
        break missingId;
      }

      id = R.id.header_messages;
      FrameLayout headerMessages = ViewBindings.findChildViewById(rootView, id);
      if (headerMessages == null) {
        break missingId;
      }

      id = R.id.header_messages_counter;
      // If an id were reused by several children, the first match in child order would be taken.
      // header_messages_counter and tv_header_messages_counter are different ids, so these two
      // lookups return different views.
      FrameLayout headerMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (headerMessagesCounter == null) {
        break missingId;
      }

      id = R.id.iv_drawer_ad;
      ImageView ivDrawerAd = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerAd == null) {
        break missingId;
      }

      id = R.id.iv_drawer_header_organic;
      ImageView ivDrawerHeaderOrganic = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerHeaderOrganic == null) {
        break missingId;
      }

      id = R.id.iv_header_messages;
      ImageView ivHeaderMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMessages == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_status;
      ImageView ivLoyaltyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyStatus == null) {
        break missingId;
      }

      id = R.id.ll_drawer_x_on_points_info;
      // The container and the text views inside it are bound as separate fields, so callers can
      // change the container and set each text independently.
      LinearLayout llDrawerXOnPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDrawerXOnPointsInfo == null) {
        break missingId;
      }

      id = R.id.loyalty_progress;
      // Must resolve to a ProgressBar or a subclass of it, or the assignment fails with a cast
      // error.
      ProgressBar loyaltyProgress = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgress == null) {
        break missingId;
      }

      // The remaining 19 lookups are all TextViews. Any one of them missing aborts the whole bind,
      // so every text view here is required even if no caller ever touches it.
      id = R.id.tv_drawer_balance;
      TextView tvDrawerBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalance == null) {
        break missingId;
      }

      id = R.id.tv_drawer_balance_bonus_amount;
      TextView tvDrawerBalanceBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalanceBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_drawer_balance_bonus_text;
      TextView tvDrawerBalanceBonusText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalanceBonusText == null) {
        break missingId;
      }

      id = R.id.tv_drawer_balance_points;
      TextView tvDrawerBalancePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_drawer_balance_points_title;
      TextView tvDrawerBalancePointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalancePointsTitle == null) {
        break missingId;
      }

      id = R.id.tv_drawer_balance_real_amount;
      TextView tvDrawerBalanceRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalanceRealAmount == null) {
        break missingId;
      }

      id = R.id.tv_drawer_balance_real_text;
      TextView tvDrawerBalanceRealText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBalanceRealText == null) {
        break missingId;
      }

      id = R.id.tv_drawer_cashback;
      // Order decides which error is reported. If tv_drawer_cashback and tv_drawer_user_name are
      // both missing, only tv_drawer_cashback is named, and restoring it would reveal the next
      // missing id on the following run.
      TextView tvDrawerCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerCashback == null) {
        break missingId;
      }

      id = R.id.tv_drawer_cashback_title;
      TextView tvDrawerCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerCashbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_drawer_loyalty_status;
      TextView tvDrawerLoyaltyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLoyaltyStatus == null) {
        break missingId;
      }

      id = R.id.tv_drawer_other_methods;
      TextView tvDrawerOtherMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerOtherMethods == null) {
        break missingId;
      }

      id = R.id.tv_drawer_plus;
      TextView tvDrawerPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerPlus == null) {
        break missingId;
      }

      id = R.id.tv_drawer_user_name;
      TextView tvDrawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerUserName == null) {
        break missingId;
      }

      id = R.id.tv_drawer_x_on_points;
      // Bound as a standalone TextView, separate from the x_on_points_info container and its text
      // children above.
      TextView tvDrawerXOnPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerXOnPoints == null) {
        break missingId;
      }

      id = R.id.tv_header_messages_counter;
      TextView tvHeaderMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMessagesCounter == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_percent;
      TextView tvLoyaltyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPercent == null) {
        break missingId;
      }

      id = R.id.tv_x_on_points_info_description;
      TextView tvXOnPointsInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvXOnPointsInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_x_on_points_info_privilege_active;
      TextView tvXOnPointsInfoPrivilegeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvXOnPointsInfoPrivilegeActive == null) {
        break missingId;
      }

      id = R.id.tv_x_on_points_to_end;
      // The last lookup. Reaching the return below means that all 36 ids resolved to views of the
      // expected types.
      TextView tvXOnPointsToEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvXOnPointsToEnd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup. A missing child is
      // therefore reported before a root of the wrong type would raise ClassCastException.
      return new NavHeaderMainBinding((FrameLayout) rootView, bonusWagering,
          btnDrawerExchangePoints, btnDrawerRegister, btnReplenishBalance, clDrawerHeaderLogged,
          containerProfile, drawerLoyaltyStatusCircle, fastClickPayment, flDrawerHeaderNoUser,
          headerMessages, headerMessagesCounter, ivDrawerAd, ivDrawerHeaderOrganic, ivHeaderMessages,
          ivLoyaltyStatus, llDrawerXOnPointsInfo, loyaltyProgress, tvDrawerBalance,
          tvDrawerBalanceBonusAmount, tvDrawerBalanceBonusText, tvDrawerBalancePoints,
          tvDrawerBalancePointsTitle, tvDrawerBalanceRealAmount, tvDrawerBalanceRealText,
          tvDrawerCashback, tvDrawerCashbackTitle, tvDrawerLoyaltyStatus, tvDrawerOtherMethods,
          tvDrawerPlus, tvDrawerUserName, tvDrawerXOnPoints, tvHeaderMessagesCounter,
          tvLoyaltyPercent, tvXOnPointsInfoDescription, tvXOnPointsInfoPrivilegeActive,
          tvXOnPointsToEnd);
    }
    // getResourceName yields the full package:type/entry form. For example, when the final lookup
    // fails, the message ends in id/tv_x_on_points_to_end rather than showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers that inflate or bind the header see a
    // missing view as a runtime crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
