/*
 * Holds typed references to the view_promocode_field layout: an edit text inside an input
 * ConstraintLayout, hint and error texts, and an image button, all under a LinearLayout root. Both
 * inflate methods build the tree and pass it to bind. bind finds each child by id and takes
 * container from the root itself. It constructs the object only when every lookup succeeds, and
 * otherwise throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ViewPromocodeFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageButton ibPromoCodeEnter;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout rootInput;

  /**
   * Typed as AppCompatEditText, so the view under the id text must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final AppCompatEditText text;

  private ViewPromocodeFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView hint, @NonNull ImageButton ibPromoCodeEnter,
      @NonNull LinearLayout container, @NonNull ConstraintLayout rootInput,
      @NonNull AppCompatEditText text) {
    this.rootView = rootView;
    this.error = error;
    this.hint = hint;
    this.ibPromoCodeEnter = ibPromoCodeEnter;
    this.container = container;
    this.rootInput = rootInput;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromocodeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromocodeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_promocode_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is error, hint, ib_promo_code_enter, root_input, text; the container cast between
   * them sets no id. For example, a tree lacking only root_input throws with R.id.root_input, and
   * text is never searched.
   */
  @NonNull
  public static ViewPromocodeFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ib_promo_code_enter;
      ImageButton ibPromoCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (ibPromoCodeEnter == null) {
        break missingId;
      }

      // Taken by cast because the child search does not match the root; this throws
      // ClassCastException if the root is another layout type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.root_input;
      ConstraintLayout rootInput = ViewBindings.findChildViewById(rootView, id);
      if (rootInput == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewPromocodeFieldBinding((LinearLayout) rootView, error, hint, ibPromoCodeEnter,
          container, rootInput, text);
    }
    // The first missing id, converted to its resource name, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
