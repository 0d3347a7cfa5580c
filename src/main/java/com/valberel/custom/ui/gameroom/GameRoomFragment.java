/*
 * Shows the game hall as a three-column grid driven by one flat items list: a full-width header at
 * index 0, game cells in between and a full-width load row always last. The tab and sort order
 * pick which GameRoomViewModel loader runs; pages return through the games LiveData and failures
 * through the exception LiveData. Paging is by offset: the load row requests from countGames(), a
 * page at offset 0 replaces the cells, and totalCount with the loading flag decide how the load
 * row draws. items lives in the fragment rather than the view, so a rebuilt view reuses it without
 * reloading.
 */
package com.valberel.custom.ui.gameroom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.squareup.picasso.Picasso;
import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.tools.CircleTransformation;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.interfaces.GameClickListener;
import com.valberel.custom.ui.views.LoadMoreButtonView;

import java.util.ArrayList;
import java.util.List;

import app.graphql.schema.GameOrderField;
import app.list.Game;
import app.list.GameListPage;
import app.list.ListItem;
import app.list.LoginStatus;
import app.list.ScreenType;
import app.list.SharedGameState;
import app.ui.binding.FragmentGameRoomBinding;
import app.ui.binding.GameRoomHeaderBinding;
import app.ui.binding.ItemGameBinding;
import app.ui.binding.ItemGameRoomSpinnerCloseBinding;
import app.ui.binding.ItemGameRoomSpinnerOpenBinding;

/**
 * The game hall: new, slot, table and favourite games, a page at a time, sorted by the field
 * chosen in the header; a game opens its pregame card.
 */
public class GameRoomFragment extends Fragment implements GameClickListener {

    /**
     * Game cells take one column each; the header and load row take all three, per the span
     * lookup.
     */
    private static final int SPAN_COUNT = 3;

    /**
     * The current tab chooses the loader called in load().
     */
    private enum Tab {NEW, SLOTS, TABLES, FAVOURITES}

