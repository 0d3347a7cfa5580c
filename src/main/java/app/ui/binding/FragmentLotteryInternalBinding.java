/*
 * Binds a layout whose root is a NestedScrollView to one final field per required child: plain
 * views, three nested bindings for included sections, and a scrollView alias of the root. The
 * inflate overloads load the layout and pass its root to bind. bind looks up every child in a
 * fixed order, wraps the included sections in their own binding types, and calls the private
 * constructor only when every lookup succeeds. A missing child stops the process with a
 * NullPointerException naming that child, so a binding either has every field set or is never
 * created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adm777.app.R;

public final class FragmentLotteryInternalBinding implements ViewBinding {
    /**
     * This is the same object as scrollView; it is kept separately because getRoot must return it.
     */
    @NonNull private final NestedScrollView rootView;
    @NonNull public final LinearLayout body;
    /**
     * Holds the binding that BuyTicketsBinding.bind builds over the child with ID
     * body_buy_tickets, not the raw view, so that section's inner views are reached through this
     * object rather than as fields here.
     */
    @NonNull public final BuyTicketsBinding bodyBuyTickets;
    @NonNull public final LinearLayout bodyConditions;
    @NonNull public final LinearLayout bodyPrizes;
    @NonNull public final LinearLayout bodyWinners;
    /**
     * Holds a nested binding over body_your_tickets, built the same way as bodyBuyTickets.
     */
    @NonNull public final ContentYourTicketsBinding bodyYourTickets;
    @NonNull public final Button btnHeader;
    @NonNull public final ConstraintLayout clTabsLayout;
    /**
     * Holds a nested ViewFooterBinding, not the footer view itself.
     */
    @NonNull public final ViewFooterBinding footer;
    @NonNull public final ConstraintLayout header;
    @NonNull public final ImageView ivBuyTickets;
    @NonNull public final ImageView ivConditions;
    @NonNull public final ImageView ivImage;
    @NonNull public final ImageView ivLoader;
    @NonNull public final ImageView ivPrizes;
    @NonNull public final ImageView ivYourTickets;
    /**
     * Not looked up by ID: bind assigns the root itself here, so it is the same instance getRoot
     * returns.
     */
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView rvPrizes;
    @NonNull public final RecyclerView rvWinners;
    @NonNull public final ConstraintLayout scrollContainer;
    @NonNull public final RelativeLayout tabBuyTickets;
    @NonNull public final RelativeLayout tabConditions;
    /**
     * Declared as a plain View, so bind accepts any widget type for tab_ghost1 and tab_ghost2
     * without a cast failure.
     */
    @NonNull public final View tabGhost1;
    @NonNull public final View tabGhost2;
    @NonNull public final RelativeLayout tabPrizes;
    @NonNull public final RelativeLayout tabYourTickets;
    @NonNull public final TextView tvBuyTickets;
    @NonNull public final TextView tvConditions;
    @NonNull public final TextView tvDays;
    @NonNull public final TextView tvDaysText;
    @NonNull public final TextView tvFund;
    @NonNull public final TextView tvFundText;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvPrizes;
    @NonNull public final TextView tvYourTickets;
    @NonNull public final WebView wvConditions;
    /**
     * Private, so instances come only from bind, after every argument has been checked non-null.
     */
    private FragmentLotteryInternalBinding(@NonNull NestedScrollView rootView,
        @NonNull LinearLayout body, @NonNull BuyTicketsBinding bodyBuyTickets,
        @NonNull LinearLayout bodyConditions, @NonNull LinearLayout bodyPrizes,
        @NonNull LinearLayout bodyWinners, @NonNull ContentYourTicketsBinding bodyYourTickets,
        @NonNull Button btnHeader, @NonNull ConstraintLayout clTabsLayout,
        @NonNull ViewFooterBinding footer, @NonNull ConstraintLayout header,
        @NonNull ImageView ivBuyTickets, @NonNull ImageView ivConditions,
        @NonNull ImageView ivImage, @NonNull ImageView ivLoader, @NonNull ImageView ivPrizes,
        @NonNull ImageView ivYourTickets, @NonNull NestedScrollView scrollView,
        @NonNull RecyclerView rvPrizes, @NonNull RecyclerView rvWinners,
        @NonNull ConstraintLayout scrollContainer, @NonNull RelativeLayout tabBuyTickets,
        @NonNull RelativeLayout tabConditions, @NonNull View tabGhost1, @NonNull View tabGhost2,
        @NonNull RelativeLayout tabPrizes, @NonNull RelativeLayout tabYourTickets,
        @NonNull TextView tvBuyTickets, @NonNull TextView tvConditions, @NonNull TextView tvDays,
        @NonNull TextView tvDaysText, @NonNull TextView tvFund, @NonNull TextView tvFundText,
        @NonNull TextView tvName, @NonNull TextView tvPrizes, @NonNull TextView tvYourTickets,
        @NonNull WebView wvConditions) {
      this.rootView = rootView;
      this.body = body;
      this.bodyBuyTickets = bodyBuyTickets;
      this.bodyConditions = bodyConditions;
      this.bodyPrizes = bodyPrizes;
      this.bodyWinners = bodyWinners;
      this.bodyYourTickets = bodyYourTickets;
      this.btnHeader = btnHeader;
      this.clTabsLayout = clTabsLayout;
      this.footer = footer;
      this.header = header;
      this.ivBuyTickets = ivBuyTickets;
      this.ivConditions = ivConditions;
      this.ivImage = ivImage;
      this.ivLoader = ivLoader;
      this.ivPrizes = ivPrizes;
      this.ivYourTickets = ivYourTickets;
      this.scrollView = scrollView;
      this.rvPrizes = rvPrizes;
      this.rvWinners = rvWinners;
      this.scrollContainer = scrollContainer;
      this.tabBuyTickets = tabBuyTickets;
      this.tabConditions = tabConditions;
      this.tabGhost1 = tabGhost1;
      this.tabGhost2 = tabGhost2;
      this.tabPrizes = tabPrizes;
      this.tabYourTickets = tabYourTickets;
      this.tvBuyTickets = tvBuyTickets;
      this.tvConditions = tvConditions;
      this.tvDays = tvDays;
      this.tvDaysText = tvDaysText;
      this.tvFund = tvFund;
      this.tvFundText = tvFundText;
      this.tvName = tvName;
      this.tvPrizes = tvPrizes;
      this.tvYourTickets = tvYourTickets;
      this.wvConditions = wvConditions;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentLotteryInternalBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from a container and is not attached
      // anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryInternalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so inflate returns the inflated root rather than the parent,
      // which bind needs. The parent, when given, only supplies layout parameters, and attaching
      // happens below.
      View root = inflater.inflate(R.layout.fragment_lottery_internal, parent, false);
      if (attachToParent) {
        // This throws a NullPointerException when attachToParent is true but parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentLotteryInternalBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its resource name.
      int id;
      // id is reassigned before every lookup, so after a break it names the child that was not
      // found. Checks run top to bottom, and only the first missing child is reported, even if
      // later ones are missing too.
      missingId: {
        id = R.id.body;
        // findChildViewById searches the descendants of rootView, not rootView itself. A child
        // found under the wrong widget type fails with a ClassCastException at this assignment,
        // not with the missing-view message.
        LinearLayout body = ViewBindings.findChildViewById(rootView, id);
        if (body == null) {
          break missingId;
        }

        id = R.id.body_buy_tickets;
        // Kept as a plain View until the null check passes and only then wrapped; the type of the
        // included root is left to BuyTicketsBinding.bind.
        View bodyBuyTickets = ViewBindings.findChildViewById(rootView, id);
        if (bodyBuyTickets == null) {
          break missingId;
        }
        BuyTicketsBinding binding_bodyBuyTickets = BuyTicketsBinding.bind(bodyBuyTickets);

        id = R.id.body_conditions;
        LinearLayout bodyConditions = ViewBindings.findChildViewById(rootView, id);
        if (bodyConditions == null) {
          break missingId;
        }

        id = R.id.body_prizes;
        LinearLayout bodyPrizes = ViewBindings.findChildViewById(rootView, id);
        if (bodyPrizes == null) {
          break missingId;
        }

        id = R.id.body_winners;
        LinearLayout bodyWinners = ViewBindings.findChildViewById(rootView, id);
        if (bodyWinners == null) {
          break missingId;
        }

        id = R.id.body_your_tickets;
        View bodyYourTickets = ViewBindings.findChildViewById(rootView, id);
        if (bodyYourTickets == null) {
          break missingId;
        }
        // Follows the same pattern as the buy-tickets section: the raw view is found and checked
        // first, then passed to ContentYourTicketsBinding.bind.
        ContentYourTicketsBinding binding_bodyYourTickets = ContentYourTicketsBinding.bind(bodyYourTickets);

        id = R.id.btn_header;
        Button btnHeader = ViewBindings.findChildViewById(rootView, id);
        if (btnHeader == null) {
          break missingId;
        }

        id = R.id.cl_tabs_layout;
        ConstraintLayout clTabsLayout = ViewBindings.findChildViewById(rootView, id);
        if (clTabsLayout == null) {
          break missingId;
        }

        id = R.id.footer;
        View footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
          break missingId;
        }
        // The footer becomes a ViewFooterBinding the same way, and only the nested binding is
        // stored.
        ViewFooterBinding binding_footer = ViewFooterBinding.bind(footer);

        id = R.id.header;
        ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.iv_buy_tickets;
        ImageView ivBuyTickets = ViewBindings.findChildViewById(rootView, id);
        if (ivBuyTickets == null) {
          break missingId;
        }

        id = R.id.iv_conditions;
        ImageView ivConditions = ViewBindings.findChildViewById(rootView, id);
        if (ivConditions == null) {
          break missingId;
        }

        id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
          break missingId;
        }

        id = R.id.iv_loader;
        ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
        if (ivLoader == null) {
          break missingId;
        }

        id = R.id.iv_prizes;
        ImageView ivPrizes = ViewBindings.findChildViewById(rootView, id);
        if (ivPrizes == null) {
          break missingId;
        }

        id = R.id.iv_your_tickets;
        ImageView ivYourTickets = ViewBindings.findChildViewById(rootView, id);
        if (ivYourTickets == null) {
          break missingId;
        }

        // The scroll view is the root itself, so it needs no lookup or null check and can never be
        // the reported missing ID. A root of another type throws a ClassCastException here, before
        // the remaining lookups run.
        NestedScrollView scrollView = (NestedScrollView) rootView;

        id = R.id.rv_prizes;
        RecyclerView rvPrizes = ViewBindings.findChildViewById(rootView, id);
        if (rvPrizes == null) {
          break missingId;
        }

        id = R.id.rv_winners;
        RecyclerView rvWinners = ViewBindings.findChildViewById(rootView, id);
        if (rvWinners == null) {
          break missingId;
        }

        id = R.id.scrollContainer;
        ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
        if (scrollContainer == null) {
          break missingId;
        }

        id = R.id.tab_buy_tickets;
        RelativeLayout tabBuyTickets = ViewBindings.findChildViewById(rootView, id);
        if (tabBuyTickets == null) {
          break missingId;
        }

        id = R.id.tab_conditions;
        RelativeLayout tabConditions = ViewBindings.findChildViewById(rootView, id);
        if (tabConditions == null) {
          break missingId;
        }

        id = R.id.tab_ghost1;
        // Typed as View, so any widget with this ID is accepted.
        View tabGhost1 = ViewBindings.findChildViewById(rootView, id);
        if (tabGhost1 == null) {
          break missingId;
        }

        id = R.id.tab_ghost2;
        View tabGhost2 = ViewBindings.findChildViewById(rootView, id);
        if (tabGhost2 == null) {
          break missingId;
        }

        id = R.id.tab_prizes;
        RelativeLayout tabPrizes = ViewBindings.findChildViewById(rootView, id);
        if (tabPrizes == null) {
          break missingId;
        }

        id = R.id.tab_your_tickets;
        RelativeLayout tabYourTickets = ViewBindings.findChildViewById(rootView, id);
        if (tabYourTickets == null) {
          break missingId;
        }

        id = R.id.tv_buy_tickets;
        TextView tvBuyTickets = ViewBindings.findChildViewById(rootView, id);
        if (tvBuyTickets == null) {
          break missingId;
        }

        id = R.id.tv_conditions;
        TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
        if (tvConditions == null) {
          break missingId;
        }

        id = R.id.tv_days;
        TextView tvDays = ViewBindings.findChildViewById(rootView, id);
        if (tvDays == null) {
          break missingId;
        }

        id = R.id.tv_days_text;
        TextView tvDaysText = ViewBindings.findChildViewById(rootView, id);
        if (tvDaysText == null) {
          break missingId;
        }

        id = R.id.tv_fund;
        TextView tvFund = ViewBindings.findChildViewById(rootView, id);
        if (tvFund == null) {
          break missingId;
        }

        id = R.id.tv_fund_text;
        TextView tvFundText = ViewBindings.findChildViewById(rootView, id);
        if (tvFundText == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tv_prizes;
        TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
        if (tvPrizes == null) {
          break missingId;
        }

        id = R.id.tv_your_tickets;
        TextView tvYourTickets = ViewBindings.findChildViewById(rootView, id);
        if (tvYourTickets == null) {
          break missingId;
        }

        id = R.id.wv_conditions;
        WebView wvConditions = ViewBindings.findChildViewById(rootView, id);
        if (wvConditions == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded. Arguments must follow the constructor's
        // parameter order exactly, because many neighbouring parameters share a type and a swap
        // would still compile.
        return new FragmentLotteryInternalBinding((NestedScrollView) rootView, body,
            binding_bodyBuyTickets, bodyConditions, bodyPrizes, bodyWinners, binding_bodyYourTickets,
            btnHeader, clTabsLayout, binding_footer, header, ivBuyTickets, ivConditions, ivImage,
            ivLoader, ivPrizes, ivYourTickets, scrollView, rvPrizes, rvWinners, scrollContainer,
            tabBuyTickets, tabConditions, tabGhost1, tabGhost2, tabPrizes, tabYourTickets,
            tvBuyTickets, tvConditions, tvDays, tvDaysText, tvFund, tvFundText, tvName, tvPrizes,
            tvYourTickets, wvConditions);
      }
      // Example: if every child exists except tv_fund, id holds R.id.tv_fund when the block is
      // left, and the message ends with the full resource name whose entry part is tv_fund.
      // getResourceName itself throws Resources.NotFoundException if the ID cannot be resolved.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
