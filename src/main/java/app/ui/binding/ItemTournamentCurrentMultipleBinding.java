/*
 * Holds the views of one item_tournament_current_multiple layout under a ConstraintLayout root.
 * The views are an about button, an image and five text views for day, name, prize and two further
 * texts. inflate builds the layout and hands its root to bind, which looks up the six children in
 * a fixed order and throws on the first absent id. The clItemTournament field is the root itself,
 * so it and getRoot refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemTournamentCurrentMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final ConstraintLayout clItemTournament;

  @NonNull
  public final ImageView ivItemTournamentImage;

  @NonNull
  public final TextView tvItemTournamentDay;

  @NonNull
  public final TextView tvItemTournamentName;

  @NonNull
  public final TextView tvItemTournamentPrize;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  private ItemTournamentCurrentMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAbout, @NonNull ConstraintLayout clItemTournament,
      @NonNull ImageView ivItemTournamentImage, @NonNull TextView tvItemTournamentDay,
      @NonNull TextView tvItemTournamentName, @NonNull TextView tvItemTournamentPrize,
      @NonNull TextView tvText, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.clItemTournament = clItemTournament;
    this.ivItemTournamentImage = ivItemTournamentImage;
    this.tvItemTournamentDay = tvItemTournamentDay;
    this.tvItemTournamentName = tvItemTournamentName;
    this.tvItemTournamentPrize = tvItemTournamentPrize;
    this.tvText = tvText;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentCurrentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentCurrentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root, not the parent, and that is what bind
    // needs. addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.item_tournament_current_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentCurrentMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id always holds the last id tried, so the message after the block names the child that
    // failed. For example, if only tv_text1 is missing, all six earlier lookups succeed and id
    // ends as tv_text1.
    missingId: {
      id = R.id.btn_about;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      // The root is reused here rather than found by id, so the cast requires a ConstraintLayout
      // root. id stays at btn_about until the next step.
      ConstraintLayout clItemTournament = (ConstraintLayout) rootView;

      id = R.id.iv_item_tournament_image;
      ImageView ivItemTournamentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTournamentImage == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_day;
      TextView tvItemTournamentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTournamentDay == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_name;
      TextView tvItemTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTournamentName == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_prize;
      TextView tvItemTournamentPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTournamentPrize == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_text1 is the last required child, and bind builds the object only once this lookup
      // passes.
      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The root and clItemTournament arguments are the same ConstraintLayout.
      return new ItemTournamentCurrentMultipleBinding((ConstraintLayout) rootView, btnAbout,
          clItemTournament, ivItemTournamentImage, tvItemTournamentDay, tvItemTournamentName,
          tvItemTournamentPrize, tvText, tvText1);
    }
    // getResourceName turns the stored id into its full package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
