package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adm777.app.R;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

/**
 * Class is used for View binding.
 */
public final class ItemPrizesPrivilegesBinding implements c_2 {
  /**
   * Both children are required, and the root must be a LinearLayout.
   */
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ImageView status;

  @m0_2
  public final TextView title;

  private ItemPrizesPrivilegesBinding(@m0_2 final LinearLayout rootView,
                                      @m0_2 final ImageView status,
                                      @m0_2 final TextView title) {
    this.rootView = rootView;
    this.status = status;
    this.title = title;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @m0_2
  public static ItemPrizesPrivilegesBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemPrizesPrivilegesBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; addView does, and it throws on a null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_prizes_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemPrizesPrivilegesBinding bind(@m0_2 final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // status is looked up before title, so if both are missing the error names iv_status.
    missingId: {
      id = R.id.iv_status;
      final ImageView status = (ImageView) d_2.a(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast fails if the layout's root type changes.
      return new ItemPrizesPrivilegesBinding((LinearLayout) rootView, status, title);
    }
    // Only reached on a break, with id set to the view that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
