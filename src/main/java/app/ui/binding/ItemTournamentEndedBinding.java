/*
 * Wraps an ended-tournament card layout: a ConstraintLayout root, an image, and day, month, name
 * and prize texts. bind casts the root first, then looks up the five children in order, throwing
 * NullPointerException with the first missing ID's resource name. inflate builds the tree and
 * passes it to bind.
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
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTournamentEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView prizeText;

  private ItemTournamentEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView dayText,
      @NonNull TextView monthText, @NonNull TextView nameText, @NonNull TextView prizeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.dayText = dayText;
    this.monthText = monthText;
    this.nameText = nameText;
    this.prizeText = prizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params even when not attaching; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_tournament_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentEndedBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so the error below names whichever lookup broke out.
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Uses the same R.id constants as ItemTournamentCurrentSingleBinding for the image, day,
      // name and prize. Each lookup searches only this tree, so the two layouts do not interfere.
      id = R.id.iv_item_tournament_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_day;
      TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The month text has no counterpart in ItemTournamentCurrentSingleBinding, and it is
      // required here.
      id = R.id.tv_item_tournament_month;
      TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_tournament_prize;
      TextView prizeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new ItemTournamentEndedBinding((ConstraintLayout) rootView, rootLayout, imageView,
          dayText, monthText, nameText, prizeText);
    }
    // The numeric ID becomes its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
