/*
 * Binds the item_news_load layout, whose root must be a ConstraintLayout, to a button and an image
 * view that bind finds by id. inflate creates the tree and delegates to bind. bind returns a
 * binding only when both children exist; otherwise it throws with the resource name of the one
 * that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemNewsLoadBinding implements ViewBinding {

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoader;

  private ItemNewsLoadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoadMore,
      @NonNull ImageView ivLoader) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.ivLoader = ivLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLoadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup runs first. If both views are missing, the error names btn_load_more, and
      // iv_loader is never searched.
      id = R.id.btn_load_more;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new ItemNewsLoadBinding((ConstraintLayout) rootView, btnLoadMore, ivLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
