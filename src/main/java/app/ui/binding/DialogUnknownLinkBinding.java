/*
 * Binds the dialog_unknown_link layout to typed fields: a support-chat Button, a close ImageButton
 * and a message TextView under a ConstraintLayout root. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind either returns a binding with every
 * field set or throws, so a caller never gets a partly filled binding.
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

public final class DialogUnknownLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSupportChat;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageView;

  private DialogUnknownLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSupportChat, @NonNull ImageButton closeButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.btnSupportChat = btnSupportChat;
    this.closeButton = closeButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnknownLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnknownLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here and attaching
    // happens in the next step. As a result, attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_unknown_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnknownLinkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before the null check, so a break leaves id on the first missing
    // view. For example, if btn_support_chat is found but ib_close is not, the exception names
    // ib_close and tv_message is never searched.
    missingId: {
      id = R.id.btn_support_chat;
      Button btnSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChat == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogUnknownLinkBinding((ConstraintLayout) rootView, btnSupportChat, closeButton,
          messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
