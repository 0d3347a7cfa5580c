/*
 * Wraps view_bonus_wagering_drawer: a ConstraintLayout root with two buttons, an image, a
 * ProgressBar and four TextViews, eight required children in all. Callers inflate through either
 * inflate overload or bind an existing root. bind looks up the eight ids in a fixed order and
 * returns a binding holding them, or throws NullPointerException naming the first id not found.
 * The fields are public and final, and nothing on the views is read or written here, so the
 * binding is only a fixed set of handles to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class is used for View binding.
 */
public final class ViewBonusWageringDrawerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and typed to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivResetBonusBalance;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBetRefundSum;

  @NonNull
  public final TextView tvPercentToRefund;

  @NonNull
  public final TextView tvResetQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind and every field is set from a
   * view that was found.
   */
  private ViewBonusWageringDrawerBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final Button btnNo,
                                         @NonNull final Button btnYes,
                                         @NonNull final ImageView ivResetBonusBalance,
                                         @NonNull final ProgressBar progress,
                                         @NonNull final TextView tvBetRefundSum,
                                         @NonNull final TextView tvPercentToRefund,
                                         @NonNull final TextView tvResetQuestion,
                                         @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivResetBonusBalance = ivResetBonusBalance;
    this.progress = progress;
    this.tvBetRefundSum = tvBetRefundSum;
    this.tvPercentToRefund = tvPercentToRefund;
    this.tvResetQuestion = tvResetQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ViewBonusWageringDrawerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusWageringDrawerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached. With attachToParent true, the manual addView needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_bonus_wagering_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusWageringDrawerBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With eight lookups, order decides the error. If both progress and tv_title are missing, only
    // progress is reported, because the first break ends the block.
    missingId: {
      id = R.id.btn_no;
      final Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      final Button btnYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_reset_bonus_balance;
      final ImageView ivResetBonusBalance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResetBonusBalance == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ProgressBar is bound as found, with no value or maximum set here.
      final ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_bet_refund_sum;
      final TextView tvBetRefundSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBetRefundSum == null) {
        break missingId;
      }

      id = R.id.tv_percent_to_refund;
      final TextView tvPercentToRefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentToRefund == null) {
        break missingId;
      }

      id = R.id.tv_reset_question;
      final TextView tvResetQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root cast comes last and fails if the root is
      // not a ConstraintLayout.
      return new ViewBonusWageringDrawerBinding((ConstraintLayout) rootView, btnNo, btnYes,
          ivResetBonusBalance, progress, tvBetRefundSum, tvPercentToRefund, tvResetQuestion,
          tvTitle);
    }
    // The message names the id left by the failed lookup in its full package:type/name form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
