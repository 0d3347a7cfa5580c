/*
 * Wraps item_prize_list, a RelativeLayout root holding an image and two TextViews. bind takes the
 * root itself as the container field, then finds the three children by id and returns a binding
 * only if all of them exist. Since container is the root, container and getRoot() give the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class is used for View binding.
 */
public final class ItemPrizeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView space;

  @NonNull
  public final TextView fund;

  @NonNull
  public final TextView number;

  private ItemPrizeListBinding(@NonNull final RelativeLayout rootView,
                               @NonNull final RelativeLayout container,
                               @NonNull final ImageView space,
                               @NonNull final TextView fund,
                               @NonNull final TextView number) {
    this.rootView = rootView;
    this.container = container;
    this.space = space;
    this.fund = fund;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemPrizeListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeListBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This step sits inside the labeled block but sets no id, since the root cannot be missing.
      // A root that is not a RelativeLayout throws ClassCastException before any lookup runs.
      final RelativeLayout container = (RelativeLayout) rootView;

      // Lookups go space, tv_fund, tv_number. With tv_fund absent, id still holds tv_fund's value
      // at the break, so the error names it.
      id = R.id.space;
      // The view at this id is cast to ImageView, so the layout must put an ImageView there.
      final ImageView space = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      final TextView fund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fund == null) {
        break missingId;
      }

      id = R.id.tv_number;
      final TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ItemPrizeListBinding((RelativeLayout) rootView, container, space, fund, number);
    }
    // The message is built from the id of the failed lookup; an id that is not in the resources
    // throws NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
