/*
 * Holds typed references to the cancel and save buttons, the password field and the prompt text of
 * the fragment_biometric_input_password layout, rooted at a ConstraintLayout. The inflate methods
 * build the tree and delegate to bind. bind finds each child by id and constructs the object only
 * when all four are present; otherwise it throws with the missing id's resource name.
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

import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

public final class FragmentBiometricInputPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextField etPassword;

  @NonNull
  public final TextView tvEnterPassword;

  private FragmentBiometricInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull TextField etPassword,
      @NonNull TextView tvEnterPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.tvEnterPassword = tvEnterPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without attaching during inflation. With attachToParent
   * true it must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentBiometricInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biometric_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_cancel, btn_save, et_password and tv_enter_password in that order and reports only
   * the first one that is absent. For example, a tree lacking et_password reaches the throw with
   * id equal to R.id.et_password. The etPassword assignment is an unchecked cast, so a view under
   * that id that is not a TextField throws ClassCastException.
   */
  @NonNull
  public static FragmentBiometricInputPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextField etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_enter_password;
      TextView tvEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPassword == null) {
        break missingId;
      }

      // The root is not looked up by id; this cast requires the layout's top view to be a
      // ConstraintLayout.
      return new FragmentBiometricInputPasswordBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, etPassword, tvEnterPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
