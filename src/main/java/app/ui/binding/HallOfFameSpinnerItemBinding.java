/*
 * Wraps a layout whose root is itself a CheckedTextView, so that one view serves as both getRoot()
 * and text. Both inflate overloads build the tree and hand it to bind, which only null-checks and
 * casts the root, with no lookup by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

public final class HallOfFameSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text;

  private HallOfFameSpinnerItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallOfFameSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind gets the inflated view, not
    // parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_hall_of_fame_spinner_open_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    CheckedTextView text = (CheckedTextView) rootView;

    return new HallOfFameSpinnerItemBinding((CheckedTextView) rootView, text);
  }
}
