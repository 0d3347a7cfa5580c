/*
 * Binds view_home_additional_blocks, a LinearLayout root, to typed fields: three nested bindings
 * over the lottery, news and tournament child views, plus three title TextViews. The inflate
 * overloads create the tree and delegate to bind. bind resolves each view by id in a fixed order
 * and builds the instance only when all six are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class HomeAdditionalBlocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the lottery_view child to ItemLotteryActiveBinding.bind, rather than stored
   * as a raw View.
   */
  @NonNull
  public final ItemLotteryActiveBinding lotteryBlock;

  @NonNull
  public final ItemCardNewsBinding newsBlock;

  @NonNull
  public final ItemTournamentCurrentMultipleBinding tournamentBlock;

  @NonNull
  public final TextView lotteryTitle;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView tournamentTitle;

  private HomeAdditionalBlocksBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLotteryActiveBinding lotteryBlock, @NonNull ItemCardNewsBinding newsBlock,
      @NonNull ItemTournamentCurrentMultipleBinding tournamentBlock,
      @NonNull TextView lotteryTitle, @NonNull TextView newsTitle,
      @NonNull TextView tournamentTitle) {
    this.rootView = rootView;
    this.lotteryBlock = lotteryBlock;
    this.newsBlock = newsBlock;
    this.tournamentBlock = tournamentBlock;
    this.lotteryTitle = lotteryTitle;
    this.newsTitle = newsTitle;
    this.tournamentTitle = tournamentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdditionalBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdditionalBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_additional_blocks, parent, false);
    // The view is inflated unattached and added by hand, so bind receives the inflated root
    // itself. If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdditionalBlocksBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.lottery_view;
      // Lookups run lottery, news, tournament, then the three titles. When several views are
      // absent, only the first in this order is reported.
      View lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up, so an exception thrown inside it
      // ends this method before any later view is checked.
      ItemLotteryActiveBinding lotteryBlock = ItemLotteryActiveBinding.bind(lotteryView);

      id = R.id.news_view;
      View newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }
      ItemCardNewsBinding newsBlock = ItemCardNewsBinding.bind(newsView);

      id = R.id.tournament_view;
      View tournamentView = ViewBindings.findChildViewById(rootView, id);
      if (tournamentView == null) {
        break missingId;
      }
      ItemTournamentCurrentMultipleBinding tournamentBlock = ItemTournamentCurrentMultipleBinding.bind(tournamentView);

      id = R.id.tv_lottery_block_title;
      TextView lotteryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_block_title;
      TextView newsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tournament_block_title;
      TextView tournamentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tournamentTitle == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws a ClassCastException.
      return new HomeAdditionalBlocksBinding((LinearLayout) rootView, lotteryBlock, newsBlock,
          tournamentBlock, lotteryTitle, newsTitle, tournamentTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if news_view is absent, the name ends in id/news_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
