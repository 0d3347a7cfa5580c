package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.m0_2;
import b.o0_2;
import d1.c_2;
import d1.d_2;

import com.adm777.app.R;

/**
 * Holds the views of view_home_additional_blocks; the root must be a LinearLayout, since bind
 * casts to it without a check.
 */
public final class HomeAdditionalBlocksBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final ItemLotteryActiveBinding lotteryBlock;

  @m0_2
  public final ItemCardNewsBinding newsBlock;

  @m0_2
  public final ItemTournamentCurrentMultipleBinding tournamentBlock;

  @m0_2
  public final TextView lotteryTitle;

  @m0_2
  public final TextView newsTitle;

  @m0_2
  public final TextView tournamentTitle;

  private HomeAdditionalBlocksBinding(@m0_2 LinearLayout rootView,
      @m0_2 ItemLotteryActiveBinding lotteryBlock, @m0_2 ItemCardNewsBinding newsBlock,
      @m0_2 ItemTournamentCurrentMultipleBinding tournamentBlock,
      @m0_2 TextView lotteryTitle, @m0_2 TextView newsTitle,
      @m0_2 TextView tournamentTitle) {
    this.rootView = rootView;
    this.lotteryBlock = lotteryBlock;
    this.newsBlock = newsBlock;
    this.tournamentBlock = tournamentBlock;
    this.lotteryTitle = lotteryTitle;
    this.newsTitle = newsTitle;
    this.tournamentTitle = tournamentTitle;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static HomeAdditionalBlocksBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static HomeAdditionalBlocksBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root gets the parent's layout params; attaching happens only on
    // request below.
    View root = inflater.inflate(R.layout.view_home_additional_blocks, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static HomeAdditionalBlocksBinding bind(@m0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Each included block is found and then bound to its own binding, so a missing view inside
      // an include throws from that binding's bind, not from this one.
      id = R.id.lottery_view;
      View lotteryView = d_2.a(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }
      ItemLotteryActiveBinding lotteryBlock = ItemLotteryActiveBinding.bind(lotteryView);

      id = R.id.news_view;
      View newsView = d_2.a(rootView, id);
      if (newsView == null) {
        break missingId;
      }
      ItemCardNewsBinding newsBlock = ItemCardNewsBinding.bind(newsView);

      id = R.id.tournament_view;
      View tournamentView = d_2.a(rootView, id);
      if (tournamentView == null) {
        break missingId;
      }
      ItemTournamentCurrentMultipleBinding tournamentBlock = ItemTournamentCurrentMultipleBinding.bind(tournamentView);

      // Title lookups run after all three blocks are bound; if a title is missing, the blocks
      // above have already been bound and are dropped.
      id = R.id.tv_lottery_block_title;
      TextView lotteryTitle = (TextView) d_2.a(rootView, id);
      if (lotteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_block_title;
      TextView newsTitle = (TextView) d_2.a(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tournament_block_title;
      TextView tournamentTitle = (TextView) d_2.a(rootView, id);
      if (tournamentTitle == null) {
        break missingId;
      }

      return new HomeAdditionalBlocksBinding((LinearLayout) rootView, lotteryBlock, newsBlock,
          tournamentBlock, lotteryTitle, newsTitle, tournamentTitle);
    }
    // id still holds the last id tried, which is the missing one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
