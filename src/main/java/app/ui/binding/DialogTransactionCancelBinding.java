/*
 * Wraps the dialog_transaction_cancel layout and holds typed handles to its six required child
 * views, so callers do not look them up again. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already-inflated root straight to
 * bind. bind finds each child by id under the root and builds an instance only when all six are
 * present. The fields are final and set once in the private constructor, so each instance stays
 * tied to one view tree.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class is used for View binding.
 */
public final class DialogTransactionCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private DialogTransactionCancelBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final Button btnNo,
                                         @NonNull final Button btnYes,
                                         @NonNull final ImageButton ibClose,
                                         @NonNull final ImageView ivIcon,
                                         @NonNull final TextView tvQuestion,
                                         @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ibClose = ibClose;
    this.ivIcon = ivIcon;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogTransactionCancelBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent-derived layout params and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionCancelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent, or addView
    // throws.
    final View root = inflater.inflate(R.layout.dialog_transaction_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionCancelBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id being checked, so after a break it names the first missing view.
    // Lookups run in field order: with btn_no present and btn_yes absent, the message names
    // btn_yes.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById searches the root's descendants, not the root itself. A view that has
      // the id but a different class fails here with ClassCastException, not with the missing-view
      // error.
      final Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      final Button btnYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ib_close;
      final ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      final ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_question;
      final TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogTransactionCancelBinding((ConstraintLayout) rootView, btnNo, btnYes, ibClose,
          ivIcon, tvQuestion, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws NotFoundException if these resources do not know the id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
