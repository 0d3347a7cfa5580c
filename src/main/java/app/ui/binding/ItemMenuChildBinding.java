/*
 * Wraps a menu child item layout with a FrameLayout root, exposing a nested FrameLayout found by
 * R.id.menu_item and a title TextView. inflate builds the tree and passes it to bind. bind looks
 * up both views in order and throws NullPointerException naming the first missing ID, or builds
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMenuChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID under the root, separately from the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout menuItem;

  @NonNull
  public final TextView titleText;

  private ItemMenuChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout menuItem,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.menuItem = menuItem;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuChildBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was not found.
    missingId: {
      // menu_item is checked before tv_child_title, so if both are absent, the error names
      // menu_item.
      id = R.id.menu_item;
      FrameLayout menuItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemMenuChildBinding((FrameLayout) rootView, menuItem, titleText);
    }
    // The numeric ID is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
