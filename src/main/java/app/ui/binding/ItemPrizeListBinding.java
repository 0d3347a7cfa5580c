package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adm777.app.R;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

/**
 * Class is used for View binding.
 */
public final class ItemPrizeListBinding implements c_2 {
  /**
   * container and rootView point to the same RelativeLayout.
   */
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final RelativeLayout container;

  @m0_2
  public final ImageView space;

  @m0_2
  public final TextView fund;

  @m0_2
  public final TextView number;

  private ItemPrizeListBinding(@m0_2 final RelativeLayout rootView,
                               @m0_2 final RelativeLayout container,
                               @m0_2 final ImageView space,
                               @m0_2 final TextView fund,
                               @m0_2 final TextView number) {
    this.rootView = rootView;
    this.container = container;
    this.space = space;
    this.fund = fund;
    this.number = number;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @m0_2
  public static ItemPrizeListBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemPrizeListBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; addView below does it, and it needs a non-null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemPrizeListBinding bind(@m0_2 final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and cannot be missing; id is not yet
      // set at this point.
      final RelativeLayout container = (RelativeLayout) rootView;

      // Every break comes after an id assignment, so the error below always has an ID to name.
      id = R.id.space;
      final ImageView space = (ImageView) d_2.a(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      final TextView fund = (TextView) d_2.a(rootView, id);
      if (fund == null) {
        break missingId;
      }

      id = R.id.tv_number;
      final TextView number = (TextView) d_2.a(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemPrizeListBinding((RelativeLayout) rootView, container, space, fund, number);
    }
    // The resource name is looked up only on failure, for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
