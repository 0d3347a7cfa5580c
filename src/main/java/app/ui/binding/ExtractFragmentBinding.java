/*
 * Wraps a layout whose ConstraintLayout root has no child fields, so binding only checks and casts
 * the root.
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

public final class ExtractFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ExtractFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ExtractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractFragmentBinding bind(@NonNull View rootView) {
    // A cast of null never throws. Without this check, a null root would pass the cast and leave
    // getRoot() returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new ExtractFragmentBinding((ConstraintLayout) rootView);
  }
}
