/*
 * Holds typed handles to the fragment_loyalty_program layout: a NestedScrollView root and four
 * required children, namely a button, a RecyclerView and two TextViews. Both inflate overloads
 * inflate the layout and pass the result to bind. bind checks for every child and either builds
 * the instance or throws, naming the first id it cannot find. Callers reach the root through
 * getRoot and the children through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class is used for View binding.
 */
public final class FragmentLoyaltyProgramBinding implements ViewBinding {
  /**
   * getRoot returns this field. Its type matches the cast in bind, so the layout must have a
   * NestedScrollView at its root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnExchangePoints;

  @NonNull
  public final RecyclerView rvLoyaltyProgram;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentLoyaltyProgramBinding(@NonNull final NestedScrollView rootView,
                                        @NonNull final Button btnExchangePoints,
                                        @NonNull final RecyclerView rvLoyaltyProgram,
                                        @NonNull final TextView tvDescription,
                                        @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnExchangePoints = btnExchangePoints;
    this.rvLoyaltyProgram = rvLoyaltyProgram;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentLoyaltyProgramBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyProgramBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and is then attached with
    // addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyProgramBinding bind(@NonNull final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The label scopes the lookups. Breaking out skips the constructor and falls through to the
    // throw, with id left at the view that was not found.
    missingId: {
      id = R.id.btnExchangePoints;
      final Button btnExchangePoints = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExchangePoints == null) {
        break missingId;
      }

      id = R.id.rvLoyaltyProgram;
      // The RecyclerView is bound as found; no adapter or layout manager is set here.
      final RecyclerView rvLoyaltyProgram = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrongly typed root shows up as
      // ClassCastException only when all four children exist.
      return new FragmentLoyaltyProgramBinding((NestedScrollView) rootView, btnExchangePoints,
          rvLoyaltyProgram, tvDescription, tvTitle);
    }
    // The error is a NullPointerException, not a resource exception, so code that catches only
    // resource or state exceptions will not see it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
