/*
 * Binds item_hall_of_fame_spinner_open_selected, whose root is a CheckedTextView.
 * openSelectedOption and getRoot() are that same view, so there is no child lookup and no
 * missing-id path.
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

public final class ItemHallOfFameSpinnerOpenSelectedBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView openSelectedOption;

  private ItemHallOfFameSpinnerOpenSelectedBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView openSelectedOption) {
    this.rootView = rootView;
    this.openSelectedOption = openSelectedOption;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameSpinnerOpenSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameSpinnerOpenSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by this inflate call, so true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hall_of_fame_spinner_open_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameSpinnerOpenSelectedBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView, before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckedTextView, including a plain TextView, throws
    // ClassCastException here.
    CheckedTextView openSelectedOption = (CheckedTextView) rootView;

    return new ItemHallOfFameSpinnerOpenSelectedBinding((CheckedTextView) rootView,
        openSelectedOption);
  }
}
