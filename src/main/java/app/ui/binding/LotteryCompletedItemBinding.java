/*
 * Binds a list item whose ConstraintLayout root also serves as the clContainer field, alongside
 * one image and four text views for the lottery's day, month, name and prize. inflate builds the
 * tree from the item layout, and bind resolves the children in a fixed order. bind throws on the
 * first missing id, so the private constructor only receives views that were all found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class LotteryCompletedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLotteryImage;

  @NonNull
  public final TextView tvLotteryDay;

  @NonNull
  public final TextView tvLotteryMonth;

  @NonNull
  public final TextView tvLotteryName;

  @NonNull
  public final TextView tvLotteryPrize;

  private LotteryCompletedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLotteryImage,
      @NonNull TextView tvLotteryDay, @NonNull TextView tvLotteryMonth,
      @NonNull TextView tvLotteryName, @NonNull TextView tvLotteryPrize) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLotteryImage = ivLotteryImage;
    this.tvLotteryDay = tvLotteryDay;
    this.tvLotteryMonth = tvLotteryMonth;
    this.tvLotteryName = tvLotteryName;
    this.tvLotteryPrize = tvLotteryPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the root that parent's layout params without
   * attaching it. Passing true with a null parent throws in addView.
   */
  @NonNull
  public static LotteryCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottery_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryCompletedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups go image, day, month, name, prize; when several views are missing, the first in
      // this order is the one named in the exception.
      id = R.id.iv_lottery_image;
      ImageView ivLotteryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryImage == null) {
        break missingId;
      }

      id = R.id.tv_lottery_day;
      TextView tvLotteryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDay == null) {
        break missingId;
      }

      id = R.id.tv_lottery_month;
      TextView tvLotteryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryMonth == null) {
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

      return new LotteryCompletedItemBinding((ConstraintLayout) rootView, clContainer,
          ivLotteryImage, tvLotteryDay, tvLotteryMonth, tvLotteryName, tvLotteryPrize);
    }
    // Maps the id recorded before the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
