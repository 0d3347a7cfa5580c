/*
 * Holds typed references to the fragment_pregame layout, rooted at a RelativeLayout. These include
 * a background image, two buttons, a favourite switch with its container, a demo label and an
 * included item layout bound through ItemGameBinding. Both inflate methods build the tree and pass
 * it to bind. bind finds each child by id, wraps the included item in its own binding, and only
 * then constructs the object. If a required view is missing, bind throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valberel.custom.ui.views.FavouriteSwitcher;
import com.adm777.app.R;

public final class FragmentPregameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnGame;

  @NonNull
  public final Button btnTournament;

  @NonNull
  public final LinearLayout containerSwitchFavourite;

  /**
   * Nested binding for the included l_item_game view; it is built by ItemGameBinding.bind on the
   * found view rather than held as a plain View.
   */
  @NonNull
  public final ItemGameBinding lItemGame;

  @NonNull
  public final LinearLayout layButtons;

  /**
   * Typed as FavouriteSwitcher, so bind's unchecked cast requires the view carrying
   * switch_favourite to be that class.
   */
  @NonNull
  public final FavouriteSwitcher switchFavourite;

  @NonNull
  public final TextView tvDemo;

  private FragmentPregameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull Button btnGame, @NonNull Button btnTournament,
      @NonNull LinearLayout containerSwitchFavourite, @NonNull ItemGameBinding lItemGame,
      @NonNull LinearLayout layButtons, @NonNull FavouriteSwitcher switchFavourite,
      @NonNull TextView tvDemo) {
    this.rootView = rootView;
    this.background = background;
    this.btnGame = btnGame;
    this.btnTournament = btnTournament;
    this.containerSwitchFavourite = containerSwitchFavourite;
    this.lItemGame = lItemGame;
    this.layButtons = layButtons;
    this.switchFavourite = switchFavourite;
    this.tvDemo = tvDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters. Attaching happens here through
   * addView, before bind runs, and needs a non-null parent.
   */
  @NonNull
  public static FragmentPregameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pregame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks background, btn_game, btn_tournament, container_switch_favourite, l_item_game,
   * lay_buttons, switch_favourite and tv_demo in that order. For example, if only lay_buttons is
   * absent, the nested item has already been bound and id holds R.id.lay_buttons when the block is
   * left.
   */
  @NonNull
  public static FragmentPregameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_game;
      Button btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_tournament;
      Button btnTournament = ViewBindings.findChildViewById(rootView, id);
      if (btnTournament == null) {
        break missingId;
      }

      id = R.id.container_switch_favourite;
      LinearLayout containerSwitchFavourite = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitchFavourite == null) {
        break missingId;
      }

      id = R.id.l_item_game;
      // Only its presence is checked before it is handed to the nested bind.
      View lItemGame = ViewBindings.findChildViewById(rootView, id);
      if (lItemGame == null) {
        break missingId;
      }
      ItemGameBinding binding_lItemGame = ItemGameBinding.bind(lItemGame);

      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.switch_favourite;
      FavouriteSwitcher switchFavourite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavourite == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      // Requires the tree's root to be a RelativeLayout; otherwise this cast throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentPregameBinding((RelativeLayout) rootView, background, btnGame, btnTournament,
          containerSwitchFavourite, binding_lItemGame, layButtons, switchFavourite, tvDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
