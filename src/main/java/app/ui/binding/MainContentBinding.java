/*
 * Binds content_main, holding seven required children, including a custom
 * FastClickPaymentViewBottom and a ConstraintLayout nested under the root. inflate builds the
 * hierarchy, and bind fetches each child by ID in declaration order, aborting with a
 * NullPointerException that names the first one absent. The private constructor only stores what
 * bind found, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.FastClickPaymentViewBottom;
import com.adm777.app.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  /**
   * The view with ID btnBottomBalance must be a ConstraintLayout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bottomBalanceLayout;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  /**
   * Custom view type; the view under containerBottomFastPay must be this class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FastClickPaymentViewBottom bottomFastPayView;

  @NonNull
  public final LinearLayout systemMessagesContainer;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView onYourBalanceText;

  private MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bottomButton,
      @NonNull ConstraintLayout bottomBalanceLayout,
      @NonNull LinearLayout bottomButtonContainer,
      @NonNull FastClickPaymentViewBottom bottomFastPayView,
      @NonNull LinearLayout systemMessagesContainer, @NonNull TextView balanceText,
      @NonNull TextView onYourBalanceText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomBalanceLayout = bottomBalanceLayout;
    this.bottomButtonContainer = bottomButtonContainer;
    this.bottomFastPayView = bottomFastPayView;
    this.systemMessagesContainer = systemMessagesContainer;
    this.balanceText = balanceText;
    this.onYourBalanceText = onYourBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup records its ID first, so if the layout lacks one of these views, bind
    // throws instead of returning a binding with a null field.
    missingId: {
      id = R.id.btnBottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btnBottomBalance;
      ConstraintLayout bottomBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBalanceLayout == null) {
        break missingId;
      }

      id = R.id.containerBottomBtn;
      LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.containerBottomFastPay;
      // The generic lookup result is cast to the local's declared type here, so a type mismatch
      // fails with ClassCastException, not with the missing-view message.
      FastClickPaymentViewBottom bottomFastPayView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFastPayView == null) {
        break missingId;
      }

      id = R.id.containerSystemMessages;
      LinearLayout systemMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemMessagesContainer == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvOnYourBalance;
      TextView onYourBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (onYourBalanceText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the lookups above only check children.
      return new MainContentBinding((ConstraintLayout) rootView, bottomButton, bottomBalanceLayout,
          bottomButtonContainer, bottomFastPayView, systemMessagesContainer, balanceText,
          onYourBalanceText);
    }
    // If tvBalance is absent, for example, id still holds R.id.tvBalance, the message ends with
    // its resource name, and tvOnYourBalance is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout parameters; bind receives the content root
    // itself.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
