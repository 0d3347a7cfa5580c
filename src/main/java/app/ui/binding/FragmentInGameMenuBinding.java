/*
 * Gives the in-game menu layout typed references to its menu, cash, search, support, tournament
 * and message views, plus several custom views and a fragment container. inflate and inflateTo
 * create the view tree, and bind resolves each child by ID in a fixed order. Most children are
 * required, and the first one missing stops binding with an exception that names its ID. Four
 * views tied to the talisman are looked up without a check, so a binding can hold null for them
 * while every other field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.BonusWageringView;
import com.valberel.custom.ui.views.FastClickPaymentView;
import com.valberel.custom.ui.views.RequisiteView;

import com.adm777.app.R;

/**
 * ViewBinding for R.layout.fragment_in_game_menu.
 */
public final class FragmentInGameMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root view to ConstraintLayout,
   * so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BonusWageringView bonusWagering;

  /**
   * A ConstraintLayout helper whose position comes from the views it references. It is still
   * required here, so a layout without bottom_btn_barrier fails to bind.
   */
  @NonNull
  public final Barrier bottomBtnBarrier;

  @NonNull
  public final FrameLayout btnMenu;

  @NonNull
  public final Button btnPlayMoney;

  @NonNull
  public final LinearLayout centerMessages;

  @NonNull
  public final FrameLayout centerMessagesCounter;

  /**
   * Callers must null-check this field, because bind stores whatever the lookup returns without
   * throwing.
   */
  @Nullable
  public final ConstraintLayout containerTalisman;

  @NonNull
  public final FastClickPaymentView fastClickPaymentView;

  /**
   * Container into which fragments can be placed; bind only finds it and adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView fragmentIngameMenuContainer;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSideMessages;

  @NonNull
  public final ImageView ivSupport;

  /**
   * May be null like containerTalisman; the missing-ID path never reports it.
   */
  @Nullable
  public final ImageView ivTalisman;

  @NonNull
  public final ImageView ivTournaments;

  @NonNull
  public final RequisiteView requisiteView;

  @NonNull
  public final FrameLayout sideMessages;

  @NonNull
  public final FrameLayout sideMessagesCounter;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCenterMessagesCounter;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSideMessagesCounter;

  @NonNull
  public final TextView tvSupport;

  /**
   * May be null; bind does not check it.
   */
  @Nullable
  public final TextView tvTalismanName;

  /**
   * May be null; bind does not check it.
   */
  @Nullable
  public final TextView tvTalismanTitle;

  @NonNull
  public final TextView tvTournament;

  private FragmentInGameMenuBinding(@NonNull ConstraintLayout root,
      @NonNull BonusWageringView bonusWagering, @NonNull Barrier bottomBtnBarrier,
      @NonNull FrameLayout btnMenu, @NonNull Button btnPlayMoney,
      @NonNull LinearLayout centerMessages, @NonNull FrameLayout centerMessagesCounter,
      @Nullable ConstraintLayout containerTalisman,
      @NonNull FastClickPaymentView fastClickPaymentView,
      @NonNull FragmentContainerView fragmentIngameMenuContainer, @NonNull ImageView ivCash,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSearch, @NonNull ImageView ivSideMessages,
      @NonNull ImageView ivSupport, @Nullable ImageView ivTalisman, @NonNull ImageView ivTournaments,
      @NonNull RequisiteView requisiteView, @NonNull FrameLayout sideMessages,
      @NonNull FrameLayout sideMessagesCounter, @NonNull TextView tvCash,
      @NonNull TextView tvCenterMessagesCounter, @NonNull TextView tvMessages,
      @NonNull TextView tvSearch, @NonNull TextView tvSideMessagesCounter,
      @NonNull TextView tvSupport, @Nullable TextView tvTalismanName,
      @Nullable TextView tvTalismanTitle, @NonNull TextView tvTournament) {
    this.root = root;
    this.bonusWagering = bonusWagering;
    this.bottomBtnBarrier = bottomBtnBarrier;
    this.btnMenu = btnMenu;
    this.btnPlayMoney = btnPlayMoney;
    this.centerMessages = centerMessages;
    this.centerMessagesCounter = centerMessagesCounter;
    this.containerTalisman = containerTalisman;
    this.fastClickPaymentView = fastClickPaymentView;
    this.fragmentIngameMenuContainer = fragmentIngameMenuContainer;
    this.ivCash = ivCash;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ivSideMessages = ivSideMessages;
    this.ivSupport = ivSupport;
    this.ivTalisman = ivTalisman;
    this.ivTournaments = ivTournaments;
    this.requisiteView = requisiteView;
    this.sideMessages = sideMessages;
    this.sideMessagesCounter = sideMessagesCounter;
    this.tvCash = tvCash;
    this.tvCenterMessagesCounter = tvCenterMessagesCounter;
    this.tvMessages = tvMessages;
    this.tvSearch = tvSearch;
    this.tvSideMessagesCounter = tvSideMessagesCounter;
    this.tvSupport = tvSupport;
    this.tvTalismanName = tvTalismanName;
    this.tvTalismanTitle = tvTalismanTitle;
    this.tvTournament = tvTournament;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without container layout
    // params.
    return inflateTo(inflater, null, false);
  }

  @NonNull
  public static FragmentInGameMenuBinding inflateTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually rather than through the inflater keeps the inflated root as the value
    // passed to bind. If attachToParent is true, parent must be non-null.
    final View root = inflater.inflate(R.layout.fragment_in_game_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInGameMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup that returns null breaks here and skips the constructor call. id then
    // still holds that lookup's ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.bonus_wagering;
      BonusWageringView bonusWagering = ViewBindings.findChildViewById(rootView, id);
      if (bonusWagering == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent, only the first one
      // reached is reported.
      id = R.id.bottom_btn_barrier;
      Barrier bottomBtnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnBarrier == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      FrameLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_play_money;
      Button btnPlayMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMoney == null) {
        break missingId;
      }

      id = R.id.center_messages;
      LinearLayout centerMessages = ViewBindings.findChildViewById(rootView, id);
      if (centerMessages == null) {
        break missingId;
      }

      id = R.id.center_messages_counter;
      FrameLayout centerMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (centerMessagesCounter == null) {
        break missingId;
      }

      // Optional view, may be null
      ConstraintLayout containerTalisman = ViewBindings.findChildViewById(rootView,
          R.id.container_talisman);

      // The optional lookup above did not assign id, so a failure from here on still reports the
      // correct ID.
      id = R.id.fast_click_payment_view;
      FastClickPaymentView fastClickPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (fastClickPaymentView == null) {
        break missingId;
      }

      // Same required pattern as the views above; a missing container ends binding here.
      id = R.id.fragment_ingame_menu_container;
      FragmentContainerView fragmentIngameMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIngameMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_cash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_side_messages;
      ImageView ivSideMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivSideMessages == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      // Optional view, may be null
      ImageView ivTalisman = ViewBindings.findChildViewById(rootView, R.id.iv_talisman);

      // The optional ivTalisman lookup before this line left id alone, so only required IDs ever
      // reach the error message.
      id = R.id.iv_tournaments;
      ImageView ivTournaments = ViewBindings.findChildViewById(rootView, id);
      if (ivTournaments == null) {
        break missingId;
      }

      id = R.id.requisite_view;
      RequisiteView requisiteView = ViewBindings.findChildViewById(rootView, id);
      if (requisiteView == null) {
        break missingId;
      }

      id = R.id.side_messages;
      FrameLayout sideMessages = ViewBindings.findChildViewById(rootView, id);
      if (sideMessages == null) {
        break missingId;
      }

      id = R.id.side_messages_counter;
      FrameLayout sideMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (sideMessagesCounter == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_center_messages_counter;
      TextView tvCenterMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMessagesCounter == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_side_messages_counter;
      TextView tvSideMessagesCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSideMessagesCounter == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Optional views, may be null
      TextView tvTalismanName = ViewBindings.findChildViewById(rootView, R.id.tv_talisman_name);

      // Second optional lookup; like tvTalismanName, its result goes into the binding even when
      // null.
      TextView tvTalismanTitle = ViewBindings.findChildViewById(rootView, R.id.tv_talisman_title);

      // Last required check. Reaching the constructor means all required views were found.
      id = R.id.tv_tournament;
      TextView tvTournament = ViewBindings.findChildViewById(rootView, id);
      if (tvTournament == null) {
        break missingId;
      }

      // The constructor is given the optional views in the same argument positions as their
      // fields, and their null values are stored unchanged.
      return new FragmentInGameMenuBinding((ConstraintLayout) rootView, bonusWagering,
          bottomBtnBarrier, btnMenu, btnPlayMoney, centerMessages, centerMessagesCounter,
          containerTalisman, fastClickPaymentView, fragmentIngameMenuContainer, ivCash, ivMenu,
          ivSearch, ivSideMessages, ivSupport, ivTalisman, ivTournaments, requisiteView,
          sideMessages, sideMessagesCounter, tvCash, tvCenterMessagesCounter, tvMessages, tvSearch,
          tvSideMessagesCounter, tvSupport, tvTalismanName, tvTalismanTitle, tvTournament);
    }
    // Builds the message from the resource name of the last required ID tried; for a missing
    // tv_cash, the message ends in ":id/tv_cash".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
