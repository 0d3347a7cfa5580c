/*
 * Holds typed references to the views of the dialog_transaction_support_chat layout, so callers
 * reach its two buttons, close button and two texts without their own id lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each required child and
 * creates the instance through the private constructor. bind can also be called on a tree inflated
 * elsewhere. A missing child throws instead of returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class DialogTransactionSupportChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null and set
   * exactly once.
   */
  private DialogTransactionSupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull ImageButton ibClose,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ibClose = ibClose;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the caller
    // supplies them when adding the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the layout root and bind would search the wrong view; the parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.dialog_transaction_support_chat, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransactionSupportChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five children were found.
      return new DialogTransactionSupportChatBinding((ConstraintLayout) rootView, btnNo, btnYes,
          ibClose, tvQuestion, tvTitle);
    }
    // id holds the first failed lookup in the order above: if btn_yes and tv_title are both
    // absent, the message names only btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
