/*
 * Gives a title layout a binding that holds only its ConstraintLayout root and no child views.
 * inflate and inflateTo create the tree and pass it to bind, which checks for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

/**
 * ViewBinding for R.layout.item_tournaments_ended_title.
 */
public final class ItemTournamentsEndedTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ItemTournamentsEndedTitleBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTournamentsEndedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflateTo(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentsEndedTitleBinding inflateTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_tournaments_ended_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentsEndedTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any ConstraintLayout root binds; a root of another type throws
    // ClassCastException.
    return new ItemTournamentsEndedTitleBinding((ConstraintLayout) rootView);
  }
}
