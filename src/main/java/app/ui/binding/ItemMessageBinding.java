/*
 * Gives a message list item typed references to its banner, delete icon, title, date, web-based
 * body, two bottom buttons and several spacer views. inflate and inflateTo create the view tree
 * under a FrameLayout root and pass it to bind. bind checks every child by ID in order. It returns
 * a binding only when all of them exist, and otherwise throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * ViewBinding for R.layout.item_message.
 */
public final class ItemMessageBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the root view to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnBottom1;

  @NonNull
  public final Button btnBottom2;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View btnBottomMargin;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A plain View as well; bind only requires that it exists.
   */
  @NonNull
  public final View messageReadMask;

  /**
   * A ConstraintLayout helper, which means the children are laid out inside a ConstraintLayout
   * below the FrameLayout root.
   */
  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Body rendered in a WebView; bind finds it but loads no content.
   */
  @NonNull
  public final WebView wvText;

  @NonNull
  public final View wvTextBottomMargin;

  private ItemMessageBinding(@NonNull FrameLayout root, @NonNull Button btnBottom1,
      @NonNull Button btnBottom2, @NonNull View btnBottomMargin, @NonNull ImageView ivBanner,
      @NonNull ImageView ivDelete, @NonNull View messageReadMask, @NonNull Barrier textBarrier,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull WebView wvText,
      @NonNull View wvTextBottomMargin) {
    this.root = root;
    this.btnBottom1 = btnBottom1;
    this.btnBottom2 = btnBottom2;
    this.btnBottomMargin = btnBottomMargin;
    this.ivBanner = ivBanner;
    this.ivDelete = ivDelete;
    this.messageReadMask = messageReadMask;
    this.textBarrier = textBarrier;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.wvText = wvText;
    this.wvTextBottomMargin = wvTextBottomMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflateTo(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflateTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the view handed to bind; parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.btn_bottom_1;
      Button btnBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom1 == null) {
        break missingId;
      }

      id = R.id.btn_bottom_2;
      Button btnBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom2 == null) {
        break missingId;
      }

      // Spacer views are checked like the others, so a layout without btn_bottom_margin fails to
      // bind.
      id = R.id.btn_bottom_margin;
      View btnBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMargin == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.message_read_mask;
      View messageReadMask = ViewBindings.findChildViewById(rootView, id);
      if (messageReadMask == null) {
        break missingId;
      }

      id = R.id.text_barrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_text;
      WebView wvText = ViewBindings.findChildViewById(rootView, id);
      if (wvText == null) {
        break missingId;
      }

      id = R.id.wv_text_bottom_margin;
      View wvTextBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (wvTextBottomMargin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every field of the new binding is
      // non-null.
      return new ItemMessageBinding((FrameLayout) rootView, btnBottom1, btnBottom2, btnBottomMargin,
          ivBanner, ivDelete, messageReadMask, textBarrier, tvDate, tvTitle, wvText,
          wvTextBottomMargin);
    }
    // The message ends in the resource name, for example ":id/wv_text" when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
