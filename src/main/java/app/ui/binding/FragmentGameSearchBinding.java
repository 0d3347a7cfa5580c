/*
 * Wraps an inflated search-screen layout and exposes its root and eight child views as typed,
 * non-null fields, so callers never look them up by ID themselves. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind. bind checks each required child in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * root ConstraintLayout is held twice, privately for getRoot and publicly as rootContainer, and
 * both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.adm777.app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGameSearchBinding implements ViewBinding {
  /**
   * Holds the same object as rootContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout containerTitles;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView closeSearchButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView noGamesFoundText;

  @NonNull
  public final TextView popularGameText;

  /**
   * Private, so an instance can only come from bind, which has already rejected every null view
   * before calling here.
   */
  private FragmentGameSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout containerTitles,
      @NonNull EditText searchEditText, @NonNull ImageView closeSearchButton,
      @NonNull ImageView searchIcon, @NonNull RecyclerView gamesRecyclerView,
      @NonNull View separator, @NonNull TextView noGamesFoundText,
      @NonNull TextView popularGameText) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.containerTitles = containerTitles;
    this.searchEditText = searchEditText;
    this.closeSearchButton = closeSearchButton;
    this.searchIcon = searchIcon;
    this.gamesRecyclerView = gamesRecyclerView;
    this.separator = separator;
    this.noGamesFoundText = noGamesFoundText;
    this.popularGameText = popularGameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come only from the layout itself and are not
    // adapted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can create layout params that
    // suit that container. Attaching is done separately below, so attachToParent set to true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_game_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSearchBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Each lookup first stores its ID in id. When a check fails and breaks out, id still holds the
    // missing ID; for example, an absent etSearch leaves id equal to R.id.etSearch for the message
    // below.
    missingId: {
      // The root is the container itself, so no lookup is needed. A root of any other type fails
      // here with ClassCastException, not the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.container_titles;
      // Each cast assumes the layout declares the view with that class; a mismatch throws
      // ClassCastException instead of NullPointerException.
      LinearLayout containerTitles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTitles == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ibCloseSearch;
      ImageView closeSearchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView gamesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvNoGamesFound;
      TextView noGamesFoundText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noGamesFoundText == null) {
        break missingId;
      }

      id = R.id.tvPopularGame;
      TextView popularGameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popularGameText == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentGameSearchBinding((ConstraintLayout) rootView, rootContainer,
          containerTitles, searchEditText, closeSearchButton, searchIcon, gamesRecyclerView,
          separator, noGamesFoundText, popularGameText);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message
    // identifies the view without a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
