/*
 * Holds typed references to the views of the fragment_game layout: a root ConstraintLayout with a
 * menu button frame, a frame for a web view and a menu icon. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by id and, if one is
 * absent, throws with that id's resource name. Callers then reach the views through the public
 * final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMenu;

  @NonNull
  public final FrameLayout frameWebView;

  @NonNull
  public final ImageView ivMenu;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnMenu,
      @NonNull FrameLayout frameWebView, @NonNull ImageView ivMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.frameWebView = frameWebView;
    this.ivMenu = ivMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, and bind needs that root. A given parent still shapes the root's layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_menu;
      FrameLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.frame_web_view;
      FrameLayout frameWebView = ViewBindings.findChildViewById(rootView, id);
      if (frameWebView == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast requires the layout's
      // root to be a ConstraintLayout; otherwise a ClassCastException is thrown.
      return new FragmentGameBinding((ConstraintLayout) rootView, btnMenu, frameWebView, ivMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
