package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
public final class DialogTransactionCancelBinding implements c_2 {
  /**
   * All six child views are required, and the root must be a ConstraintLayout.
   */
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final Button btnNo;

  @m0_2
  public final Button btnYes;

  @m0_2
  public final ImageButton ibClose;

  @m0_2
  public final ImageView ivIcon;

  @m0_2
  public final TextView tvQuestion;

  @m0_2
  public final TextView tvTitle;

  private DialogTransactionCancelBinding(@m0_2 final ConstraintLayout rootView,
                                         @m0_2 final Button btnNo,
                                         @m0_2 final Button btnYes,
                                         @m0_2 final ImageButton ibClose,
                                         @m0_2 final ImageView ivIcon,
                                         @m0_2 final TextView tvQuestion,
                                         @m0_2 final TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ibClose = ibClose;
    this.ivIcon = ivIcon;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @m0_2
  public static DialogTransactionCancelBinding inflate(@m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static DialogTransactionCancelBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Always inflated with attach set to false and then added manually, so attachToParent true
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_transaction_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static DialogTransactionCancelBinding bind(@m0_2 final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Checks stop at the first missing view, so at most one missing ID is reported even if several
    // are absent.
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

      // ibClose must be an ImageButton in the layout, or the cast throws instead of reporting a
      // missing view.
      id = R.id.ib_close;
      final ImageButton ibClose = (ImageButton) d_2.a(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      final ImageView ivIcon = (ImageView) d_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_question;
      final TextView tvQuestion = (TextView) d_2.a(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws if the layout's top-level view is not a ConstraintLayout.
      return new DialogTransactionCancelBinding((ConstraintLayout) rootView, btnNo, btnYes, ibClose,
          ivIcon, tvQuestion, tvTitle);
    }
    // The resource name gives a readable ID in the message; id is the one that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
