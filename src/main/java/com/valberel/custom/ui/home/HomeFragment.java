/*
 * Runs the home screen, a three-column grid of games plus full-width banners, header and extra
 * blocks, all held by one HomeAdapter. Choosing a category calls loadCategory, which shows the
 * load indicator and asks the view model for a page of PAGE_SIZE games at a given offset. Results
 * come back through LiveData observers as Resource objects. Successful pages replace the list at
 * offset 0 and are appended otherwise; failures go to the hosting MainActivity. Clicks on games,
 * slides, lotteries, tournaments and news are forwarded to MainActivity. Login-state changes are
 * dispatched to child components, and banner auto-scroll follows the resume/pause and stop
 * callbacks.
 */
package com.valberel.custom.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.list.CardNews;
import app.list.ContentSource;
import app.list.Game;
import app.list.GameListPage;
import app.list.HomeBlocks;
import app.list.HomeItem;
import app.list.LoginStatus;
import app.list.NavigationRequest;
import app.list.ScreenType;
import app.list.SharedGameState;

import app.ui.binding.FragmentHomeBinding;

import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.tools.GridSpacingDecoration;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.interfaces.AccountStateDispatcher;
import com.valberel.custom.ui.interfaces.AccountStateListener;
import com.valberel.custom.ui.interfaces.GameClickListener;
import com.valberel.custom.ui.interfaces.StringCallback;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page
 * Fetches categories of games per tab
 *
 */
public class HomeFragment extends Fragment implements GameClickListener, StringCallback, AccountStateListener {

    /**
     * The span lookup in onCreateView gives each game item one of these columns, so three games
     * share a row, while every other item type spans all three.
     */
    static final int SPAN_COUNT = 3;

    enum Category {
        BEST,
        NEW,
        FAVOURITES,
        SLOT,
        TABLES,
        LIVE_CASINO
    }

    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Paging uses the current game count as the skip value: after two pages, 24 games are shown,
     * so the next request asks for 12 more starting at 24.
     */
    public static final int PAGE_SIZE = 12; // how many to load on request

    // ------------------------------------------------------------------------

    private final HomeAdapter.CategoryListener stateListener = category -> {
        // observe category changes
        onCategorySelected(category);
    };

    /**
     * Each handler checks getActivity for null, because a click can arrive after the fragment has
     * been detached. It then casts the host to MainActivity, which this fragment expects to be its
     * activity.
     */
    private final HomeAdapter.HomeItemListener itemListener = new HomeAdapter.HomeItemListener() {
        @Override
        public void onBannerClick(int lotteryId) {
            FragmentActivity ctx = getActivity();

            if (ctx != null) {
                ((MainActivity) ctx).openLotteryResults(lotteryId, false);
            }
        }

        @Override
        public void onTournamentClick(int tournamentId) {
            FragmentActivity ctx = getActivity();

            if (ctx != null) {
                ((MainActivity) ctx).openTournament(tournamentId);
            }
        }

        @Override
        public void onNewsClick(CardNews cardNews) {
            FragmentActivity ctx = getActivity();

            if (ctx != null) {
                NavigationRequest nr = new NavigationRequest(NavigationRequest.NavigationType.CARD_NEWS, cardNews);
                ((MainActivity) ctx).openNewsInternal(nr);
            }
        }
    };

