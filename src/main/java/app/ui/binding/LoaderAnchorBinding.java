/*
 * Binds view_loader_anchor, a FrameLayout root holding one ImageView with id iv_loader, and
 * exposes that image as loaderImage. inflate builds the tree and bind resolves the image, throwing
 * a NullPointerException that names iv_loader when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class LoaderAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loaderImage;

  private LoaderAnchorBinding(@NonNull FrameLayout rootView, @NonNull ImageView loaderImage) {
    this.rootView = rootView;
    this.loaderImage = loaderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the inflated root, not parent, reaches bind. An
    // attachToParent value of true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loader_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderAnchorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_loader;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id that is not an ImageView fails the cast with a ClassCastException.
      ImageView loaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      return new LoaderAnchorBinding((FrameLayout) rootView, loaderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
