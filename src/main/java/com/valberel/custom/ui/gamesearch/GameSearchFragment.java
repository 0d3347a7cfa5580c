/*
 * Shows a game grid driven by a search box: an empty query lists popular games, any other text
 * pages through name matches, and a search with no match falls back to the popular list under a
 * not-found notice. onCreateView picks one of two layouts by screen type, wires a HomeAdapter into
 * a grid and subscribes to the view model's three live data streams. The text watcher and
 * onLoadMore then send requests back through the same view model, using the coroutine scope the
 * view owns. The query field is the shared state: result handlers check it to decide whether a
 * result still applies.
 */
package com.valberel.custom.ui.gamesearch;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.valberel.custom.network.GameSearchViewModel;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.home.HomeAdapter;
import com.valberel.custom.ui.interfaces.GameClickListener;

import java.util.ArrayList;
import java.util.List;

import app.list.Game;
import app.list.GameListPage;
import app.list.HomeItem;
import app.list.ScreenType;
import app.list.SharedGameState;
import app.ui.binding.FragmentGameSearchBinding;
import app.ui.binding.InGameMenuSearchBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Searches games by name and lists the popular games before a search and when nothing matches;
 * a game opens its pregame card. It is also the search tab of the in-game menu.
 */
public class GameSearchFragment extends Fragment implements GameClickListener, HomeAdapter.LoadMoreListener {

    /**
     * Key under which create stores the screen type; onCreateView reads it back from the
     * arguments, so the choice survives the fragment being recreated.
     */
    private static final String SCREEN_TYPE_ARG = "screenType";
    /**
     * Games asked for per request: the popular list, the first search page and every later page
     * alike.
     */
    private static final int PAGE_SIZE = 12;

    private final GameSearchViewModel viewModel = new GameSearchViewModel();
    /**
     * Owned by the view: created in onCreateView and cancelled in onDestroyView, so requests
     * started for one view stop with it.
     */
    private CoroutineScope scope;
    /**
     * Used when no screen type argument is given.
     */
    private ScreenType screenType = ScreenType.GAME_SEARCH;
    private HomeAdapter adapter;
    private View noGamesFound;
    private View popularTitle;
    /**
     * The last trimmed text searched. It outlives the view, so a rebuilt view repeats it, and it
     * starts empty, so the first view shows popular games.
     */
    private String query = "";

