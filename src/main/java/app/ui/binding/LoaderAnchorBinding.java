package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

import com.adm777.app.R;

/**
 * Holds the views of view_loader_anchor; the root must be a FrameLayout, cast without a check.
 */
public final class LoaderAnchorBinding implements c_2 {
  @m0_2
  private final FrameLayout rootView;

  @m0_2
  public final ImageView loaderImage;

  private LoaderAnchorBinding(@m0_2 FrameLayout rootView, @m0_2 ImageView loaderImage) {
    this.rootView = rootView;
    this.loaderImage = loaderImage;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LoaderAnchorBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LoaderAnchorBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so it gets the parent's layout params; it is attached below only when
    // asked.
    View root = inflater.inflate(R.layout.view_loader_anchor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LoaderAnchorBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // iv_loader is the only required child, so it is the only id the error can name.
      id = R.id.iv_loader;
      ImageView loaderImage = (ImageView) d_2.a(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      return new LoaderAnchorBinding((FrameLayout) rootView, loaderImage);
    }
    // Reached only through the break, with id set to iv_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
