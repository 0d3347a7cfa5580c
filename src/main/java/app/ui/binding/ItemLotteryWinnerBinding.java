/*
 * Binds the item_lottery_winner layout: a LinearLayout root with a background image and text views
 * for name, number, prize and ticket id. inflate creates the layout and passes the root to bind.
 * bind checks the five children by id, in order, and throws on the first absent one. The llTicket
 * field refers to the root itself rather than to a looked-up child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemLotteryWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgTicket;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTicketId;

  private ItemLotteryWinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgTicket,
      @NonNull LinearLayout llTicket, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrize, @NonNull TextView tvTicketId) {
    this.rootView = rootView;
    this.ivBgTicket = ivBgTicket;
    this.llTicket = llTicket;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrize = tvPrize;
    this.tvTicketId = tvTicketId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root that bind expects. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.item_lottery_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bg_ticket;
      ImageView ivBgTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTicket == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged. llTicket is the root cast to
      // LinearLayout, so getRoot and llTicket return the same view. A failure after this step
      // reports the next id, not this one.
      LinearLayout llTicket = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_ticket_id;
      TextView tvTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketId == null) {
        break missingId;
      }

      // The root cast repeats the one above, so the first two view arguments are the same
      // LinearLayout.
      return new ItemLotteryWinnerBinding((LinearLayout) rootView, ivBgTicket, llTicket, tvName,
          tvNumber, tvPrize, tvTicketId);
    }
    // id holds whichever of the five ids failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
