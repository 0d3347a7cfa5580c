/*
 * Wraps a scrollable hall-of-fame layout: a NestedScrollView root, a content LinearLayout, a list
 * of places, a month Spinner, four labels and a nested binding for an included footer. inflate
 * always inflates without attaching and, if asked, attaches afterwards. bind looks the views up in
 * a fixed order and wraps the footer view in ViewFooterBinding. If any required view is absent, it
 * throws NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHallOfFameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding for the footer view rather than the plain View, so callers reach the footer's
   * contents through ViewFooterBinding.
   */
  @NonNull
  public final ViewFooterBinding footerBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final TextView hallOfFameLabel;

  @NonNull
  public final TextView playerLabel;

  @NonNull
  public final TextView prizeLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentHallOfFameBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewFooterBinding footerBinding, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView placesRecyclerView, @NonNull Spinner monthSpinner,
      @NonNull TextView hallOfFameLabel, @NonNull TextView playerLabel,
      @NonNull TextView prizeLabel, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.footerBinding = footerBinding;
    this.contentLayout = contentLayout;
    this.placesRecyclerView = placesRecyclerView;
    this.monthSpinner = monthSpinner;
    this.hallOfFameLabel = hallOfFameLabel;
    this.playerLabel = playerLabel;
    this.prizeLabel = prizeLabel;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; attachToParent set to true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_hall_of_fame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHallOfFameBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // The label lets any failed check jump to the error below, with id set to the ID that failed.
    missingId: {
      // The footer is checked first, so if it and later views are all absent, the error names the
      // footer.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer binding is built before the remaining checks; if a later view is missing, it is
      // dropped when the exception is thrown.
      ViewFooterBinding footerBinding = ViewFooterBinding.bind(footer);

      id = R.id.ll_root;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_places;
      // A RecyclerView cast on a view declared with another class throws ClassCastException.
      RecyclerView placesRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner monthSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.tv_hall_of_fame_label;
      TextView hallOfFameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hallOfFameLabel == null) {
        break missingId;
      }

      id = R.id.tv_player_label;
      TextView playerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playerLabel == null) {
        break missingId;
      }

      id = R.id.tv_prize_label;
      TextView prizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // NestedScrollView is noticed last.
      return new FragmentHallOfFameBinding((NestedScrollView) rootView, footerBinding,
          contentLayout, placesRecyclerView, monthSpinner, hallOfFameLabel, playerLabel,
          prizeLabel, statusLabel);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
