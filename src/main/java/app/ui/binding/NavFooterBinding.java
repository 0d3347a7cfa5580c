/*
 * Binds nav_footer, giving typed access to a button, two TextViewNoUnderline views and a plain
 * TextView. bind looks each up by ID and throws, naming the first absent one. The inflate
 * overloads create the hierarchy and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.TextViewNoUnderline;
import com.adm777.app.R;

public final class NavFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button supportChatButton;

  @NonNull
  public final TextViewNoUnderline supportMailText;

  /**
   * Filled from the constructor's supportPhoneText argument, which bind finds under
   * tv_drawer_support_phone.
   */
  @NonNull
  public final TextViewNoUnderline tvSupportPhone;

  @NonNull
  public final TextView versionInfoText;

  /**
   * Argument order matters: bind passes the mail view before the phone view, and both share a
   * type, so swapping them would compile yet store each in the other's field.
   */
  private NavFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button supportChatButton,
      @NonNull TextViewNoUnderline supportMailText,
      @NonNull TextViewNoUnderline supportPhoneText, @NonNull TextView versionInfoText) {
    this.rootView = rootView;
    this.supportChatButton = supportChatButton;
    this.supportMailText = supportMailText;
    this.tvSupportPhone = supportPhoneText;
    this.versionInfoText = versionInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup, leaving id set to that view's ID for the
    // message below.
    missingId: {
      id = R.id.btn_support_chat;
      Button supportChatButton = ViewBindings.findChildViewById(rootView, id);
      if (supportChatButton == null) {
        break missingId;
      }

      id = R.id.tv_drawer_support_mail;
      TextViewNoUnderline supportMailText = ViewBindings.findChildViewById(rootView, id);
      if (supportMailText == null) {
        break missingId;
      }

      id = R.id.tv_drawer_support_phone;
      TextViewNoUnderline supportPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (supportPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView versionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoText == null) {
        break missingId;
      }

      // The root is cast only after all four children have resolved.
      return new NavFooterBinding((ConstraintLayout) rootView, supportChatButton, supportMailText,
          supportPhoneText, versionInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_footer, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
