package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adm777.app.R;

import b.m0_2;
import b.o0_2;
import d1.c_2;

/**
 * Class is used for View binding.
 */
public final class ItemGameRoomSpinnerCloseBinding implements c_2 {
  /**
   * The root and textView fields hold the same TextView instance, because the layout has no
   * children to look up.
   */
  @m0_2
  private final TextView rootView;

  @m0_2
  public final TextView textView;

  private ItemGameRoomSpinnerCloseBinding(@m0_2 final TextView rootView,
                                          @m0_2 final TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @m0_2
  public TextView getRoot() {
    return this.rootView;
  }

  @m0_2
  public static ItemGameRoomSpinnerCloseBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemGameRoomSpinnerCloseBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true flag with a null parent throws on
    // addView.
    final View root = inflater.inflate(R.layout.item_game_room_spinner_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemGameRoomSpinnerCloseBinding bind(@m0_2 final View rootView) {
    // This explicit check gives a clear message, because there are no child lookups here that
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    final TextView textView = (TextView) rootView;

    return new ItemGameRoomSpinnerCloseBinding((TextView) rootView, textView);
  }
}
