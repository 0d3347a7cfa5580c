/*
 * Wraps the item_no_active_bonuses layout, a FrameLayout root with no bound children, so getRoot
 * is the holder's only accessor. Both inflate overloads end in bind, which rejects a null root and
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemNoActiveBonusesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemNoActiveBonusesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoActiveBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoActiveBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_active_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoActiveBonusesBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null would succeed silently. No child lookups
    // exist that would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a FrameLayout. A different root type throws a
    // ClassCastException.
    return new ItemNoActiveBonusesBinding((FrameLayout) rootView);
  }
}
