package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.adm777.app.R;

import b.m0_2;
import b.o0_2;
import d1.c_2;

/**
 * Class is used for View binding.
 */
public final class ItemGameRoomSpinnerOpenBinding implements c_2 {
  /**
   * The root and checkedTextView fields are the same CheckedTextView, because the layout is a
   * single view.
   */
  @m0_2
  private final CheckedTextView rootView;

  @m0_2
  public final CheckedTextView checkedTextView;

  private ItemGameRoomSpinnerOpenBinding(@m0_2 final CheckedTextView rootView,
                                         @m0_2 final CheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @m0_2
  public CheckedTextView getRoot() {
    return this.rootView;
  }

  @m0_2
  public static ItemGameRoomSpinnerOpenBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemGameRoomSpinnerOpenBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Attaching happens manually after inflation, so a true flag needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_game_room_spinner_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemGameRoomSpinnerOpenBinding bind(@m0_2 final View rootView) {
    // This check fails fast on null with a clear message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CheckedTextView; any other type throws a ClassCastException.
    final CheckedTextView checkedTextView = (CheckedTextView) rootView;

    return new ItemGameRoomSpinnerOpenBinding((CheckedTextView) rootView, checkedTextView);
  }
}
