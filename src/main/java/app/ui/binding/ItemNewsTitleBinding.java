/*
 * Wraps the item_news_title layout, whose root is a ConstraintLayout with no bound children, so
 * the holder exposes only getRoot. Both inflate overloads end in bind, which checks the root for
 * null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemNewsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNewsTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTitleBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there are no child lookups to fail. Without it,
    // casting null would succeed and a holder with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with a ClassCastException.
    return new ItemNewsTitleBinding((ConstraintLayout) rootView);
  }
}
