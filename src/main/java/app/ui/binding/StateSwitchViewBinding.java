/*
 * Binds a view that pairs a FavouriteSwitcher with a text label inside a ConstraintLayout root,
 * which is also exposed as container. bind casts the root first, then finds the switch and the
 * text in that order. It throws on the first one missing, so a returned binding always holds all
 * three views.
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

import com.valberel.custom.ui.views.FavouriteSwitcher;
import com.adm777.app.R;

public final class StateSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(); bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FavouriteSwitcher switchView;

  @NonNull
  public final TextView text;

  private StateSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FavouriteSwitcher switchView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.switchView = switchView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSwitchViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // findChildViewById is generic, so if the view with this id is not a FavouriteSwitcher, the
      // assignment throws ClassCastException rather than the missing-view exception.
      id = R.id.switch_view;
      FavouriteSwitcher switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StateSwitchViewBinding((ConstraintLayout) rootView, container, switchView, text);
    }
    // Names switch_view when both children are missing, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
