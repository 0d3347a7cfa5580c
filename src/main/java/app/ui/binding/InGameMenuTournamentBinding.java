/*
 * Gives typed access to the views of the fragment_in_game_menu_tournament layout: a join button,
 * loader and info images, a participants list, and a set of title and value text pairs. Both
 * inflate overloads route through bind, which looks up children by ID in a fixed order. Two of
 * them, bottomDummyView and containerResults, are looked up without a check and may be null, so
 * callers must null-check those fields. Every other child is required, and a missing one ends
 * binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InGameMenuTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field stays null when the inflated layout has no bottom_dummy_view. Callers must check it
   * before use.
   */
  @Nullable
  public final View bottomDummyView;

  @NonNull
  public final Button btnJoin;

  /**
   * Like bottomDummyView, this field may be null, so code that fills in results must check it
   * first.
   */
  @Nullable
  public final ConstraintLayout containerResults;

  @NonNull
  public final ImageView ivLoader;

  @NonNull
  public final ImageView ivTournamentInfo;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvJoinbet;

  @NonNull
  public final TextView tvJoinbetTitle;

  @NonNull
  public final TextView tvMinbet;

  @NonNull
  public final TextView tvMinbetTitle;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrizeFund;

  @NonNull
  public final TextView tvPrizeFundTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTitle;

  private InGameMenuTournamentBinding(@NonNull ConstraintLayout rootView,
      @Nullable View bottomDummyView, @NonNull Button btnJoin,
      @Nullable ConstraintLayout containerResults, @NonNull ImageView ivLoader,
      @NonNull ImageView ivTournamentInfo, @NonNull RecyclerView rvParticipants,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvJoinbet,
      @NonNull TextView tvJoinbetTitle, @NonNull TextView tvMinbet,
      @NonNull TextView tvMinbetTitle, @NonNull TextView tvParticipantName,
      @NonNull TextView tvPlace, @NonNull TextView tvPrizeFund, @NonNull TextView tvPrizeFundTitle,
      @NonNull TextView tvResult, @NonNull TextView tvResultTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDummyView = bottomDummyView;
    this.btnJoin = btnJoin;
    this.containerResults = containerResults;
    this.ivLoader = ivLoader;
    this.ivTournamentInfo = ivTournamentInfo;
    this.rvParticipants = rvParticipants;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvJoinbet = tvJoinbet;
    this.tvJoinbetTitle = tvJoinbetTitle;
    this.tvMinbet = tvMinbet;
    this.tvMinbetTitle = tvMinbetTitle;
    this.tvParticipantName = tvParticipantName;
    this.tvPlace = tvPlace;
    this.tvPrizeFund = tvPrizeFund;
    this.tvPrizeFundTitle = tvPrizeFundTitle;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InGameMenuTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InGameMenuTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is fragment_in_game_menu_tournament, whose name does not
    // follow the class name.
    View root = inflater.inflate(R.layout.fragment_in_game_menu_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InGameMenuTournamentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    // Lookups run in field order. When several required views are absent, the error names the
    // earliest one in this sequence, for example btn_join before iv_loader.
    missingId: {
      // Optional view, may be absent from the layout.
      id = R.id.bottom_dummy_view;
      // No null check follows, so a missing view simply yields null and binding continues.
      View bottomDummyView = ViewBindings.findChildViewById(rootView, id);

      // Overwriting id right after an optional lookup is harmless. Optional lookups never break
      // out, so id only matters when a required lookup fails.
      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout.
      id = R.id.container_results;
      // As with bottomDummyView, the result goes straight into the holder, whether it is null or
      // not.
      ConstraintLayout containerResults = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.iv_tournament_info;
      ImageView ivTournamentInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentInfo == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      // The found view is cast to RecyclerView on assignment. A view with this ID but of another
      // class throws a ClassCastException instead of taking the missing-view path.
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_joinbet;
      TextView tvJoinbet = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinbet == null) {
        break missingId;
      }

      id = R.id.tv_joinbet_title;
      TextView tvJoinbetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinbetTitle == null) {
        break missingId;
      }

      id = R.id.tv_minbet;
      TextView tvMinbet = ViewBindings.findChildViewById(rootView, id);
      if (tvMinbet == null) {
        break missingId;
      }

      id = R.id.tv_minbet_title;
      TextView tvMinbetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinbetTitle == null) {
        break missingId;
      }

      id = R.id.tv_participant_name;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_prize_fund;
      TextView tvPrizeFund = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeFund == null) {
        break missingId;
      }

      id = R.id.tv_prize_fund_title;
      TextView tvPrizeFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeFundTitle == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both optional references are passed through as found, possibly null. The cast assumes the
      // layout root is a ConstraintLayout.
      return new InGameMenuTournamentBinding((ConstraintLayout) rootView, bottomDummyView, btnJoin,
          containerResults, ivLoader, ivTournamentInfo, rvParticipants, tvDate, tvDateTitle,
          tvJoinbet, tvJoinbetTitle, tvMinbet, tvMinbetTitle, tvParticipantName, tvPlace,
          tvPrizeFund, tvPrizeFundTitle, tvResult, tvResultTitle, tvTitle);
    }
    // The ID of the first required view that was not found becomes the resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
