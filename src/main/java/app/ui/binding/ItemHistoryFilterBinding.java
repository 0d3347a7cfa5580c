/*
 * Holds typed references to the filter button and counter text of the item_history_filter layout,
 * rooted at a FrameLayout. The inflate methods build the tree and pass it to bind. bind finds both
 * children by id before constructing the object, and otherwise throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final TextView tvCounter;

  private ItemHistoryFilterBinding(@NonNull FrameLayout rootFrame, @NonNull Button btnFilter,
      @NonNull TextView tvCounter) {
    this.rootFrame = rootFrame;
    this.btnFilter = btnFilter;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ItemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_filter is checked before tv_counter, so when both are absent the message names btn_filter.
   * The root is cast to FrameLayout rather than looked up.
   */
  @NonNull
  public static ItemHistoryFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_filter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      return new ItemHistoryFilterBinding((FrameLayout) rootView, btnFilter, tvCounter);
    }
    // getResourceName maps the saved id back to its name, so the message identifies the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
