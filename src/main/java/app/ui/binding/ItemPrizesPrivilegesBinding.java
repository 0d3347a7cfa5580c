/*
 * Binds item_prizes_privileges, a LinearLayout root with an image and a title text. inflate hands
 * off to bind, which finds both children or throws naming the first missing id. The result exposes
 * the two children as status and title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class is used for View binding.
 */
public final class ItemPrizesPrivilegesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView title;

  private ItemPrizesPrivilegesBinding(@NonNull final LinearLayout rootView,
                                      @NonNull final ImageView status,
                                      @NonNull final TextView title) {
    this.rootView = rootView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemPrizesPrivilegesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizesPrivilegesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached and attached manually only when asked, which needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.item_prizes_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizesPrivilegesBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // There are two lookups, iv_status and then tv_title. id tracks the current one so the thrown
    // message can name it.
    missingId: {
      id = R.id.iv_status;
      final ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemPrizesPrivilegesBinding((LinearLayout) rootView, status, title);
    }
    // The error is reported as NullPointerException carrying the full resource name of the missing
    // id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
