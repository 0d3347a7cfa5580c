/*
 * Binds fragment_in_game_menu_search: seven required children, among them an EditText, a
 * RecyclerView and two icons, plus one optional TextView. bind resolves the required ones in order
 * and throws with the resource name of the first missing ID. The optional one is looked up last
 * and stored even when null. The inflate overloads only create the tree and defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class InGameMenuSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout noGamesFoundContainer;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView loaderIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final TextView nothingFoundDescriptionText;

  /**
   * The one field callers must null-check; every other field is guaranteed non-null by bind.
   */
  @Nullable
  public final TextView popularTitleText;

  /**
   * Accepts null only for popularTitleText; the other arguments come from lookups that already
   * passed their null checks.
   */
  private InGameMenuSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout noGamesFoundContainer, @NonNull ConstraintLayout searchContainer,
      @NonNull EditText searchEdit, @NonNull ImageView loaderIcon, @NonNull ImageView searchIcon,
      @NonNull RecyclerView gamesList, @NonNull TextView nothingFoundDescriptionText,
      @Nullable TextView popularTitleText) {
    this.rootView = rootView;
    this.noGamesFoundContainer = noGamesFoundContainer;
    this.searchContainer = searchContainer;
    this.searchEdit = searchEdit;
    this.loaderIcon = loaderIcon;
    this.searchIcon = searchIcon;
    this.gamesList = gamesList;
    this.nothingFoundDescriptionText = nothingFoundDescriptionText;
    this.popularTitleText = popularTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InGameMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each required lookup so that the exception below names the absent view.
    // For example, if et_search is missing, the block exits there and iv_loader is never searched.
    missingId: {
      id = R.id.container_no_games_found;
      LinearLayout noGamesFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noGamesFoundContainer == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      ImageView loaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (loaderIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rv_games;
      RecyclerView gamesList = ViewBindings.findChildViewById(rootView, id);
      if (gamesList == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found_description;
      TextView nothingFoundDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundDescriptionText == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant, so it may stay null.
      TextView popularTitleText = ViewBindings.findChildViewById(rootView, R.id.tvPopularTitle);

      // The optional lookup neither assigns id nor breaks, so its absence can never reach the
      // error path. The root must still be a ConstraintLayout for the cast to succeed.
      return new InGameMenuSearchBinding((ConstraintLayout) rootView, noGamesFoundContainer,
          searchContainer, searchEdit, loaderIcon, searchIcon, gamesList,
          nothingFoundDescriptionText, popularTitleText);
    }
    // Only required IDs can reach here, so the message always names one of the seven required
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InGameMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InGameMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because attachment is left to addView
    // below.
    View root = inflater.inflate(R.layout.fragment_in_game_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
