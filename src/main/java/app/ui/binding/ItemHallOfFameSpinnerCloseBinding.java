/*
 * Binds item_hall_of_fame_spinner_close, a layout whose root is itself a TextView, so the binding
 * holds one view twice: as the root and as closeLabel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adm777.app.R;

public final class ItemHallOfFameSpinnerCloseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView closeLabel;

  private ItemHallOfFameSpinnerCloseBinding(@NonNull TextView rootView,
      @NonNull TextView closeLabel) {
    this.rootView = rootView;
    this.closeLabel = closeLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameSpinnerCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameSpinnerCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_hall_of_fame_spinner_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameSpinnerCloseBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only check is this explicit null guard, which throws
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; closeLabel and getRoot()
    // return the same object.
    TextView closeLabel = (TextView) rootView;

    return new ItemHallOfFameSpinnerCloseBinding((TextView) rootView, closeLabel);
  }
}
