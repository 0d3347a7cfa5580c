package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

/**
 * Class is used for View binding.
 */
public final class FragmentLoyaltyProgramBinding implements c_2 {
  /**
   * The binding keeps the inflated root; getRoot returns it as the layout's top-level type.
   */
  @m0_2
  private final NestedScrollView rootView;

  @m0_2
  public final Button btnExchangePoints;

  @m0_2
  public final RecyclerView rvLoyaltyProgram;

  @m0_2
  public final TextView tvDescription;

  @m0_2
  public final TextView tvTitle;

  private FragmentLoyaltyProgramBinding(@m0_2 final NestedScrollView rootView,
                                        @m0_2 final Button btnExchangePoints,
                                        @m0_2 final RecyclerView rvLoyaltyProgram,
                                        @m0_2 final TextView tvDescription,
                                        @m0_2 final TextView tvTitle) {
    this.rootView = rootView;
    this.btnExchangePoints = btnExchangePoints;
    this.rvLoyaltyProgram = rvLoyaltyProgram;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  @m0_2
  public static FragmentLoyaltyProgramBinding inflate(@m0_2 final LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static FragmentLoyaltyProgramBinding inflate(@m0_2 final LayoutInflater inflater, @o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below instead, so the root
    // returned here is the inflated layout rather than the parent.
    final View root = inflater.inflate(R.layout.fragment_loyalty_program, parent, false);
    // If attachToParent is true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static FragmentLoyaltyProgramBinding bind(@m0_2 final View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is always set before its lookup, so on a break it still holds the ID that was not found
    // and the error can name it.
    missingId: {
      id = R.id.btnExchangePoints;
      final Button btnExchangePoints = (Button) d_2.a(rootView, id);
      if (btnExchangePoints == null) {
        break missingId;
      }

      id = R.id.rvLoyaltyProgram;
      final RecyclerView rvLoyaltyProgram = (RecyclerView) d_2.a(rootView, id);
      if (rvLoyaltyProgram == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      final TextView tvDescription = (TextView) d_2.a(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = (TextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentLoyaltyProgramBinding((NestedScrollView) rootView, btnExchangePoints,
          rvLoyaltyProgram, tvDescription, tvTitle);
    }
    // Reached only through a break; the resource name makes the error show the missing view's ID
    // name instead of a raw number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
