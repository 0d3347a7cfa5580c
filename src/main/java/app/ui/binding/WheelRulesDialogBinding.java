package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

import com.adm777.app.R;

/**
 * Holds the views of dialog_wheel_rules; the root must be a ConstraintLayout, since bind casts to
 * it unchecked.
 */
public final class WheelRulesDialogBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ImageButton closeButton;

  @m0_2
  public final TextView rulesText;

  private WheelRulesDialogBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ImageButton closeButton, @m0_2 TextView rulesText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rulesText = rulesText;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static WheelRulesDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static WheelRulesDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from the parent; it is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wheel_rules, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static WheelRulesDialogBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error names ib_close.
      id = R.id.ib_close;
      ImageButton closeButton = (ImageButton) d_2.a(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView rulesText = (TextView) d_2.a(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      return new WheelRulesDialogBinding((ConstraintLayout) rootView, closeButton, rulesText);
    }
    // Reached only through a break; id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