    /**
     * Passing adapter.countGames() as the offset makes a retry or load-more request continue after
     * the last game already shown, within the selected category.
     */
    private final HomeAdapter.LoadMoreListener retryListener = new HomeAdapter.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadCategory(selectedCategory, adapter.countGames());
        }
    };

    // ------------------------------------------------------------------------

    private HomeAdapter adapter;

    // used to track loading more
    private Category selectedCategory;

    // loaders attached to view model
    private HomeViewModel viewModel;

    /**
     * Kept across view recreation: onCreateView reuses this binding and the adapter when games are
     * already loaded, so the list is not rebuilt.
     */
    private FragmentHomeBinding binding;

    /**
     * Calculate banner optimal width
     * @return banner width
     */
    private int calculateBannerWidth() {
        // Usable width is the screen width minus the horizontal margin on both sides; for example,
        // a 1080 px screen with a 48 px margin gives 1080 - 96 = 984.
        Context context = getContext();
        final int screen = GeneralTools.getScreenWidth(context);
        final int padding = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);

        return screen - padding * 2;
    }

    public HomeFragment() {
        super();
    }

    /**
     * Load newly selected category
     *
     * @param category selected
     */
    private void onCategorySelected(Category category) {
        // same category
        if (category.equals(selectedCategory)) {
            // Picking the category already shown does nothing, so paging state is not reset. A
            // null selectedCategory never equals a category, so the first selection always loads.
            return;
        }

        // Stored before loading so that later load-more requests page through the new category,
        // starting from offset 0.
        selectedCategory = category;
        loadCategory(category, 0);
    }

    /**
     * Show slides on UI thread
     *
     * @param r value from fetcher
     */
    private void onSlidesLoaded(Resource r) {
        // The slide list from the resource is handed to the adapter through setGames.
        adapter.setGames((List) r.getData());
    }

    /**
     * Show error from response
     *
     * @param resource to extract failure from
     */
    private void showSlidesError(Resource resource) {
        ((MainActivity) getActivity()).showApolloError((ApolloException) resource.getFailure());
    }

    /**
     * Handle slides
     * @param r Resource to handle
     */
    private void handleSlidesResult(Resource r) {
        // Results are handled only when the fragment is added and has an activity. Success and
        // failure both hop to the UI thread, and any other status is ignored.
        switch (r.getStatus()) {
            case SUCCESS:
                final Activity ctx = getActivity();

                if (ctx != null) {
                    if (isAdded()) {
                        ctx.runOnUiThread(() -> onSlidesLoaded(r));
                    }
                }
                break;
            case FAILURE:
                Log.e(TAG, "Failed to load slides: " + r.getFailure());
                // display error message
                if (getActivity() != null) {
                    if (isAdded()) {
                        getActivity().runOnUiThread(() -> showSlidesError(r));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Show games on UI thread
     *
     * @param r value from fetcher
     */
    private void onGamesLoaded(Resource r) {
        // A page with offset 0 replaces the whole game list; any other offset is appended ahead of
        // the load footer. An empty first page shows a snackbar, and an empty later page shows a
        // toast.
        final GameListPage data = (GameListPage) r.getData();

        if (data != null) {
            // resulting page with batch of items
            adapter.setTotalGameCount(data.getTotalCount());

            List<Game> games = data.getGames();

            // initial list
            if (data.getOffset() == 0) {
                // check page list
                if (games.size() == 0) {
                    // nothing found to load
                    Snackbar.make(binding.list, R.string.no_games_here, Snackbar.LENGTH_SHORT).show();
                }

                // browsing categories
                List<HomeItem> items = new ArrayList<>();

                for (Game g : games) {
                    items.add(new HomeItem(HomeItem.HomeItemType.GAME, g));
                }

                // The first page goes through updateItems, which the adapter uses to start the
                // list over for the newly chosen category.
                adapter.updateItems(items);
            } else {
                // paging page
                List<HomeItem> items = new ArrayList<>();

                for (Game g : games) {
                    items.add(new HomeItem(HomeItem.HomeItemType.GAME, g));
                }

                // Later pages go in before the load-more item, so the footer stays at the end of
                // the list.
                adapter.insertItemsBeforeLoad(items);

                // display descriptive hint
                if (games.size() == 0) {
                    Toast.makeText(getContext(),"Nothing to load in that category", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Runs even when the page data is null, so the indicator shown by loadCategory is always
        // hidden once a successful result is processed.
        adapter.setLoadMoreVisible(false);
    }

    /**
     * Show error from response
     *
     * @param resource to extract failure from
     */
    private void showGamesError(Resource resource) {
        ((MainActivity) getActivity()).showApolloError((ApolloException) resource.getFailure());
    }

    /**
     * Handle games
     * @param r Resource to handle
     */
    private void handleGamesResult(Resource r) {
        // A success is posted to the root view's message queue, but only while the fragment is
        // added; without that check the binding could belong to a view that is gone.
        switch (r.getStatus()) {
            case SUCCESS:
                if (!isAdded()) {
                    return;
                }

                binding.getRoot().post(() -> onGamesLoaded(r));
                break;
            case FAILURE:
                Log.e(TAG, "Failed to load games: " + r.getFailure());
                // display error message
                if (getActivity() != null) {
                    if (isAdded()) {
                        getActivity().runOnUiThread(() -> showGamesError(r));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Couple with additional views
     * @param r Resource to handle
     */
    private void handleBlocksResult(Resource r) {
        // Blocks go to the adapter right away, with no thread hop and no isAdded check. On failure
        // the error is shown only if an activity is present.
        switch (r.getStatus()) {
            case SUCCESS:
                adapter.setHomeAdditionalBlock((HomeBlocks) r.getData());
                break;
            case FAILURE:
                Log.e(TAG, "Failed to load home additional blocks: " + r.getFailure());
                // display error message
                final Activity ctx = getActivity();
                if (ctx != null) {
                    ((MainActivity) ctx).showApolloError((ApolloException) r.getFailure());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set up the list and request games and additional blocks
     *
     * @param inflater           {@link LayoutInflater}
     * @param container          {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     * @return created {@link View}
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // create handle to ViewModel objects
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Observers are tied to the view lifecycle, so they are registered again each time a new
        // view is created, before any loading starts.
        observeViewModel();

        // build the list only when there is no binding yet or no games loaded
        if (binding == null || adapter.countGames() == 0) {
            // binding == null is tested first, so countGames is never called before an adapter
            // exists. When the view returns with games already loaded, the old binding and adapter
            // are kept as they are.
            binding = FragmentHomeBinding.inflate(getLayoutInflater());

            // The fragment passes itself twice, taking two listener roles for the adapter, one of
            // them being the StringCallback for banner links.
            adapter = new HomeAdapter(getContext(),
                    GeneralTools.calculateGameIconWidth(getActivity(), ScreenType.HOME),
                    calculateBannerWidth(),
                    this,
                    this,
                    stateListener,
                    itemListener,
                    retryListener,
                    ScreenType.HOME);
            // The header's top margin equals the status bar height, so the header content starts
            // below the status bar.
            adapter.setHeaderTopMargin(GeneralTools.getStatusBarHeight(getContext()));

            final GridLayoutManager layout = new GridLayoutManager(getContext(), SPAN_COUNT);

            // expand
            layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // handle game item span size
                    if (adapter.getItemViewType(position) == HomeItem.HomeItemType.GAME.getViewType()) {
                        return 1;
                    }

                   return SPAN_COUNT;
                }
            });

            binding.list.setLayoutManager(layout);
            binding.list.setAdapter(adapter);

            // Spacing comes from dimensions: outer margins at the list edges, gaps between columns
            // and a gap below each row, all applied by GridSpacingDecoration for three columns.
            final int margin = getContext().getResources().getDimensionPixelSize(R.dimen.game_icon_start_end_margin);
            final int leftRightSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.game_icon_left_right_spacing);
            final int bottomSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.game_icon_bottom_spacing);
            binding.list.addItemDecoration(
                    new GridSpacingDecoration(
                            SPAN_COUNT,
                            margin,
                            leftRightSpacing,
                            bottomSpacing,
                            ScreenType.HOME));

            // A fresh list always starts on BEST at offset 0. loadInitialData separately requests
            // the other home content from the view model.
            selectedCategory = Category.BEST;
            adapter.clearItems();
            loadCategory(selectedCategory, 0);
            viewModel.loadInitialData();
        }

        // Runs on every view creation, whether the list was rebuilt or reused, so child components
        // get the current login state.
        onStateChanged(SecurePrefs.getInstance().getUserStatus());
        setupWindowInsets();

        return binding.getRoot();
    }

    /**
     * Slide callback
     *
     * @param url from link to handle
     */
    @Override
    public void onResult(String url) {
        // Empty links are ignored. A user who is not logged in is sent to the enter screen instead
        // of the link. Otherwise MainActivity handles the link as a deep link from slides; a
        // missing or different host activity is silently ignored by the catch.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            if (SecurePrefs.getInstance().getUserStatus().equals(LoginStatus.LoginState.NOT_LOGGED)) {
                ((MainActivity) getActivity()).openEnterScreen(false);
                return;
            }

            final MainActivity ctx = ((MainActivity) getActivity());
            ctx.handleDeepLink(url, ContentSource.SLIDES);
        } catch (NullPointerException | ClassCastException ignore) {
        }
    }

    @Override
    public void onOrganicState() {
        adapter.refreshFooter();
    }

    /**
     * let adapter know to refresh footer
     */
    @Override
    public void onPlayerState() {
        // The logged-in player state resumes the adapter before refreshing its footer;
        // onNotLoggedState pauses it instead.
        adapter.onResume();
        adapter.refreshFooter();
    }

    @Override
    public void onPause() {
        // Banner auto-scroll is switched off on the way out and switched back on in onResume,
        // matching this pair of lifecycle callbacks.
        adapter.setAutoScrollEnabled(false);

        super.onPause();
    }

    /**
     * Present game to user in separate activity
     *
     * @param g game
     * @param v view (used for transition)
     */
    @Override
    public void onGameClick(Game g, View v) {
        // only update for one
        SharedGameState st = SharedGameState.getInstance();
        // The shared singleton holds the picked game so the pregame screen can read it.
        st.game = g;

        // also, keep reference to loaded bitmap if present
        ImageView gameImage = (ImageView) v.findViewById(R.id.iv_item_game_image);

        // Only bitmap-backed drawables are captured, so a placeholder or other drawable type is
        // not stored as the thumbnail.
        if (gameImage.getDrawable() instanceof BitmapDrawable) {
            st.thumbnail = ((BitmapDrawable) gameImage.getDrawable()).getBitmap();
        }

        openGame(g, v);
    }

    private void openGame(Game g, View v) {
        FragmentActivity ctx = getActivity();

        // The clicked view is passed on so the host can use it for the transition into the pregame
        // screen.
        if (ctx != null) {
            ((MainActivity) ctx).showPregame2(g, v);
        }
    }

    /**
     * let adapter know to refresh footer
     */
    @Override
    public void onNotLoggedState() {
        adapter.onPause();
        adapter.refreshFooter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Auto-scroll is turned back on here after being turned off in onPause.
        adapter.setAutoScrollEnabled(true);
    }

    public void selectCategory(HomeTabs.Category c) {
        // The tab category is mapped by constant name, so every HomeTabs.Category name must also
        // exist in HomeAdapter.Category, or valueOf throws IllegalArgumentException.
        adapter.setCategory(HomeAdapter.Category.valueOf(c.name()));
    }

    /**
     * Reloads the shown category and the login-dependent parts after the account changed.
     */
    public void refresh() {
        // Reloads from offset 0, so the list starts over for the current category instead of
        // keeping its pages.
        onStateChanged(SecurePrefs.getInstance().getUserStatus());
        loadCategory(selectedCategory, 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, asking the view model to refresh with the stored ref code.
        viewModel.refresh(SecurePrefs.getInstance().getRefCode());
    }

    @Override
    public void onStop() {
        super.onStop();

        // On stop, any pending auto-scroll is cancelled, in addition to being disabled in onPause.
        adapter.cancelAutoScroll();
    }

    /**
     * Reload favourites here if they have changed
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // favourites changed while away
        if (Category.FAVOURITES == selectedCategory && SharedGameState.getInstance().favouritesChanged) {
            // Only the favourites list is reloaded; other categories do not depend on this flag.
            loadCategory(selectedCategory, 0);
        }

        // The flag is cleared in every case, so a change is acted on at most once; if another
        // category is shown, the change is dropped.
        SharedGameState.getInstance().favouritesChanged = false;
    }

    private void loadFavourites(int skip) {
        viewModel.loadFavouriteGames(PAGE_SIZE, skip);
    }

    private void loadCategory(Category category, int skip) {
        // The indicator is shown before the request and hidden by onGamesLoaded. A null category
        // reaches the final else, which hides it again and logs a warning.
        adapter.setLoadMoreVisible(true);

        if (category == Category.BEST) {
            viewModel.loadBestGames(PAGE_SIZE, skip);
        } else if (category == Category.NEW) {
            viewModel.loadNewGames(PAGE_SIZE, skip);
        } else if (category == Category.FAVOURITES) {
            loadFavourites(skip);
        } else if (category == Category.SLOT) {
            viewModel.loadSlotGames(PAGE_SIZE, skip);
        } else if (category == Category.TABLES) {
            viewModel.loadTableGames(PAGE_SIZE, skip);
        } else if (category == Category.LIVE_CASINO) {
            viewModel.loadLiveCasinoGames(PAGE_SIZE, skip);
        } else {
            adapter.setLoadMoreVisible(false);
            Log.w(TAG, "Load incorrect state: " + category);
        }
    }

    /**
     * Retrieve fetched data
     */
    private void observeViewModel() {
        // All three streams are observed through the view lifecycle owner, so updates stop when
        // the view is destroyed.
        viewModel.getSlides().observe(getViewLifecycleOwner(), r -> handleSlidesResult(r));
        viewModel.getGames().observe(getViewLifecycleOwner(), r -> handleGamesResult(r));
        viewModel.getHomeBlocks().observe(getViewLifecycleOwner(), resource -> handleBlocksResult(resource));
    }

    /**
     * Apply window insets to the list
     */
    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.list, (v, insets) -> applyWindowInsets(v, insets));
    }

    /**
     * The system window's bottom inset becomes the list's bottom padding, so the last rows can
     * scroll clear of the navigation area. The insets are returned unchanged for other listeners.
     */
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        // apply inset as bottom padding
        binding.list.setPadding(
                binding.list.getPaddingLeft(),
                binding.list.getPaddingTop(),
                binding.list.getPaddingRight(),
                insets.getSystemWindowInsetBottom()
        );
        return insets;
    }

    /**
     * Simply pass state to child components
     * @param state new account state
     */
    @Override
    public void onStateChanged(LoginStatus.LoginState state) {
        // The state is handed to AccountStateDispatcher, which calls back into onOrganicState,
        // onPlayerState or onNotLoggedState as it sees fit.
        AccountStateDispatcher.dispatchState(this, state);
    }
}
