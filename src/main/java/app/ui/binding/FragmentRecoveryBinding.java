/*
 * Holds typed references to the views of the password recovery layout. inflate turns the layout
 * into a view tree and passes its root to bind, which finds seven child views by id and hands them
 * with the root to the private constructor, so an instance exists only when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

/**
 * Each public field is final and non-null once built, so callers read views directly instead of
 * looking them up.
 */
public final class FragmentRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecover;

  @NonNull
  public final LinearLayout cardRecovery;

  @NonNull
  public final TextField etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRecoveryInfo;

  @NonNull
  public final TextView tvResendEmail;

  @NonNull
  public final TextView tvResendEmailQuestion;

  /**
   * Only bind calls this; the argument order there must match, since the three TextView parameters
   * would accept each other's views without a compile error.
   */
  private FragmentRecoveryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecover,
      @NonNull LinearLayout cardRecovery, @NonNull TextField etEmail, @NonNull ImageView ivClose,
      @NonNull TextView tvRecoveryInfo, @NonNull TextView tvResendEmail,
      @NonNull TextView tvResendEmailQuestion) {
    this.rootView = rootView;
    this.btnRecover = btnRecover;
    this.cardRecovery = cardRecovery;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.tvRecoveryInfo = tvRecoveryInfo;
    this.tvResendEmail = tvResendEmail;
    this.tvResendEmailQuestion = tvResendEmailQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_recovery, parent, false);
    // parent must be non-null here; attaching happens before bind, so a missing view throws with
    // the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The code after this block is reached only through a break.
    missingId: {
      id = R.id.btn_recover;
      Button btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.card_recovery;
      LinearLayout cardRecovery = ViewBindings.findChildViewById(rootView, id);
      if (cardRecovery == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextField etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_recovery_info;
      TextView tvRecoveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryInfo == null) {
        break missingId;
      }

      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      // Lookups run in this order, so with tv_resend_email and tv_resend_email_question both
      // missing, the message names tv_resend_email.
      id = R.id.tv_resend_email_question;
      TextView tvResendEmailQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmailQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound tree's root is not a RelativeLayout.
      return new FragmentRecoveryBinding((RelativeLayout) rootView, btnRecover, cardRecovery,
          etEmail, ivClose, tvRecoveryInfo, tvResendEmail, tvResendEmailQuestion);
    }
    // Resolves the int id to its full resource name for the message; a missing et_email yields a
    // name ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
