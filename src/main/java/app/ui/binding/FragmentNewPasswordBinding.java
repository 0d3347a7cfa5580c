/*
 * Binds the fragment_new_password layout under a ConstraintLayout root: a save Button, a TextField
 * from an imported custom-view library and a TextView label. The inflate overloads and bind form a
 * chain. Inflation yields a detached root, optionally added to a parent, and bind resolves the
 * three children or throws with the first missing id.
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

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  /**
   * TextField is a custom view type and the generic lookup returns it unchecked, so any view under
   * et_new_password that is not a TextField makes bind throw ClassCastException.
   */
  @NonNull
  public final TextField newPasswordField;

  @NonNull
  public final TextView newPasswordLabel;

  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveButton, @NonNull TextField newPasswordField,
      @NonNull TextView newPasswordLabel) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.newPasswordField = newPasswordField;
    this.newPasswordLabel = newPasswordLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because the inflate call above
      // never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The lookup order is btn_save, et_new_password, tv_new_passwrd. The id of the first absent
    // view ends up in the exception, and the views after it are not searched.
    missingId: {
      id = R.id.btn_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextField newPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordField == null) {
        break missingId;
      }

      id = R.id.tv_new_passwrd;
      TextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLabel == null) {
        break missingId;
      }

      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, saveButton,
          newPasswordField, newPasswordLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
