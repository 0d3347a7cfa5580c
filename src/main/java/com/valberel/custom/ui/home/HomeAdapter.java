/*
 * Feeds a RecyclerView with a home or search list of games. Each HomeItem picks a view type, and
 * the matching holder is built in onCreateViewHolder. updateItems and insertItemsBeforeLoad
 * reshape the items list and push the changes through DiffUtil. The holders read shared adapter
 * fields, such as the banner list, the selected category, the banner page and the auto-scroll and
 * foreground flags. The last bound header, load-more and footer holders are kept in fields so that
 * setters can update them in place. A main-looper Handler drives banner auto-scroll, and two
 * CountDownTimers shared by the block holder show the remaining time on its cards.
 */
package com.valberel.custom.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager2.widget.ViewPager2;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.tools.CircleTransformation;
import com.valberel.custom.tools.DateTools;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.tools.TextViewBinder;
import com.valberel.custom.ui.interfaces.GameClickListener;
import com.valberel.custom.ui.interfaces.StringCallback;
import com.valberel.custom.ui.views.LoadMoreButtonView;
import com.adm777.app.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import app.form.ItemDiffCallback;
import app.list.BannerItem;
import app.list.CardNews;
import app.list.Game;
import app.list.HomeBlocks;
import app.list.HomeItem;
import app.list.LoginStatus;
import app.list.OrderDetail;
import app.list.ScreenType;
import app.lottery.LocalLottery;
import app.ui.binding.HomeAdditionalBlocksBinding;
import app.ui.binding.ItemGameBinding;
import app.ui.binding.ItemGameHeaderBinding;
import app.ui.binding.ViewFooterBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Each inner holder class is non-static, so it reads and writes this adapter's fields directly
 * instead of receiving them through bind arguments.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only by the package-private constructor; the public constructor takes the page size
     * from its caller. The value ends up in LoadMoreButtonView.bind.
     */
    private static final int DEFAULT_PAGE_SIZE = 12;
    private final int pageSize;
    /**
     * Wait between two banner auto-scroll steps, and also between a touch release on the banner
     * and the next step.
     */
    private static final long AUTO_SCROLL_DELAY_MS = 4000;

    /**
     * Backs every adapter position. updateItems replaces it with a new list, while
     * insertItemsBeforeLoad and setHomeAdditionalBlock change it in place.
     */
    private List<HomeItem> items = new ArrayList<>();
    /**
     * Banner data for the header pager. updateBanners reads its size to pick the starting page and
     * to decide whether auto-scroll starts.
     */
    private List<BannerItem> games = new ArrayList<>();
    /**
     * Pixel size used for both the width and the height of each game image, and as the Picasso
     * resize target.
     */
    private int imageSize;

    private Context context;

    private CategoryListener categoryListener;
    private HomeItemListener itemClickListener;

    /**
     * Read only when a NewsViewHolder is constructed. The block row is added to items only after
     * this field has been assigned.
     */
    private HomeBlocks homeAdditionalBlock;

    /**
     * Shared by every NewsViewHolder. Each countdown bind cancels the previous timer before
     * creating a new one, and detaching from the RecyclerView cancels it too.
     */
    private CountDownTimer tournamentTimer;
    private CountDownTimer lotteryTimer;

    /**
     * Stops both countdown timers, so their onTick no longer writes into views of a list that is
     * gone. Banner auto-scroll is handled separately through cancelAutoScroll.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (tournamentTimer != null) tournamentTimer.cancel();
        if (lotteryTimer != null) lotteryTimer.cancel();
    }

    /**
     * Inserts a page of items just above the load-more row, so the button stays below the games.
     * For example, [HEADER, G1, G2, GAME_LOAD, FOOTER] with two new items gives [HEADER, G1, G2,
     * N1, N2, GAME_LOAD, FOOTER]. Without a GAME_LOAD row, the items go to the top.
     */
    public void insertItemsBeforeLoad(List<HomeItem> newItems) {
        // The snapshot is needed because items is changed in place below; without it the diff
        // would compare the list with itself and report no change.
        List<HomeItem> oldList = new ArrayList<>(items);

        int insertIndex = findLoadItemIndex();
        items.addAll(insertIndex, newItems);

        // The diff turns the change into insert notifications, so existing rows are not rebound.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(oldList, items));
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Returns the index of the first GAME_LOAD row, or 0 when there is none, which includes an
     * empty list.
     */
    private int findLoadItemIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (HomeItem.HomeItemType.GAME_LOAD == items.get(i).getType()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Each field points to the holder most recently bound for that row type and stays null until
     * such a row has been bound. This is why every setter that uses one checks it for null first.
     */
    private HeaderViewHolder headerHolder;
    private LoadMoreViewHolder loadMoreHolder;
    private FooterViewHolder footerHolder;
    /**
     * Stays null until the header runs updateBanners, which builds it. scheduleAutoScroll and
     * cancelAutoScroll post it and remove it.
     */
    private Runnable autoScrollRunnable;
    private GameClickListener gameClickListener;
    private StringCallback bannerClickListener;
    private LoadMoreListener loadMoreListener;
    /**
     * Created only by the package-private constructor. The auto-scroll methods rely on it, so they
     * need that constructor.
     */
    private Handler handler;

    /**
     * Current banner pager position. Swipes set it through the page-change callback, auto-scroll
     * adds one to it on each step, and updateBanners resets it.
     */
    private int bannerPage;
    /**
     * Stored only. The load-more row reads it when it is bound or its visibility is applied;
     * setting it does not refresh that row.
     */
    private int totalGameCount;
    /**
     * Width that Picasso resizes the block card images to. It is set only by the package-private
     * constructor.
     */
    private int cardWidth;

    /**
     * Checked on every auto-scroll step. A step that finds it false ends the chain without posting
     * again.
     */
    private boolean autoScrollEnabled = false;
    /**
     * Used by resetCategoryStyles to restore the tab that was selected before. The header
     * constructor resets it to BEST.
     */
    private Category selectedCategory = Category.BEST;
    /**
     * Holds a category requested before any header was bound. onBindViewHolder applies it once,
     * after the header is built, and then clears it.
     */
    private Category pendingCategory = null;
    /**
     * Kept so that a load-more row bound later, or bound again, gets the same state through
     * refreshLoadMore.
     */
    private boolean loadMoreVisible = false;
    /**
     * Controls whether the favourites tab button is shown. It is visible only between onResume and
     * onPause.
     */
    private boolean inForeground = false;

    /**
     * Read only in the HeaderViewHolder constructor. A later change reaches only headers created
     * after it.
     */
    private int headerTopMargin = 0;

    /**
     * Decides the list shape in updateItems and the first-row margins in
     * GameViewHolder.applyMargins.
     */
    private ScreenType screenType;

    /**
     * Leaves cardWidth, the category and item listeners, and the handler unset. Screens built this
     * way do not get banner auto-scroll or block card sizing.
     */
    public HomeAdapter(int imageSize, GameClickListener gameClickListener,
                       StringCallback bannerClickListener, LoadMoreListener loadMoreListener,
                       ScreenType screenType, Context context, int pageSize) {
        this.imageSize = imageSize;
        this.gameClickListener = gameClickListener;
        this.bannerClickListener = bannerClickListener;
        this.loadMoreListener = loadMoreListener;
        this.screenType = screenType;
        this.context = context;
        this.pageSize = pageSize;
    }

    /**
     * Delegates to the public constructor with DEFAULT_PAGE_SIZE. It then adds the block card
     * width, the two listeners and the main-looper handler that posts auto-scroll steps.
     */
    HomeAdapter(Context context, int imageSize, int cardWidth, GameClickListener gameClickListener,
                StringCallback bannerClickListener, CategoryListener categoryListener,
                HomeItemListener itemClickListener, LoadMoreListener loadMoreListener, ScreenType screenType) {

        this(imageSize, gameClickListener, bannerClickListener, loadMoreListener, screenType, context, DEFAULT_PAGE_SIZE);
        this.cardWidth = cardWidth;
        this.categoryListener = categoryListener;
        this.itemClickListener = itemClickListener;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The order matters: HEADER goes to index 0, then GAME_LOAD and FOOTER are appended, so FOOTER
     * ends up last. For example, [G1, G2] becomes [HEADER, G1, G2, GAME_LOAD, FOOTER].
     */
    private void addHeaderAndFooter(List<HomeItem> newItems) {
        newItems.add(0, new HomeItem(HomeItem.HomeItemType.HEADER));
        newItems.add(new HomeItem(HomeItem.HomeItemType.GAME_LOAD));
        newItems.add(new HomeItem(HomeItem.HomeItemType.FOOTER));
    }

    /**
     * Inserts at size - 1, which is just above the trailing FOOTER. It must run after
     * addHeaderAndFooter, and it gives [HEADER, G1, G2, GAME_LOAD, HOME_ADDITIONAL_BLOCK, FOOTER].
     */
    private void addAdditionalBlock(List<HomeItem> newItems) {
        if (homeAdditionalBlock != null) {
            newItems.add(newItems.size() - 1, new HomeItem(HomeItem.HomeItemType.HOME_ADDITIONAL_BLOCK));
        }
    }

    /**
     * Removing the callback before posting keeps at most one step pending. Each call therefore
     * restarts the 4000 ms wait instead of stacking extra steps.
     */
    private void scheduleAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY_MS);
    }

    /**
     * Refreshing the header also rebinds its tab clicks and selects the current category again.
     * That calls the category listener once more.
     */
    public void onResume() {
        inForeground = true;
        if (headerHolder != null) headerHolder.updateHeaderState();
    }

    /**
     * The header refresh hides the favourites button. If FAVOURITES was the selected tab, the
     * header then moves to SLOTS by clicking that tab's button.
     */
    public void onPause() {
        inForeground = false;
        if (headerHolder != null) headerHolder.updateHeaderState();

        if (Category.FAVOURITES == selectedCategory && headerHolder != null) {
            headerHolder.selectSlots();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the HomeItemType of the item, so rows of the same type share
        // holders.
        return items.get(position).getType().getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the header, load-more and footer holders for the setters. NewsViewHolder has no
     * branch here: it binds its content only once, in its constructor.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            headerHolder = (HeaderViewHolder) holder;
            // Applied here rather than in the header constructor, because that constructor resets
            // the selection to BEST.
            if (pendingCategory != null) {
                headerHolder.selectCategory(pendingCategory);
                pendingCategory = null;
            }
        } else if (holder instanceof GameViewHolder) {
            GameViewHolder gameHolder = (GameViewHolder) holder;
            // The position is passed on so that applyMargins can give the first grid row its top
            // margin.
            gameHolder.bind(items.get(position), position);
        } else if (holder instanceof LoadMoreViewHolder) {
            loadMoreHolder = (LoadMoreViewHolder) holder;
            // A reused load-more holder gets the stored visibility again, with the current game
            // count.
            loadMoreHolder.refreshLoadMore();
        } else if (holder instanceof FooterViewHolder) {
            footerHolder = (FooterViewHolder) holder;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (HomeItem.HomeItemType.HEADER.getViewType() == viewType) {
            ItemGameHeaderBinding binding = ItemGameHeaderBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new HeaderViewHolder(binding);
        } else if (HomeItem.HomeItemType.HOME_ADDITIONAL_BLOCK.getViewType() == viewType) {
            HomeAdditionalBlocksBinding binding = HomeAdditionalBlocksBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new NewsViewHolder(binding);
        } else if (HomeItem.HomeItemType.FOOTER.getViewType() == viewType) {
            ViewFooterBinding binding = ViewFooterBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new FooterViewHolder(binding);
        } else if (HomeItem.HomeItemType.GAME_LOAD.getViewType() == viewType) {
            LoadMoreButtonView loadMoreButtonView = new LoadMoreButtonView(parent.getContext());
            return new LoadMoreViewHolder(loadMoreButtonView);
        } else {
            ItemGameBinding binding = ItemGameBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new GameViewHolder(binding);
        }
    }

    /**
     * If the header is bound, the category is selected at once and the listener is called.
     * Otherwise it is kept in pendingCategory until the header is bound.
     */
    public void setCategory(Category category) {
        if (headerHolder != null) {
            headerHolder.selectCategory(category);
        } else pendingCategory = category;
    }

    /**
     * Keeps the list reference. If a header is bound, it passes the list to the banner adapter and
     * restarts the banner cycle.
     */
    public void setGames(List<BannerItem> games) {
        this.games = games;
        if (headerHolder != null) headerHolder.updateBanners();
    }

    public void setTotalGameCount(int totalGameCount) {
        this.totalGameCount = totalGameCount;
    }

    /**
     * Stores the flag for later binds and applies it at once if a load-more row is bound.
     */
    public void setLoadMoreVisible(boolean visible) {
        this.loadMoreVisible = visible;
        if (loadMoreHolder != null) loadMoreHolder.applyLoadMoreVisible(visible);
    }

    /**
     * Only headers created after this call use the new margin.
     */
    public void setHeaderTopMargin(int topMarginPx) {
        this.headerTopMargin = topMarginPx;
    }

    public void setHomeAdditionalBlock(HomeBlocks homeBlock) {
        homeAdditionalBlock = homeBlock;
        // This assumes the list ends in ..., GAME_LOAD or block, FOOTER, as built by updateItems
        // on the HOME screen. With fewer than two items nothing is inserted here; updateItems
        // adds the block when it builds the list.
        if (items.size() < 2) return;
        if (items.get(items.size() - 2).getType() != HomeItem.HomeItemType.HOME_ADDITIONAL_BLOCK) {
            // The block is inserted just above the footer, and the check above keeps it from being
            // inserted twice. The insertion is announced with notifyItemInserted, and the last
            // position is notified below.
            items.add(items.size() - 1, new HomeItem(HomeItem.HomeItemType.HOME_ADDITIONAL_BLOCK));
            notifyItemInserted(items.size() - 2);
        }
        // Runs whether or not a block was just inserted, so a repeated call still rebinds the last
        // row.
        notifyItemChanged(items.size() - 1);
    }

    /**
     * Builds the new list from a copy, so the caller's list is never changed. For ORGANIC users it
     * drops unavailable games. HOME adds the header, load-more row, footer and, when set, the
     * block; the three search screens only append GAME_LOAD; other screens use the list as given.
     * For example, on HOME with a block, [G1] becomes [HEADER, G1, GAME_LOAD,
     * HOME_ADDITIONAL_BLOCK, FOOTER].
     */
    public void updateItems(List<HomeItem> newItems) {
        // No copy is needed here, because items is replaced below rather than changed in place.
        List<HomeItem> oldList = items;
        List<HomeItem> fixedList = new ArrayList<>(newItems);

        if (LoginStatus.LoginState.ORGANIC == SecurePrefs.getInstance().getUserStatus()) {
            removeHiddenItems(fixedList);
        }

        if (ScreenType.HOME.equals(screenType)) {
            addHeaderAndFooter(fixedList);
            addAdditionalBlock(fixedList);
        } else if (ScreenType.GAME_SEARCH.equals(screenType) ||
                ScreenType.INGAME_MENU_SEARCH_PORTRAIT.equals(screenType) ||
                ScreenType.INGAME_MENU_SEARCH_LANDSCAPE.equals(screenType)) {
            fixedList.add(new HomeItem(HomeItem.HomeItemType.GAME_LOAD));
        }

        // The diff is computed first, and items is swapped before dispatchUpdatesTo. This order
        // makes getItemCount and the binds triggered during dispatch already see the new list.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(oldList, fixedList));
        items = fixedList;
        diff.dispatchUpdatesTo(this);
    }

    /**
     * On HOME the result is not empty: it still holds the header, the load-more row and the
     * footer, plus the block when one is set.
     */
    void clearItems() {
        updateItems(new ArrayList<>());
    }

    /**
     * Reapplies the footer for the stored user status, without a full rebind of the list.
     */
    void refreshFooter() {
        if (footerHolder != null) {
            footerHolder.bindFooter();
        }
    }

    /**
     * Only sets the flag. A step that ran while it was false did not post again, so scrolling
     * resumes only after updateBanners or a touch release schedules a new step.
     */
    void setAutoScrollEnabled(boolean autoScrollEnabled) {
        this.autoScrollEnabled = autoScrollEnabled;
    }

    /**
     * Counts only rows of type GAME, so the header, load-more, block and footer rows are left out.
     * It walks the whole list on each call, and the load-more row uses it every time it binds.
     */
    public int countGames() {
        int gameCount = 0;
        for (HomeItem item : items) {
            if (HomeItem.HomeItemType.GAME == item.getType()) {
                gameCount++;
            }
        }
        return gameCount;
    }

    void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * The parameter hides the field of the same name, so this filters the list passed in, not the
     * adapter's items. ListIterator.remove deletes items while iterating without a
     * ConcurrentModificationException. Items with no game are kept.
     */
    private void removeHiddenItems(List<HomeItem> items) {
        ListIterator<HomeItem> iter = items.listIterator();
        while (iter.hasNext()) {
            HomeItem item = iter.next();
            if (item.getGame() != null && !item.getGame().isAvailable()) {
                iter.remove();
            }
        }
    }

    /**
     * Clicks coming from the additional block. A lottery card click is reported through
     * onBannerClick with the lottery's id.
     */
    public interface HomeItemListener {
        void onBannerClick(int id);

        void onTournamentClick(int id);

        void onNewsClick(CardNews cardNews);
    }

    /**
     * Header tabs. selectCategory maps them to HomeFragment.Category, where SLOTS becomes SLOT and
     * TABLE becomes TABLES.
     */
    public enum Category {
        BEST,
        NEW,
        FAVOURITES,
        SLOTS,
        TABLE,
        LIVE_CASINO
    }

    /**
     * Receives HomeFragment.Category values, not this adapter's Category.
     */
    public interface CategoryListener {
        void onCategorySelected(HomeFragment.Category category);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Runs the category tab row with its sliding selector, and the banner pager with its
     * auto-scroll.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private ItemGameHeaderBinding binding;
        private BannerAdapter bannerAdapter;

        private final int animationDuration = 600;
        /**
         * Color strings are parsed with Color.parseColor each time they are used. The accent pair
         * feeds the gradient on the selected tab's icon.
         */
        private String accentColor = "#FF6ED200";
        private String accentDarkColor = "#FF008E00";
        private String selectedTextColor = "#FF008E00";
        private String unselectedTextColor = "#FFFFFF";

        /**
         * The banner adapter is created before setupBanner attaches it. The BEST reset, followed
         * by updateHeaderState, means every new header starts on BEST and reports it to the
         * listener.
         */
        HeaderViewHolder(ItemGameHeaderBinding binding) {
            super(binding.getRoot());
            bannerAdapter = new BannerAdapter(context, bannerClickListener);
            this.binding = binding;
            selectedCategory = Category.BEST;
            updateHeaderState();
            applyTopMargin(headerTopMargin);
            setupBanner();
        }

        /**
         * Only MarginLayoutParams can carry a top margin; any other kind of layout params leaves
         * the pager as it is.
         */
        private void applyTopMargin(int topMarginPx) {
            ViewGroup.LayoutParams lp = binding.viewPagerBanner.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin = topMarginPx;
            }
        }

        private void showFavouritesBadge() {
            binding.ibMainFavouritesBtn.setVisibility(View.VISIBLE);
        }

        private void hideFavouritesBadge() {
            binding.ibMainFavouritesBtn.setVisibility(View.GONE);
        }

        /**
         * Only builds the runnable; posting it is left to scheduleAutoScroll.
         */
        private void scheduleBannerScroll() {
            autoScrollRunnable = () -> scrollBannerNext();
        }

        /**
         * The page-change callback keeps bannerPage equal to the page the user swiped to, so
         * auto-scroll continues from there. The touch listener goes on the pager's first child,
         * which receives the drag events.
         */
        @SuppressLint("ClickableViewAccessibility")
        private void setupBanner() {
            binding.viewPagerBanner.setAdapter(bannerAdapter);
            // Keeps two pages on each side of the current one built, which helps the animated
            // auto-scroll steps.
            binding.viewPagerBanner.setOffscreenPageLimit(2);

            binding.viewPagerBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    bannerPage = position;
                }
            });
            binding.viewPagerBanner.getChildAt(0).setOnTouchListener(this::onBannerTouch);
        }

        /**
         * Each step moves one page forward, animated over 600 ms, and posts the next step. For
         * example, with 3 banners it goes from 30000 to 30001.
         */
        private void scrollBannerNext() {
            // Auto-scroll only advances while autoScrollEnabled is true. Otherwise it stops and does not
            // reschedule itself.
            if (!autoScrollEnabled) return;

            bannerPage += 1;
            TextViewBinder.scrollPage(binding.viewPagerBanner, bannerPage, 600L);
            scheduleAutoScroll();
        }

        /**
         * A finger down pauses auto-scroll, and lifting it starts a fresh 4000 ms wait. Returning
         * false leaves the event to the pager, so swiping still works.
         */
        private boolean onBannerTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelAutoScroll();
                    break;
                case MotionEvent.ACTION_UP:
                    scheduleAutoScroll();
                    break;
            }
            return false;
        }

        private void onBestClick(View v) {
            selectCategory(Category.BEST);
        }

        private void onNewClick(View v) {
            selectCategory(Category.NEW);
        }

        private void onFavouritesClick(View v) {
            selectCategory(Category.FAVOURITES);
        }

        private void onSlotsClick(View v) {
            selectCategory(Category.SLOTS);
        }

        private void onTableClick(View v) {
            selectCategory(Category.TABLE);
        }

        private void onLiveCasinoClick(View v) {
            selectCategory(Category.LIVE_CASINO);
        }

        /**
         * Pins both sides of the selector to the chosen tab. beginDelayedTransition must be called
         * before applyTo so that the constraint change animates; in the other order the selector
         * would jump.
         */
        private void animateCategoryIndicator(int resId) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clTabsLayout);
            set.connect(binding.vSelector.getId(), ConstraintSet.LEFT, resId, ConstraintSet.LEFT);
            set.connect(binding.vSelector.getId(), ConstraintSet.RIGHT, resId, ConstraintSet.RIGHT);

            AutoTransition autoTransition = new AutoTransition();
            TransitionManager.beginDelayedTransition(binding.clTabsLayout, autoTransition);

            set.applyTo(binding.clTabsLayout);
        }

        /**
         * Moves the selector, then draws the tab icon as a bitmap with the accent gradient over
         * it, and gives the label the selected color.
         */
        private void bindCategoryIcon(int buttonResId, int iconResId, ImageView icon, TextView label) {
            animateCategoryIndicator(buttonResId);
            Bitmap base = GeneralTools.drawableToBitmap(context, iconResId);
            Bitmap applied = GeneralTools.applyGradientOverlay(base, accentColor, accentDarkColor);
            icon.setImageBitmap(applied);
            label.setTextColor(Color.parseColor(selectedTextColor));
        }

        /**
         * Puts one tab back to its plain drawable and its unselected label color.
         */
        private void resetCategoryStyles(Category category) {
            switch (category) {
                case BEST:
                    binding.ivBest.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_best));
                    binding.tvBest.setTextColor(Color.parseColor(unselectedTextColor));
                    break;
                case NEW:
                    binding.ivNew.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_new));
                    binding.tvNew.setTextColor(Color.parseColor(unselectedTextColor));
                    break;
                case FAVOURITES:
                    binding.ivFavourites.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favourite));
                    binding.tvFavourites.setTextColor(Color.parseColor(unselectedTextColor));
                    break;
                case SLOTS:
                    binding.ivSlots.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cherries));
                    binding.tvSlots.setTextColor(Color.parseColor(unselectedTextColor));
                    break;
                case TABLE:
                    binding.ivTables.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_roulette));
                    binding.tvTables.setTextColor(Color.parseColor(unselectedTextColor));
                    break;
                case LIVE_CASINO:
                    binding.ivLiveCasino.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_live_casino));
                    binding.tvLiveCasino.setTextColor(Color.parseColor(unselectedTextColor));
                    break;
            }
        }

        /**
         * Setting the listeners again replaces the old ones, so repeated calls do not stack them.
         * The final selectCategory restyles the current tab and calls the listener again.
         */
        private void bindCategoryClicks() {
            binding.ibMainBestBtn.setOnClickListener(this::onBestClick);
            binding.ibMainNewBtn.setOnClickListener(this::onNewClick);
            binding.ibMainFavouritesBtn.setOnClickListener(this::onFavouritesClick);
            binding.ibMainSlotsBtn.setOnClickListener(this::onSlotsClick);
            binding.ibMainTablesBtn.setOnClickListener(this::onTableClick);
            binding.ibMainLiveCasinoBtn.setOnClickListener(this::onLiveCasinoClick);
            selectCategory(selectedCategory);
        }

        /**
         * performClick takes the same path as a user tap, through onSlotsClick into
         * selectCategory.
         */
        public void selectSlots() {
            binding.ibMainSlotsBtn.performClick();
        }

        /**
         * Selecting the category that is already selected resets and restyles the same tab, and
         * still calls the listener.
         */
        public void selectCategory(Category category) {
            // This must run before selectedCategory is overwritten, since it needs the previous
            // tab in order to clear it.
            resetCategoryStyles(selectedCategory);
            selectedCategory = category;
            switch (category) {
                case BEST:
                    bindCategoryIcon(binding.ibMainBestBtn.getId(), R.drawable.ic_best, binding.ivBest, binding.tvBest);
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(HomeFragment.Category.BEST);
                    break;

                case NEW:
                    bindCategoryIcon(binding.ibMainNewBtn.getId(), R.drawable.ic_new, binding.ivNew, binding.tvNew);
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(HomeFragment.Category.NEW);
                    break;

                case FAVOURITES:
                    bindCategoryIcon(binding.ibMainFavouritesBtn.getId(), R.drawable.ic_favourite, binding.ivFavourites, binding.tvFavourites);
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(HomeFragment.Category.FAVOURITES);
                    break;

                case SLOTS:
                    bindCategoryIcon(binding.ibMainSlotsBtn.getId(), R.drawable.ic_cherries, binding.ivSlots, binding.tvSlots);
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(HomeFragment.Category.SLOT);
                    break;

                case TABLE:
                    bindCategoryIcon(binding.ibMainTablesBtn.getId(), R.drawable.ic_roulette, binding.ivTables, binding.tvTables);
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(HomeFragment.Category.TABLES);
                    break;

                case LIVE_CASINO:
                    bindCategoryIcon(binding.ibMainLiveCasinoBtn.getId(), R.drawable.ic_live_casino, binding.ivLiveCasino, binding.tvLiveCasino);
                    if (categoryListener != null)
                        categoryListener.onCategorySelected(HomeFragment.Category.LIVE_CASINO);
                    break;
            }
        }

        /**
         * Also rebinds the tab clicks and reselects the current category each time, which calls
         * the listener.
         */
        private void updateHeaderState() {
            bindCategoryClicks();

            if (inForeground) {
                showFavouritesBadge();
            } else {
                hideFavouritesBadge();
            }
        }

        /**
         * Restarts the banner cycle for a new list. For example, 5 banners start the pager at page
         * 50000; an empty list gives page 0, and no step is posted.
         */
        public void updateBanners() {
            bannerAdapter.setBanners(games);
            // Start far from position 0 so the banner pager can keep scrolling.
            bannerPage = games.size() * 10000;
            // During a fake drag the pager is not moved, but bannerPage still holds the new
            // starting page.
            if (!binding.viewPagerBanner.isFakeDragging()) {
                binding.viewPagerBanner.setCurrentItem(bannerPage, false);
            }
            scheduleBannerScroll();
            if (!games.isEmpty()) {
                scheduleAutoScroll();
            }
        }
    }

    /**
     * Bound once in its constructor, and again through refreshFooter.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        private ViewFooterBinding binding;

        FooterViewHolder(ViewFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            bindFooter();
        }

        /**
         * ORGANIC users get no emblems and their padding is left unchanged. Other users see the
         * emblems plus a bottom padding from resources, which is applied only when the context is
         * non-null.
         */
        void bindFooter() {
            if (LoginStatus.LoginState.ORGANIC.equals(SecurePrefs.getInstance().getUserStatus())) {
                binding.footerEmblems.setVisibility(View.GONE);
            } else {
                binding.footerEmblems.setVisibility(View.VISIBLE);
                if (context != null) {
                    int paddingBottom = context.getResources()
                            .getDimensionPixelSize(R.dimen.not_organic_user_footer_padding_bottom);
                    binding.rootContainer.setPadding(0, 0, 0, paddingBottom);
                }
            }
        }
    }

    /**
     * Wraps LoadMoreButtonView. The click goes to loadMoreListener, and the binds pass on the
     * adapter's current counts.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        private LoadMoreButtonView loadMoreView;

        LoadMoreViewHolder(LoadMoreButtonView view) {
            super(view);
            loadMoreView = view;
            View btn = loadMoreView.getBtnLoadMore();
            // The click listener is attached only when the view exposes a button.
            if (btn != null) {
                btn.setOnClickListener(this::onLoadMoreClick);
            }
        }

        private void onLoadMoreClick(View v) {
            loadMoreListener.onLoadMore();
        }

        void refreshLoadMore() {
            applyLoadMoreVisible(loadMoreVisible);
        }

        /**
         * Passes on the visibility, totalGameCount, the number of GAME rows loaded so far and
         * pageSize; the view decides what to show from these values.
         */
        void applyLoadMoreVisible(boolean visible) {
            loadMoreView.bind(visible, totalGameCount, countGames(), pageSize);
        }
    }

    /**
     * Shows three cards, for tournament, lottery and news. Each card and its title are hidden when
     * the block has no data for it.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {

        private HomeAdditionalBlocksBinding binding;

        /**
         * Picasso keeps only a weak reference to a Target, so holding each one in a final field
         * keeps it alive for as long as the holder exists.
         */
        private final Target cardImageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Clears the spinner animation and any src drawable, because the loaded bitmap
                // goes to the background.
                clearTournamentImage();
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                // The corner radius comes from a resource dimension, so the card shape follows the
                // layout resources.
                drawable.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.news_card_corner_radius));
                binding.tournamentBlock.ivItemTournamentImage.setBackground(drawable);
            }

            // A failed load leaves whatever the card showed before.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        private final Target firstCardImageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                drawable.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.news_card_corner_radius));
                binding.lotteryBlock.ivLotteryImage.setBackground(drawable);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        private final Target secondCardImageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                drawable.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.news_card_corner_radius));
                binding.newsBlock.ivBg.setBackground(drawable);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        /**
         * Binds all three cards once. This holder has no later rebind, so it shows the block as it
         * was when the holder was created.
         */
        NewsViewHolder(HomeAdditionalBlocksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            bindAll();
        }

        private void bindAll() {
            bindTournament();
            bindArticle();
            bindNews();
        }

        private void bindNews() {
            // If the news card is missing, the whole news section, title included, is hidden.
            CardNews news = homeAdditionalBlock.getNews();
            if (news != null) {
                binding.newsBlock.tvTitle.setText(news.getTitle());
                binding.newsBlock.tvMonthDay.setText(DateTools.formatDay(context, news.getDate()));
                binding.newsBlock.tvMonthName.setText(DateTools.formatMonth(context, news.getDate()));
                loadNewsImage(news.getImageUrl());
                // The click passes the whole card object, not just an id.
                binding.newsBlock.getRoot().setOnClickListener(v -> onNewsItemClick(news, v));
            } else {
                binding.newsTitle.setVisibility(View.GONE);
                binding.newsBlock.getRoot().setVisibility(View.GONE);
            }
        }

        /**
         * The tournament price is a string read with Double.parseDouble. A non-numeric price
         * throws a NumberFormatException, and a null price throws a NullPointerException.
         */
        private void bindTournament() {
            OrderDetail tournament = homeAdditionalBlock.getTournament();
            if (tournament != null) {
                binding.tournamentBlock.tvItemTournamentName.setText(tournament.getTitle());
                String prize = GeneralTools.formatBalanceHtml(Double.parseDouble(tournament.getPrice()));
                TextViewBinder.setHtmlText(binding.tournamentBlock.tvItemTournamentPrize, prize);
                bindNewsCountdown(tournament.getEndDate());
                loadTournamentImage(tournament.getImageUrl(), context);
                binding.tournamentBlock.clItemTournament.setOnClickListener(v -> onTournamentItemClick(tournament, v));
            } else {
                binding.tournamentTitle.setVisibility(View.GONE);
                binding.tournamentBlock.getRoot().setVisibility(View.GONE);
            }
        }

        private void onArticleClick(LocalLottery article, View v) {
            itemClickListener.onBannerClick(article.getId());
        }

        private void onNewsItemClick(CardNews card, View v) {
            itemClickListener.onNewsClick(card);
        }

        private void onTournamentItemClick(OrderDetail tournament, View v) {
            itemClickListener.onTournamentClick(tournament.getId());
        }

        /**
         * A non-empty prize text from the server is used as it is. Otherwise the prize sum is
         * formatted as a whole amount in the user's currency.
         */
        private void bindArticle() {
            LocalLottery article = homeAdditionalBlock.getLottery();
            if (article != null) {
                binding.lotteryBlock.tvLotteryName.setText(article.getName());
                String prize;
                if (article.getPrizeFundByString() != null && !article.getPrizeFundByString().isEmpty()) {
                    prize = article.getPrizeFundByString();
                } else {
                    prize = GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().getUserCurrencyCode(), article.getPrizesSum());
                }
                binding.lotteryBlock.tvLotteryPrize.setText(prize);
                bindArticleCountdown(article);
                loadArticleImage(article.getBannerMobile());
                binding.lotteryBlock.layout.setOnClickListener(v -> onArticleClick(article, v));
            } else {
                binding.lotteryTitle.setVisibility(View.GONE);
                binding.lotteryBlock.getRoot().setVisibility(View.GONE);
            }
        }

        /**
         * The image is resized to cardWidth by the lottery card height and center-cropped. An
         * empty or null URL clears the background instead.
         */
        private void loadArticleImage(String imageUrl) {
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get()
                        .load(GraphqlRequests.buildUrl(imageUrl))
                        .resize(cardWidth, context.getResources().getDimensionPixelSize(R.dimen.lottery_active_card_height))
                        .centerCrop()
                        .into(firstCardImageTarget);
            } else {
                binding.lotteryBlock.ivLotteryImage.setBackground(null);
            }
        }

        /**
         * Same approach as the lottery image, but with the news card height and the news
         * background view.
         */
        private void loadNewsImage(String imageUrl) {
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get()
                        .load(GraphqlRequests.buildUrl(imageUrl))
                        .resize(cardWidth, context.getResources().getDimensionPixelSize(R.dimen.news_card_height))
                        .centerCrop()
                        .into(secondCardImageTarget);
            } else {
                binding.newsBlock.ivBg.setBackground(null);
            }
        }

        /**
         * Cancelling the previous timer first keeps a single tournament countdown running. If the
         * date cannot be parsed, the method returns with the timer cancelled and the text
         * unchanged.
         */
        private void bindNewsCountdown(Object endDateObj) {
            if (tournamentTimer != null) tournamentTimer.cancel();
            Date endDate = DateTools.parseServerDate(context, endDateObj);
            if (endDate == null) return;

            long diff = endDate.getTime() - Calendar.getInstance().getTimeInMillis();
            // Integer division by the milliseconds in a day drops the remainder. For example, 3.5
            // days gives 3, shown as a plural day count; 36 hours gives 1, which starts the
            // per-second countdown.
            long daysLeft = diff / 86400000L;

            if (daysLeft < 2) {
                // A negative diff, meaning the end is already past, still reaches this branch. The
                // timer is kept so that the next bind or a detach cancels it.
                tournamentTimer = new CountDownTimer(diff, 1000) {
                    String timeStr = "";

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The hours are the full count, so they can reach 47 within the two-day
                        // window; the minutes and seconds are the leftovers. For example,
                        // 5,025,000 ms shows as "01:23:45".
                        timeStr = String.format("%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        binding.tournamentBlock.tvItemTournamentDay.setText(timeStr);
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                tournamentTimer.start();
            } else {
                // daysLeft is used both to pick the plural form and as the number in the format.
                String daysText = context.getResources().getQuantityString(R.plurals.days, (int) daysLeft, (int) daysLeft);
                binding.tournamentBlock.tvItemTournamentDay.setText(daysText);
            }
        }

        /**
         * Works like bindNewsCountdown, but it reads the lottery's finish time, uses lotteryTimer
         * and writes to the lottery card.
         */
        private void bindArticleCountdown(LocalLottery article) {
            if (lotteryTimer != null) lotteryTimer.cancel();
            Date endDate = DateTools.parseServerDate(context, article.getFinishAt());
            if (endDate == null) return;
            long diff = endDate.getTime() - Calendar.getInstance().getTimeInMillis();
            long daysLeft = diff / 86400000L;

            if (daysLeft < 2) {
                lotteryTimer = new CountDownTimer(diff, 1000) {
                    String timeStr = "";

                    @Override
                    public void onTick(long millisUntilFinished) {
                        timeStr = String.format("%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        binding.lotteryBlock.tvToEnd.setText(timeStr);
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                lotteryTimer.start();
            } else {
                String daysText = context.getResources().getQuantityString(R.plurals.days, (int) daysLeft, (int) daysLeft);
                binding.lotteryBlock.tvToEnd.setText(daysText);
            }
        }

        /**
         * Takes the context as a parameter for the resource lookup. An empty URL clears the
         * tournament image instead.
         */
        private void loadTournamentImage(String imageUrl, Context ctx) {
            if (!TextUtils.isEmpty(imageUrl)) {
                Picasso.get()
                        .load(GraphqlRequests.buildUrl(imageUrl))
                        .resize(cardWidth, ctx.getResources().getDimensionPixelSize(R.dimen.tournaments_big_card_height))
                        .centerCrop()
                        .into(cardImageTarget);
            } else {
                clearTournamentImage();
            }
        }

        /**
         * setImageResource(0) removes any src drawable, so only the background bitmap is shown.
         */
        private void clearTournamentImage() {
            binding.tournamentBlock.ivItemTournamentImage.clearAnimation();
            binding.tournamentBlock.ivItemTournamentImage.setImageResource(0);
            binding.tournamentBlock.ivItemTournamentImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * One game cell. It shows a spinning placeholder until Picasso delivers the rounded image, or
     * falls back to the default thumbnail.
     */
    class GameViewHolder extends RecyclerView.ViewHolder {

        ItemGameBinding binding;
        Picasso picasso;
        Game game;
        /**
         * Built once per holder and reused across binds. Keeping it in a field keeps Picasso's
         * weakly held target alive.
         */
        Target imageTarget;

        GameViewHolder(ItemGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            picasso = Picasso.get();

            // Both results stop the spinner through resetImage. A failure shows the default
            // thumbnail.
            imageTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    resetImage();
                    binding.ivItemGameImage.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    resetImage();
                    binding.ivItemGameImage.setImageResource(R.drawable.default_thumb_rounded);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
        }

        private void onGameClick(View v) {
            gameClickListener.onGameClick(game, v);
        }

        /**
         * The order matters: the old animation is cleared, the margins and size are set, then the
         * spinner starts before the load. item.getGame() must not be null, because getName is
         * called on it.
         */
        void bind(HomeItem item, final int position) {
            binding.ivItemGameImage.clearAnimation();
            applyMargins(position);
            refreshGameLayout();

            Animation rotation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.rotation_loader);
            game = item.getGame();

            binding.ivItemGameImage.setImageResource(R.drawable.ic_preload);
            binding.ivItemGameImage.startAnimation(rotation);
            binding.tvItemGameName.setText(game.getName());

            // Without a URL no request is made, and the default thumbnail replaces the spinner at
            // once.
            if (!TextUtils.isEmpty(game.getImageUrl())) {
                int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.game_icon_corner_radius);
                picasso
                        .load(GraphqlRequests.buildUrl(game.getImageUrl()))
                        .resize(imageSize, imageSize)
                        .transform(new CircleTransformation(cornerRadius))
                        .into(imageTarget);
            } else {
                resetImage();
                binding.ivItemGameImage.setImageResource(R.drawable.default_thumb_rounded);
            }

            // The listener reads the game field only when clicked, so it always sees the latest
            // bind.
            binding.getRoot().setOnClickListener(this::onGameClick);
        }

        /**
         * Forces a square image of imageSize pixels. Its setLayoutParams call also commits any
         * margin that applyMargins set on the same params.
         */
        void refreshGameLayout() {
            ViewGroup.LayoutParams params = binding.ivItemGameImage.getLayoutParams();
            params.height = imageSize;
            params.width = imageSize;
            binding.ivItemGameImage.setLayoutParams(params);
        }

        /**
         * Applies only on the three search screens; HOME rows keep their margins. Positions 0 to
         * spanCount - 1 get a top margin, so on GAME_SEARCH positions 0 to 2 get one and position
         * 3 does not.
         */
        void applyMargins(int position) {
            if (ScreenType.GAME_SEARCH.equals(screenType) ||
                    ScreenType.INGAME_MENU_SEARCH_PORTRAIT.equals(screenType) ||
                    ScreenType.INGAME_MENU_SEARCH_LANDSCAPE.equals(screenType)) {

                // Cells per row: 4 on landscape in-game search, 2 on portrait in-game search and 3
                // on GAME_SEARCH.
                int spanCount = ScreenType.INGAME_MENU_SEARCH_LANDSCAPE.equals(screenType) ? 4 :
                        ScreenType.INGAME_MENU_SEARCH_PORTRAIT.equals(screenType) ? 2 : 3;

                // This edits the params in place, and the change appears when refreshGameLayout
                // calls setLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivItemGameImage.getLayoutParams();

                // Only the first row gets a top margin.
                if (position <= spanCount - 1) {
                    int marginTop = context.getResources().getDimensionPixelSize(R.dimen.size_16);
                    layoutParams.setMargins(0, marginTop, 0, 0);
                } else {
                    layoutParams.setMargins(0, 0, 0, 0);
                }
            }
        }

        /**
         * Stops the spinner and uses a scale type that keeps the whole bitmap inside the view.
         */
        void resetImage() {
            binding.ivItemGameImage.clearAnimation();
            binding.ivItemGameImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }
}
