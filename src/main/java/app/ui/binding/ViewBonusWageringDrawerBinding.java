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

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

/**
 * Class is used for View binding.
 */
public final class ViewBonusWageringDrawerBinding implements c_2 {
  /**
   * All eight child views are required; binding fails if any one is absent from the layout.
   */
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final Button btnNo;

  @m0_2
  public final Button btnYes;

  @m0_2
  public final ImageView ivResetBonusBalance;

  @m0_2
  public final ProgressBar progress;

  @m0_2
  public final TextView tvBetRefundSum;

  @m0_2
  public final TextView tvPercentToRefund;

  @m0_2
  public final TextView tvResetQuestion;

  @m0_2
  public final TextView tvTitle;

  private ViewBonusWageringDrawerBinding(@m0_2 final ConstraintLayout rootView,
                                         @m0_2 final Button btnNo,
                                         @m0_2 final Button btnYes,
                                         @m0_2 final ImageView ivResetBonusBalance,
                                         @m0_2 final ProgressBar progress,
                                         @m0_2 final TextView tvBetRefundSum,
                                         @m0_2 final TextView tvPercentToRefund,
                                         @m0_2 final TextView tvResetQuestion,
                                         @m0_2 final TextView tvTitle) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @m0_2
  public static ViewBonusWageringDrawerBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ViewBonusWageringDrawerBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches; the manual addView keeps the return value the inflated root, and a
    // null parent with attachToParent true throws.
    final View root = inflater.inflate(R.layout.view_bonus_wagering_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ViewBonusWageringDrawerBinding bind(@m0_2 final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order, and each one sets id first so a failed lookup is reported under
    // its own ID.
    missingId: {
      id = R.id.btn_no;
      final Button btnNo = (Button) d_2.a(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      final Button btnYes = (Button) d_2.a(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_reset_bonus_balance;
      final ImageView ivResetBonusBalance = (ImageView) d_2.a(rootView, id);
      if (ivResetBonusBalance == null) {
        break missingId;
      }

      // The progress view is bound as a ProgressBar; a different widget type under this ID fails
      // with a ClassCastException rather than a missing-view error.
      id = R.id.progress;
      final ProgressBar progress = (ProgressBar) d_2.a(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_bet_refund_sum;
      final TextView tvBetRefundSum = (TextView) d_2.a(rootView, id);
      if (tvBetRefundSum == null) {
        break missingId;
      }

      id = R.id.tv_percent_to_refund;
      final TextView tvPercentToRefund = (TextView) d_2.a(rootView, id);
      if (tvPercentToRefund == null) {
        break missingId;
      }

      id = R.id.tv_reset_question;
      final TextView tvResetQuestion = (TextView) d_2.a(rootView, id);
      if (tvResetQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewBonusWageringDrawerBinding((ConstraintLayout) rootView, btnNo, btnYes,
          ivResetBonusBalance, progress, tvBetRefundSum, tvPercentToRefund, tvResetQuestion,
          tvTitle);
    }
    // Only reached on a break; id holds the first ID in lookup order that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
