/*
 * Holds typed references to the views of one active lottery item layout. inflate produces the tree
 * and hands its root to bind, which finds six child views by id, takes the root itself as the
 * layout field, and builds the binding only when all are present; otherwise it throws naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemLotteryActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAbout;

  /**
   * The same object as rootView: bind casts the root rather than searching for it, so layout and
   * getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivLotteryImage;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvLotteryPrize;

  @NonNull
  public final TextView tvLotteryPrizeTitle;

  @NonNull
  public final TextView tvToEnd;

  @NonNull
  public final TextView tvToEndTitle;

  /**
   * Both rootView and layout receive the root; bind passes it twice.
   */
  private ItemLotteryActiveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAbout,
      @NonNull ConstraintLayout layout, @NonNull ImageView ivLotteryImage,
      @NonNull TextView tvLotteryName, @NonNull TextView tvLotteryPrize,
      @NonNull TextView tvLotteryPrizeTitle, @NonNull TextView tvToEnd,
      @NonNull TextView tvToEndTitle) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.layout = layout;
    this.ivLotteryImage = ivLotteryImage;
    this.tvLotteryName = tvLotteryName;
    this.tvLotteryPrize = tvLotteryPrize;
    this.tvLotteryPrizeTitle = tvLotteryPrizeTitle;
    this.tvToEnd = tvToEnd;
    this.tvToEndTitle = tvToEndTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the item root bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_lottery_active, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryActiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_about;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root cannot be found by id and is
      // taken by cast instead; id is not updated here, and a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_lottery_image;
      ImageView ivLotteryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryImage == null) {
        break missingId;
      }

      id = R.id.tv_lottery_name;
      TextView tvLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryName == null) {
        break missingId;
      }

      id = R.id.tv_lottery_prize;
      TextView tvLotteryPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryPrize == null) {
        break missingId;
      }

      id = R.id.tv_lottery_prize_title;
      TextView tvLotteryPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_end;
      TextView tvToEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvToEnd == null) {
        break missingId;
      }

      // Last lookup; when several are missing, the first in this order, from btn_about to
      // tv_to_end_title, is the one reported.
      id = R.id.tv_to_end_title;
      TextView tvToEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToEndTitle == null) {
        break missingId;
      }

      return new ItemLotteryActiveBinding((ConstraintLayout) rootView, btnAbout, layout,
          ivLotteryImage, tvLotteryName, tvLotteryPrize, tvLotteryPrizeTitle, tvToEnd, tvToEndTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // e.g. one ending in id/tv_to_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
