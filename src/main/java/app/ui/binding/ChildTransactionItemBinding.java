/*
 * Gives typed access to the six child views of the item_child_transaction layout: a button, an
 * icon and four text views. inflate creates the tree and hands it to bind, which checks every
 * required ID in a fixed order before building the holder, so a returned binding never has a null
 * field.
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

public final class ChildTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button questionButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView userCommentText;

  /**
   * Only reached from bind after all six lookups succeed.
   */
  private ChildTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button questionButton, @NonNull ImageView statusIcon, @NonNull TextView amountText,
      @NonNull TextView idText, @NonNull TextView statusText, @NonNull TextView userCommentText) {
    this.rootView = rootView;
    this.questionButton = questionButton;
    this.statusIcon = statusIcon;
    this.amountText = amountText;
    this.idText = idText;
    this.statusText = statusText;
    this.userCommentText = userCommentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTransactionItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report which view was absent.
    int id;
    // Checks run in field order; only the first missing view is reported, and the remaining IDs
    // are not looked up. For instance, if both tv_id and tv_status were absent, the message names
    // tv_id.
    missingId: {
      id = R.id.btn_question;
      Button questionButton = ViewBindings.findChildViewById(rootView, id);
      if (questionButton == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView userCommentText = ViewBindings.findChildViewById(rootView, id);
      if (userCommentText == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout.
      return new ChildTransactionItemBinding((ConstraintLayout) rootView, questionButton, statusIcon,
          amountText, idText, statusText, userCommentText);
    }
    // getResourceName gives the package-qualified name, so the NullPointerException message
    // identifies the layout child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChildTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, so a
    // container that adds it later falls back to its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the returned root is the item view itself,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_child_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
