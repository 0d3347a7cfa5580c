/*
 * Wraps item_game_room_spinner_close, whose root is itself a TextView, so bind has no children to
 * look up and the binding's only view is that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Class is used for View binding.
 */
public final class ItemGameRoomSpinnerCloseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemGameRoomSpinnerCloseBinding(@NonNull final TextView rootView,
                                          @NonNull final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGameRoomSpinnerCloseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRoomSpinnerCloseBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, addView is called on parent directly, so parent must then be
    // non-null.
    final View root = inflater.inflate(R.layout.item_game_room_spinner_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRoomSpinnerCloseBinding bind(@NonNull final View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught here and fails with the
    // message rootView instead of failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so textView and getRoot() return the same object. The cast
    // throws ClassCastException if the layout root is not a TextView.
    final TextView textView = (TextView) rootView;

    return new ItemGameRoomSpinnerCloseBinding((TextView) rootView, textView);
  }
}
