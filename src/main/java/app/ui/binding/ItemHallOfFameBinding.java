/*
 * Binds the item_hall_of_fame row layout, whose LinearLayout root holds a game image, a nested
 * LinearLayout and four texts for number, user, prize and loyalty status. inflate creates the row
 * and passes its root to bind, which resolves the children and builds the instance through the
 * private constructor. The root appears twice, as rootView and llRoot, so both fields always name
 * the same view. If a required child is absent, bind throws before any instance is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class ItemHallOfFameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final LinearLayout llGameUser;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLoyaltyStatus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so every instance comes from bind with all references already checked.
   */
  private ItemHallOfFameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGame,
      @NonNull LinearLayout llGameUser, @NonNull LinearLayout llRoot,
      @NonNull TextView tvLoyaltyStatus, @NonNull TextView tvNumber, @NonNull TextView tvPrize,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.llGameUser = llGameUser;
    this.llRoot = llRoot;
    this.tvLoyaltyStatus = tvLoyaltyStatus;
    this.tvNumber = tvNumber;
    this.tvPrize = tvPrize;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from the inflater; the adapter or caller must
    // add it to a container with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallOfFameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the row's root rather than the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.item_hall_of_fame, parent, false);
    if (attachToParent) {
      // attachToParent true together with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallOfFameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ll_game_user;
      LinearLayout llGameUser = ViewBindings.findChildViewById(rootView, id);
      if (llGameUser == null) {
        break missingId;
      }

      // llRoot is the root view itself, not a child, so it needs no lookup and cannot break out of
      // the block; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_loyalty_status;
      TextView tvLoyaltyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyStatus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // rootView and llRoot are the same object, so changes through either field act on the same
      // row view.
      return new ItemHallOfFameBinding((LinearLayout) rootView, ivGame, llGameUser, llRoot,
          tvLoyaltyStatus, tvNumber, tvPrize, tvUser);
    }
    // id still holds the first failed lookup: if both tv_number and tv_user are absent, only
    // tv_number is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
