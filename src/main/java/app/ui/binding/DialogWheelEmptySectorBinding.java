/*
 * Binds the dialog_wheel_empty_sector layout to typed fields under a ConstraintLayout root: a spin
 * Button, a close ImageButton, an icon ImageView and title and description TextViews. The two
 * inflate overloads funnel into bind. bind looks the views up in a fixed order and either returns
 * a complete binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class DialogWheelEmptySectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button spinButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private DialogWheelEmptySectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button spinButton, @NonNull ImageButton closeButton, @NonNull ImageView iconView,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.spinButton = spinButton;
    this.closeButton = closeButton;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelEmptySectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelEmptySectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is passed only for layout params. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wheel_empty_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelEmptySectorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The five lookups run in field order. With btn_wheel_spin and ib_close present but iv_icon
    // absent, the break leaves id at iv_icon and the two text views are never searched.
    missingId: {
      id = R.id.btn_wheel_spin;
      Button spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // fails with ClassCastException at this assignment, before the null check.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout, and it runs only after
      // all five children are found.
      return new DialogWheelEmptySectorBinding((ConstraintLayout) rootView, spinButton, closeButton,
          iconView, descriptionText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
