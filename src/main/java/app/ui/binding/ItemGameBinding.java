/*
 * Binds the item_game layout: a LinearLayout root holding an image and a name text view, both
 * required. Both inflate overloads go through bind. If either child is missing, bind throws a
 * NullPointerException naming its ID instead of returning a holder with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGameImage;

  @NonNull
  public final TextView tvItemGameName;

  /**
   * The constructor is private, so every instance comes from bind, with both children already
   * checked to be non-null.
   */
  private ItemGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemGameImage,
      @NonNull TextView tvItemGameName) {
    this.rootView = rootView;
    this.ivItemGameImage = ivItemGameImage;
    this.tvItemGameName = tvItemGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first required view that is missing.
    int id;
    // The image is looked up first. If both children are missing, the message names
    // iv_item_game_image.
    missingId: {
      id = R.id.iv_item_game_image;
      ImageView ivItemGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGameImage == null) {
        break missingId;
      }

      id = R.id.tv_item_game_name;
      TextView tvItemGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGameName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ItemGameBinding((LinearLayout) rootView, ivItemGameImage, tvItemGameName);
    }
    // The numeric ID of the first missing child is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