    public static GameSearchFragment create(ScreenType screenType) {
        GameSearchFragment fragment = new GameSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(SCREEN_TYPE_ARG, screenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().getSerializable(SCREEN_TYPE_ARG) != null) {
            screenType = (ScreenType) getArguments().getSerializable(SCREEN_TYPE_ARG);
        }
        View root;
        EditText searchEdit;
        RecyclerView list;
        // The two layouts fill the same roles under different ids; only the standalone screen has
        // a close button, which pops the navigation back stack.
        if (ScreenType.GAME_SEARCH == screenType) {
            FragmentGameSearchBinding binding = FragmentGameSearchBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            searchEdit = binding.searchEditText;
            list = binding.gamesRecyclerView;
            noGamesFound = binding.noGamesFoundText;
            popularTitle = binding.popularGameText;
            binding.closeSearchButton.setOnClickListener(v -> Navigation.findNavController(v).popBackStack());
        } else {
            InGameMenuSearchBinding binding = InGameMenuSearchBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            searchEdit = binding.searchEdit;
            list = binding.gamesList;
            noGamesFound = binding.noGamesFoundContainer;
            popularTitle = binding.popularTitleText;
        }

        // The landscape in-game menu uses four columns and every other screen type three.
        final int spanCount = ScreenType.INGAME_MENU_SEARCH_LANDSCAPE == screenType ? 4 : 3;
        adapter = new HomeAdapter(GeneralTools.calculateGameIconWidth(requireContext(), screenType),
                this, null, this, screenType, requireContext(), PAGE_SIZE);
        GridLayoutManager layout = new GridLayoutManager(getContext(), spanCount);
        // Game cells take one column, and any other item kind spans the whole row.
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == HomeItem.HomeItemType.GAME.getViewType() ? 1 : spanCount;
            }
        });
        list.setLayoutManager(layout);
        list.setAdapter(adapter);

        scope = CoroutineScopeKt.MainScope();
        // The observers are tied to the view lifecycle, so results that arrive after onDestroyView
        // reach no views.
        viewModel.getGamesByNameLiveData().observe(getViewLifecycleOwner(), this::onGamesFound);
        viewModel.getPopularGamesLiveData().observe(getViewLifecycleOwner(), this::onPopularGames);
        viewModel.getApolloExceptionLiveData().observe(getViewLifecycleOwner(), this::onError);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit searches at once with trimmed text; text of only spaces trims to empty
                // and brings back the popular list.
                search(s.toString().trim());
            }
        });
        // Runs the stored query again, or loads popular games when it is empty.
        search(query);
        return root;
    }

    @Override
    public void onDestroyView() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroyView();
    }

    /**
     * Shows the loading indicator first; every result handler and the error handler hide it again.
     * An empty query clears the not-found notice, because the popular list is not a failed search;
     * any other text asks for the first page at offset 0.
     */
    private void search(String text) {
        query = text;
        adapter.setLoadMoreVisible(true);
        if (text.isEmpty()) {
            noGamesFound.setVisibility(View.GONE);
            viewModel.loadPopularGames(PAGE_SIZE, scope);
        } else {
            viewModel.loadGamesByName(text, PAGE_SIZE, 0, scope);
        }
    }

    /**
     * Wraps each game as a GAME item, the one type the span lookup gives a single column.
     */
    private static List<HomeItem> toItems(List<Game> games) {
        List<HomeItem> items = new ArrayList<>();
        for (Game game : games) {
            items.add(new HomeItem(HomeItem.HomeItemType.GAME, game));
        }
        return items;
    }

    /**
     * Name-search results are ignored once the box is empty, because the popular list owns the
     * grid then. An offset above 0 marks a later page, handed to insertItemsBeforeLoad; offset 0
     * replaces the grid.
     */
    private void onGamesFound(GameListPage page) {
        if (query.isEmpty()) {
            return;
        }
        adapter.setTotalGameCount(page.getTotalCount());
        if (page.getOffset() > 0) {
            adapter.insertItemsBeforeLoad(toItems(page.getGames()));
        } else if (page.getGames().isEmpty()) {
            // Nothing matches: say so and offer the popular games instead.
            noGamesFound.setVisibility(View.VISIBLE);
            // Returns before hiding the loading indicator, which stays until the popular list
            // arrives and onPopularGames hides it.
            viewModel.loadPopularGames(PAGE_SIZE, scope);
            return;
        } else {
            noGamesFound.setVisibility(View.GONE);
            // Matches replace the popular list, so its title is hidden too.
            popularTitle.setVisibility(View.GONE);
            adapter.updateItems(toItems(page.getGames()));
        }
        adapter.setLoadMoreVisible(false);
    }

    /**
     * The popular list is a single page. Its total is its own size, and onLoadMore never asks for
     * more of it, because it pages only while a query is set.
     */
    private void onPopularGames(GameListPage page) {
        popularTitle.setVisibility(View.VISIBLE);
        adapter.setTotalGameCount(page.getGames().size());
        adapter.updateItems(toItems(page.getGames()));
        adapter.setLoadMoreVisible(false);
    }

    /**
     * The loading indicator is hidden either way, but only a MainActivity host shows the error.
     */
    private void onError(ApolloException e) {
        adapter.setLoadMoreVisible(false);
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showApolloError(e);
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page at the number of games already shown: with 12 on screen the
        // request skips 12 and fetches games 13 to 24.
        if (!query.isEmpty()) {
            adapter.setLoadMoreVisible(true);
            viewModel.loadGamesByName(query, PAGE_SIZE, adapter.countGames(), scope);
        }
    }

    @Override
    public void onGameClick(Game game, View thumbView) {
        // The singleton carries the game and its thumbnail bitmap to the pregame screen; a
        // drawable that isn't a BitmapDrawable leaves the thumbnail null.
        SharedGameState state = SharedGameState.getInstance();
        state.game = game;
        ImageView image = thumbView.findViewById(R.id.iv_item_game_image);
        state.thumbnail = image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
        // When the parent is a DialogFragment, that dialog is dismissed before the pregame card
        // opens.
        if (getParentFragment() instanceof DialogFragment) {
            ((DialogFragment) getParentFragment()).dismiss();
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showPregame2(game, thumbView);
        }
    }
}
