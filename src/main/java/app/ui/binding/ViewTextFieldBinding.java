/*
 * Binds the view_text_field layout: a LinearLayout root containing a ConstraintLayout input area,
 * an AppCompatEditText, a visibility icon, and text views for hint, error and extra info. inflate
 * creates the layout and passes its root to bind. bind fetches the required children by id in a
 * fixed order and throws on the first one absent. The linearlayout field is the root view itself.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ViewTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ConstraintLayout rootInput;

  @NonNull
  public final AppCompatEditText text;

  @NonNull
  public final TextView textInfo;

  private ViewTextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView error,
      @NonNull TextView hint, @NonNull ImageView ivVisibility, @NonNull LinearLayout linearlayout,
      @NonNull ConstraintLayout rootInput, @NonNull AppCompatEditText text,
      @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.error = error;
    this.hint = hint;
    this.ivVisibility = ivVisibility;
    this.linearlayout = linearlayout;
    this.rootInput = rootInput;
    this.text = text;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, as bind requires. When a
    // parent is passed, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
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

      id = R.id.iv_visibility;
      ImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast to LinearLayout and stored as linearlayout. id
      // still holds iv_visibility here, so the next failure reports root_input or a later id.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.root_input;
      // The view with root_input must be a ConstraintLayout. A view of another type fails this
      // assignment with a ClassCastException before the null check.
      ConstraintLayout rootInput = ViewBindings.findChildViewById(rootView, id);
      if (rootInput == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // rootView and linearlayout are the same view, passed once as the root and once as a field.
      return new ViewTextFieldBinding((LinearLayout) rootView, error, hint, ivVisibility,
          linearlayout, rootInput, text, textInfo);
    }
    // id keeps the last id tried, so the message names the first absent child. For example, it
    // names error when the layout lacks that view, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
