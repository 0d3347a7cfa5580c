/*
 * Binds the social-login layout, a ConstraintLayout root with a LinearLayout and a ProgressBar
 * below it; bind finds both by id and builds the binding only if both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ViewSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name differs from its id: bind fills it from R.id.llSocialNetworks.
   */
  @NonNull
  public final LinearLayout socialNetworks;

  @NonNull
  public final ProgressBar loader;

  private ViewSocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout socialNetworks, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.socialNetworks = socialNetworks;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the root bind casts; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names llSocialNetworks, not
      // loader.
      id = R.id.llSocialNetworks;
      LinearLayout socialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworks == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewSocialLoginBinding((ConstraintLayout) rootView, socialNetworks, loader);
    }
    // The full resource name of the failed id, e.g. one ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
