/*
 * Binds the content_your_tickets layout to typed references to its child views. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id, in a fixed
 * order. It returns a binding holding all of them, or it throws a NullPointerException that names
 * the first id it could not find. The root must be a LinearLayout, and it is exposed both through
 * getRoot and through the content field. An instance stores only these references and nothing
 * else.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ContentYourTicketsBinding implements ViewBinding {

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView rvYourTickets;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLotteryNoTicketsDescription;

  @NonNull
  public final TextView tvLotteryTicketsCount;

  private ContentYourTicketsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull Button btnLoadMore, @NonNull RecyclerView rvYourTickets,
      @NonNull TextView tvLotteryNoTicketsDescription, @NonNull TextView tvLotteryTicketsCount) {
    this.rootView = rootView;
    this.content = content;
    this.btnLoadMore = btnLoadMore;
    this.rvYourTickets = rvYourTickets;
    this.tvLotteryNoTicketsDescription = tvLotteryNoTicketsDescription;
    this.tvLotteryTicketsCount = tvLotteryTicketsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentYourTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentYourTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_your_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentYourTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout content = (LinearLayout) rootView;
      id = R.id.btn_load_more;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_your_tickets;
      // Lookups run in field order. If rv_your_tickets and tv_lottery_tickets_count are both
      // absent, the message names only rv_your_tickets, because the break happens before the later
      // id is searched.
      RecyclerView rvYourTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvYourTickets == null) {
        break missingId;
      }

      id = R.id.tv_lottery_no_tickets_description;
      TextView tvLotteryNoTicketsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryNoTicketsDescription == null) {
        break missingId;
      }

      id = R.id.tv_lottery_tickets_count;
      TextView tvLotteryTicketsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryTicketsCount == null) {
        break missingId;
      }

      return new ContentYourTicketsBinding((LinearLayout) rootView, content, btnLoadMore,
          rvYourTickets, tvLotteryNoTicketsDescription, tvLotteryTicketsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
