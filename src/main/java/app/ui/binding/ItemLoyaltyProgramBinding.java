/*
 * Holds typed references to the views of the loyalty program item layout, so callers can use them
 * as fields instead of looking each one up. The inflate overloads create the layout from
 * R.layout.item_loyalty_program and pass its root to bind. bind looks up eight child views in a
 * fixed order and builds the holder only when all of them are found. If any lookup fails, bind
 * throws a NullPointerException naming the first missing resource, so a layout that drops or
 * renames a view fails at binding time rather than at first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the private constructor, so one instance stays tied to the
 * single view tree it was bound from.
 */
public final class ItemLoyaltyProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoyaltyStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final RecyclerView rvPrizesPrivileges;

  @NonNull
  public final TextView tvExperiencePoints;

  @NonNull
  public final TextView tvPrizes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewProgressBarTop;

  private ItemLoyaltyProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoyaltyStatus, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarTop, @NonNull RecyclerView rvPrizesPrivileges,
      @NonNull TextView tvExperiencePoints, @NonNull TextView tvPrizes, @NonNull TextView tvTitle,
      @NonNull View viewProgressBarTop) {
    this.rootView = rootView;
    this.ivLoyaltyStatus = ivLoyaltyStatus;
    this.progressBar = progressBar;
    this.progressBarTop = progressBarTop;
    this.rvPrizesPrivileges = rvPrizesPrivileges;
    this.tvExperiencePoints = tvExperiencePoints;
    this.tvPrizes = tvPrizes;
    this.tvTitle = tvTitle;
    this.viewProgressBarTop = viewProgressBarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and attaching is done by addView below, so root stays the
    // layout's own root that bind casts; inflating with true would return the parent instead. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyProgramBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // which skips the return. For example, if iv_loyalty_status is found but progress_bar is not,
    // the break happens with id equal to R.id.progress_bar, and that name is reported.
    missingId: {
      id = R.id.iv_loyalty_status;
      ImageView ivLoyaltyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_top;
      ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.rv_prizes_privileges;
      RecyclerView rvPrizesPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizesPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_experience_points;
      TextView tvExperiencePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExperiencePoints == null) {
        break missingId;
      }

      id = R.id.tv_prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress_bar_top;
      View viewProgressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBarTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new ItemLoyaltyProgramBinding((ConstraintLayout) rootView, ivLoyaltyStatus,
          progressBar, progressBarTop, rvPrizesPrivileges, tvExperiencePoints, tvPrizes, tvTitle,
          viewProgressBarTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
