/*
 * Gives typed access to the fragment_new_loyalty_status layout, a ScrollView root holding a
 * ConstraintLayout container, a status image and text, a congratulations text, a home button and a
 * RecyclerView. inflate builds the tree and passes it to bind, which resolves all six children in
 * a fixed order and hands them to the private constructor. Because only bind calls that
 * constructor, an instance exists only when every child was found. The references are final, so a
 * new inflation needs a new binding object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class FragmentNewLoyaltyStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvNewPrizesPrivileges;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentNewLoyaltyStatusBinding(@NonNull ScrollView rootView, @NonNull Button btnHome,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView rvNewPrizesPrivileges, @NonNull TextView tvCongratulations,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.ivStatus = ivStatus;
    this.rootContainer = rootContainer;
    this.rvNewPrizesPrivileges = rvNewPrizesPrivileges;
    this.tvCongratulations = tvCongratulations;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoyaltyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoyaltyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root, which bind needs; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.fragment_new_loyalty_status, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoyaltyStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.root_container;
      // root_container is a ConstraintLayout while the root is a ScrollView, so this field and
      // getRoot always refer to different views.
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rv_new_prizes_privileges;
      // Nothing here sets an adapter or layout manager on the list; the caller has to do that
      // before items can show.
      RecyclerView rvNewPrizesPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvNewPrizesPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView, even though
      // every child lookup succeeded.
      return new FragmentNewLoyaltyStatusBinding((ScrollView) rootView, btnHome, ivStatus,
          rootContainer, rvNewPrizesPrivileges, tvCongratulations, tvStatus);
    }
    // id is the resource of the first child that was not found; later missing children are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