    private GameRoomViewModel viewModel;
    /**
     * Invariant: index 0 is the header and the last index is the load row; games are only inserted
     * or cleared between them.
     */
    private final List<ListItem> items = new ArrayList<>();
    private final RoomAdapter adapter = new RoomAdapter();
    private Tab tab = Tab.NEW;
    private GameOrderField order = GameOrderField.alphabet;
    /**
     * Total reported by the latest page, passed to the load row together with the number of games
     * shown.
     */
    private int totalCount;
    /**
     * True from a request until its page or error arrives; the load row draws from it.
     */
    private boolean loading;
    /**
     * Icon edge in pixels, recomputed on each view creation and used both for cell size and the
     * Picasso resize.
     */
    private int imageSize;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGameRoomBinding binding = FragmentGameRoomBinding.inflate(inflater, container, false);
        imageSize = GeneralTools.calculateGameIconWidth(requireContext(), ScreenType.GAME_ROOM);
        GridLayoutManager layout = new GridLayoutManager(getContext(), SPAN_COUNT);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, with 5 games the grid shows the header, a row of 3, a row of 2,
                // then the load row.
                return items.get(position).getItemViewType() == ListItem.ItemViewType.GAME ? 1 : SPAN_COUNT;
            }
        });
        binding.list.setLayoutManager(layout);
        binding.list.setAdapter(adapter);

        // Scoped to this fragment, so the ViewModel and its LiveData persist across view
        // re-creation along with items.
        viewModel = new ViewModelProvider(this).get(GameRoomViewModel.class);
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed.
        viewModel.getGamesLiveData().observe(getViewLifecycleOwner(), this::onPage);
        viewModel.getGamesLoadApolloExceptionLiveData().observe(getViewLifecycleOwner(), this::onError);
        // Only the first view creation seeds the header and load row and requests the first page;
        // later views reuse items as they stand.
        if (items.isEmpty()) {
            items.add(new ListItem(ListItem.ItemViewType.HEADER));
            items.add(new ListItem(ListItem.ItemViewType.GAME_LOAD));
            load(0);
        }
        return binding.getRoot();
    }

    private void load(int offset) {
        loading = true;
        // Redraws only the load row, which is always the last index, so it shows the busy state.
        adapter.notifyItemChanged(items.size() - 1);
        // Each tab maps to its own view-model loader; FAVOURITES takes the order before the
        // offset.
        switch (tab) {
            case NEW:
                viewModel.loadNextGames(offset, order);
                break;
            case SLOTS:
                viewModel.loadPreviousGames(offset, order);
                break;
            case TABLES:
                viewModel.refreshGames(offset, order);
                break;
            case FAVOURITES:
                viewModel.loadInitialGames(order, offset);
                break;
        }
    }

    private void select(Tab tab, GameOrderField order) {
        // Reselecting the same tab and order is ignored, which also stops the spinner's initial
        // selection callback from reloading.
        if (this.tab == tab && this.order == order) {
            return;
        }
        this.tab = tab;
        this.order = order;
        // Restarts at offset 0, so the coming page replaces the current games.
        load(0);
    }

    private int countGames() {
        // Subtracts the header and load row; for example 14 items hold 12 games, so the next page
        // is requested at offset 12.
        return items.size() - 2;
    }

    /**
     * A first page replaces the list, a later one is added above the load row.
     */
    private void onPage(GameListPage page) {
        if (page.getOffset() == 0) {
            // subList(1, size - 1) covers exactly the games, keeping the header and load row; with
            // only those two rows it is empty.
            items.subList(1, items.size() - 1).clear();
        }
        for (Game game : page.getGames()) {
            // Inserting at size - 1 keeps the load row last and preserves the page's order.
            items.add(items.size() - 1, new ListItem(ListItem.ItemViewType.GAME, game));
        }
        totalCount = page.getTotalCount();
        loading = false;
        // A full refresh, since cells may have been removed and added; it also rebinds the load
        // row with the new counts.
        adapter.notifyDataSetChanged();
    }

    private void onError(ApolloException e) {
        // Only the busy state is cleared; the games stay as they were, so the load row can be
        // pressed again.
        loading = false;
        adapter.notifyItemChanged(items.size() - 1);
        FragmentActivity activity = getActivity();
        // The error is shown only when the host is MainActivity and the exception is non-null.
        if (activity instanceof MainActivity && e != null) {
            ((MainActivity) activity).showApolloError(e);
        }
    }

    @Override
    public void onGameClick(Game game, View thumbView) {
        // The game and its thumbnail are stored in the shared singleton before navigating.
        SharedGameState state = SharedGameState.getInstance();
        state.game = game;
        ImageView image = thumbView.findViewById(R.id.iv_item_game_image);
        // Only a BitmapDrawable yields a bitmap; any other drawable type leaves thumbnail null.
        state.thumbnail = image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showPregame2(game, thumbView);
        }
    }

    private class RoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // View types are the ListItem type ids, matched again in onCreateViewHolder.
            return items.get(position).getItemViewType().getId();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == ListItem.ItemViewType.HEADER.getId()) {
                // The header is set up once at creation; onBindViewHolder never rebinds it.
                view = bindHeader(GameRoomHeaderBinding.inflate(inflater, parent, false));
            } else if (viewType == ListItem.ItemViewType.GAME_LOAD.getId()) {
                LoadMoreButtonView loadMore = new LoadMoreButtonView(parent.getContext());
                // countGames() is read at click time, so each press asks for the games after those
                // already shown.
                loadMore.getBtnLoadMore().setOnClickListener(v -> load(countGames()));
                view = loadMore;
            } else {
                ItemGameBinding game = ItemGameBinding.inflate(inflater, parent, false);
                // The binding is kept as the tag; onBindViewHolder uses it to recognise game cells
                // and reach their views.
                game.getRoot().setTag(game);
                view = game.getRoot();
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The load row receives the busy flag, the total, the shown count and the view model's
            // LOAD_STEP.
            if (holder.itemView instanceof LoadMoreButtonView) {
                ((LoadMoreButtonView) holder.itemView).bind(loading, totalCount, countGames(), viewModel.getLOAD_STEP());
            } else if (holder.itemView.getTag() instanceof ItemGameBinding) {
                ItemGameBinding binding = (ItemGameBinding) holder.itemView.getTag();
                Game game = items.get(position).getGameItem();
                binding.tvItemGameName.setText(game.getName());
                ViewGroup.LayoutParams params = binding.ivItemGameImage.getLayoutParams();
                // The size is set on every bind because cells are recycled.
                params.width = imageSize;
                params.height = imageSize;
                binding.ivItemGameImage.setLayoutParams(params);
                // Reset to the default first, so a recycled cell never keeps the previous game's
                // icon while a new one loads or when imageUrl is null.
                binding.ivItemGameImage.setImageResource(R.drawable.default_thumb_rounded);
                if (game.getImageUrl() != null) {
                    Picasso.get()
                            .load(GraphqlRequests.buildUrl(game.getImageUrl()))
                            .resize(imageSize, imageSize)
                            .transform(new CircleTransformation(getResources().getDimensionPixelSize(R.dimen.game_icon_corner_radius)))
                            .placeholder(R.drawable.default_thumb_rounded)
                            .into(binding.ivItemGameImage);
                }
                // The whole cell is passed so onGameClick can find the image inside it.
                holder.itemView.setOnClickListener(v -> onGameClick(game, v));
            }
        }

        private View bindHeader(GameRoomHeaderBinding header) {
            // Read only when the header is created, so a change of login status shows only in a
            // newly created header.
            boolean player = LoginStatus.LoginState.PLAYER == SecurePrefs.getInstance().getUserStatus();
            header.favoriteTab.setVisibility(player ? View.VISIBLE : View.GONE);
            // For a player the ghost tab is gone; otherwise it is invisible but keeps its layout
            // space.
            header.ghostTab.setVisibility(player ? View.GONE : View.INVISIBLE);
            header.newTab.setOnClickListener(v -> select(Tab.NEW, order));
            header.slotsTab.setOnClickListener(v -> select(Tab.SLOTS, order));
            header.tablesTab.setOnClickListener(v -> select(Tab.TABLES, order));
            header.favoriteTab.setOnClickListener(v -> select(Tab.FAVOURITES, order));
            header.spinner.setAdapter(new OrderAdapter());
            // The position equals the enum ordinal, matching OrderAdapter's use of
            // GameOrderField.values().
            header.spinner.setSelection(order.ordinal());
            header.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Keeps the current tab; select ignores the call when the order did not
                    // change.
                    select(tab, GameOrderField.values()[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            return header.getRoot();
        }
    }

    /**
     * The sort fields, closed and open.
     */
    private class OrderAdapter extends BaseAdapter {

        private String label(int position) {
            // alphabet has its own label and every other field shares the payout label.
            return getString(GameOrderField.values()[position] == GameOrderField.alphabet ? R.string.game_order_alphabet : R.string.game_order_payout);
        }

        @Override
        public int getCount() {
            return GameOrderField.values().length;
        }

        @Override
        public Object getItem(int position) {
            return GameOrderField.values()[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call; convertView is not reused.
            ItemGameRoomSpinnerCloseBinding closed = ItemGameRoomSpinnerCloseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            closed.textView.setText(label(position));
            return closed.getRoot();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ItemGameRoomSpinnerOpenBinding open = ItemGameRoomSpinnerOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            open.checkedTextView.setText(label(position));
            // Checks the row that matches the current order.
            open.checkedTextView.setChecked(GameOrderField.values()[position] == order);
            return open.getRoot();
        }
    }
}
