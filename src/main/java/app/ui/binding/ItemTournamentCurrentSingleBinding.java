/*
 * Wraps a single current-tournament card layout: an about button, a plain image and a blurred
 * image, day, name and prize texts, and two further texts. bind first looks up the button, then
 * takes the root ConstraintLayout as rootLayout, then checks the remaining seven views in order.
 * It either builds the binding or throws NullPointerException naming the first missing ID; inflate
 * feeds every freshly inflated tree into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTournamentCurrentSingleBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivItemTournamentImage;

  @NonNull
  public final ImageView ivItemTournamentImageBlur;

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

  /**
   * Private, so the ten views always come from bind, which has rejected nulls.
   */
  private ItemTournamentCurrentSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAbout, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivItemTournamentImage, @NonNull ImageView ivItemTournamentImageBlur,
      @NonNull TextView tvItemTournamentDay, @NonNull TextView tvItemTournamentName,
      @NonNull TextView tvItemTournamentPrize, @NonNull TextView tvText, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.rootLayout = rootLayout;
    this.ivItemTournamentImage = ivItemTournamentImage;
    this.ivItemTournamentImageBlur = ivItemTournamentImageBlur;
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
  public static ItemTournamentCurrentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentCurrentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent makes addView throw; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_tournament_current_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentCurrentSingleBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Each ID is stored in id before its lookup, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.btn_about;
      // The button is looked up before the root is cast, so a missing btn_about is reported even
      // when the root has the wrong type.
      Button btnAbout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_tournament_image;
      ImageView ivItemTournamentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemTournamentImage == null) {
        break missingId;
      }

      id = R.id.iv_item_tournament_image_blur;
      // The blurred image has its own ID, and both image views must exist for binding to succeed.
      ImageView ivItemTournamentImageBlur =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemTournamentImageBlur == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_day;
      TextView tvItemTournamentDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTournamentDay == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_name;
      TextView tvItemTournamentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTournamentName == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_prize;
      TextView tvItemTournamentPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTournamentPrize == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // tv_text and tv_text1 are separate IDs; each field holds whichever TextView carries that ID
      // in this tree.
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ItemTournamentCurrentSingleBinding((ConstraintLayout) rootView, btnAbout,
          rootLayout, ivItemTournamentImage, ivItemTournamentImageBlur, tvItemTournamentDay,
          tvItemTournamentName, tvItemTournamentPrize, tvText, tvText1);
    }
    // Only a break from the block above reaches this line, with id set to the first ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
