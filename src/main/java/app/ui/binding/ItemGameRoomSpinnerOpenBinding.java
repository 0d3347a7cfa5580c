/*
 * Wraps item_game_room_spinner_open, whose root is a single CheckedTextView. bind performs no id
 * lookups and exposes that one view both through getRoot and through checkedTextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Class is used for View binding.
 */
public final class ItemGameRoomSpinnerOpenBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedTextView;

  private ItemGameRoomSpinnerOpenBinding(@NonNull final CheckedTextView rootView,
                                         @NonNull final CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGameRoomSpinnerOpenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRoomSpinnerOpenBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached. If attachToParent is true it is added to parent afterwards,
    // so parent must not be null in that case.
    final View root = inflater.inflate(R.layout.item_game_room_spinner_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRoomSpinnerOpenBinding bind(@NonNull final View rootView) {
    // The @NonNull contract is checked at run time, and a null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the checked view is the root. A layout whose root is any
    // other class fails on this cast.
    final CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new ItemGameRoomSpinnerOpenBinding((CheckedTextView) rootView, checkedTextView);
  }
}
