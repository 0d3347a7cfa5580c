/*
 * Gives typed access to the views of the view_wheel_of_fortune layout: three image views and a
 * SectorsView under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the four children by id and throws on the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.SectorsView;
import com.adm777.app.R;

public final class ViewWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackout;

  @NonNull
  public final ImageView glass;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SectorsView sectorsView;

  private ViewWheelOfFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackout, @NonNull ImageView glass, @NonNull ImageView play,
      @NonNull SectorsView sectorsView) {
    this.rootView = rootView;
    this.blackout = blackout;
    this.glass = glass;
    this.play = play;
    this.sectorsView = sectorsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind, and the addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.view_wheel_of_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelOfFortuneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids they come from: blackout is read from iv_blackout, glass
      // from iv_glass and play from iv_play.
      id = R.id.iv_blackout;
      ImageView blackout = ViewBindings.findChildViewById(rootView, id);
      if (blackout == null) {
        break missingId;
      }

      id = R.id.iv_glass;
      ImageView glass = ViewBindings.findChildViewById(rootView, id);
      if (glass == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.sectors_view;
      // The view with sectors_view must be a SectorsView. Another view type fails this assignment
      // with a ClassCastException rather than reaching the null check.
      SectorsView sectorsView = ViewBindings.findChildViewById(rootView, id);
      if (sectorsView == null) {
        break missingId;
      }

      return new ViewWheelOfFortuneBinding((ConstraintLayout) rootView, blackout, glass, play,
          sectorsView);
    }
    // The id stored before the break is converted to its resource name for the message, so a
    // missing iv_play reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
