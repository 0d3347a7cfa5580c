/*
 * Binds an item laid out in a FrameLayout with a background image and an id text view. bind looks
 * up the two children in order, image first, and throws a NullPointerException naming the first id
 * it cannot find. Otherwise it casts the root and builds the immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class LotteryTicketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgTicket;

  @NonNull
  public final TextView tvTicketId;

  private LotteryTicketItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBgTicket,
      @NonNull TextView tvTicketId) {
    this.rootView = rootView;
    this.ivBgTicket = ivBgTicket;
    this.tvTicketId = tvTicketId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, since inflate is called with attachToRoot false. The
   * explicit addView runs only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static LotteryTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryTicketItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_bg_ticket;
      ImageView ivBgTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new LotteryTicketItemBinding((FrameLayout) rootView, ivBgTicket, tvTicketId);
    }
    // If both children are missing, this names iv_bg_ticket, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
