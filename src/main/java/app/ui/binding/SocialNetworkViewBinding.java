/*
 * Binds a ConstraintLayout view holding one ImageView. bind checks for that single child and
 * throws a NullPointerException naming its resource id if it is absent. The root cast happens only
 * after the lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class SocialNetworkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSocialNetwork;

  private SocialNetworkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSocialNetwork) {
    this.rootView = rootView;
    this.ivSocialNetwork = ivSocialNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand; attachToParent true with a null parent
   * throws in addView.
   */
  @NonNull
  public static SocialNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialNetworkViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, any exception thrown from this method's missing-view path names
      // iv_social_network.
      id = R.id.iv_social_network;
      ImageView ivSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialNetwork == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout fails here with ClassCastException.
      return new SocialNetworkViewBinding((ConstraintLayout) rootView, ivSocialNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
