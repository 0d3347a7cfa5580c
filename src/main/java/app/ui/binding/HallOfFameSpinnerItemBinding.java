package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import b.m0_2;
import b.o0_2;
import d1.c_2;

import com.adm777.app.R;

/**
 * The layout is a single CheckedTextView, so the root and text are the same view.
 */
public final class HallOfFameSpinnerItemBinding implements c_2 {
  @m0_2
  private final CheckedTextView rootView;

  @m0_2
  public final CheckedTextView text;

  private HallOfFameSpinnerItemBinding(@m0_2 CheckedTextView rootView,
      @m0_2 CheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @m0_2
  public CheckedTextView getRoot() {
    return rootView;
  }

  @m0_2
  public static HallOfFameSpinnerItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static HallOfFameSpinnerItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for layout params, then added only if asked.
    View root = inflater.inflate(R.layout.item_hall_of_fame_spinner_open_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static HallOfFameSpinnerItemBinding bind(@m0_2 View rootView) {
    // This is the only check in bind; there are no child lookups, so a null root is the only
    // missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    CheckedTextView text = (CheckedTextView) rootView;

    return new HallOfFameSpinnerItemBinding((CheckedTextView) rootView, text);
  }
}
