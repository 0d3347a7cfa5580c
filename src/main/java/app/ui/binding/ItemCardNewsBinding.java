/*
 * Gives a news card layout typed references to its background image, day, month and title text.
 * inflate and inflateTo create the views and hand the root to bind. bind finds the four children
 * by ID and throws, naming the ID, on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

/**
 * ViewBinding for R.layout.item_card_news.
 */
public final class ItemCardNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind casts the root view rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTitle;

  private ItemCardNewsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBg, @NonNull TextView tvMonthDay, @NonNull TextView tvMonthName,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.container = container;
    this.ivBg = ivBg;
    this.tvMonthDay = tvMonthDay;
    this.tvMonthName = tvMonthName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card without parent layout params.
    return inflateTo(inflater, null, false);
  }

  @NonNull
  public static ItemCardNewsBinding inflateTo(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_card_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast that cannot trigger the missing-ID path; a root that is not a ConstraintLayout
      // throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCardNewsBinding((ConstraintLayout) rootView, container, ivBg, tvMonthDay,
          tvMonthName, tvTitle);
    }
    // Turns the last ID tried into its full resource name for the message; a missing tv_title
    // gives a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
