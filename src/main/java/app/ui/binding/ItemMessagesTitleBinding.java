/*
 * Gives a layout whose entire tree is a single TextView a binding, with no children to look up.
 * inflate and inflateTo create the view, and bind wraps it after a null check.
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

/**
 * ViewBinding for R.layout.item_messages_title.
 */
public final class ItemMessagesTitleBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private ItemMessagesTitleBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessagesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateTo(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesTitleBinding inflateTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_messages_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagesTitleBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException carrying the text "rootView" rather than failing later with no
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the layout's root is a TextView; otherwise it throws
    // ClassCastException.
    return new ItemMessagesTitleBinding((TextView) rootView);
  }
}
