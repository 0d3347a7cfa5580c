/*
 * A full-screen DialogFragment shown over a running game and linked to it through GameActions; the
 * GameFragment behind those actions supplies the tournament id, the pending URL and the last
 * result. Tabs are child fragments swapped into one container: game search, MessagesTab and
 * TournamentTab. The fast-payment system and the loading flag are kept in fields, so values set
 * while no view exists are applied in onViewCreated. The bonus wagering bar is loaded from the
 * network, posted to the view, and loaded again after a reset or when the keyboard closes.
 */
package com.valberel.custom.ui.game;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.squareup.picasso.Picasso;
import com.valberel.custom.MessagesQuery;
import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.network.NetworkApi;
import com.valberel.custom.ui.gamesearch.GameSearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TypedCallback;
import app.form.FieldErrorsHolder;
import app.list.ApiError;
import app.list.FastClickPaymentSystem;
import app.list.LoginStatus;
import app.list.OrderDetail;
import app.list.PointModel;
import app.list.ScreenType;
import app.ui.binding.FragmentInGameMenuBinding;
import app.ui.binding.InGameMenuMessagesBinding;
import app.ui.binding.InGameMenuTournamentBinding;
import app.ui.binding.ItemIngameTournamentParticipantBinding;
import app.ui.binding.ItemMessageBinding;
import callbacks.GameActions;
import callbacks.MessagesCallback;
import model.NewsQuery;

/**
 * The in-game menu shown over the game: search, messages and tournament tabs, support, the cash
 * desk, play for money, the bonus wagering with its reset and the one-click payment.
 */
public class GameController extends DialogFragment {

    /**
     * Set by the host before the menu is shown. It is not kept in saved state, so after
     * re-creation it stays null until it is set again.
     */
    private GameActions gameActions;
    private FragmentInGameMenuBinding binding;
    private ResetBonusViewModel resetBonusViewModel;
    /**
     * Kept so that a system set before the view exists, or while it is rebuilt, is bound once
     * onViewCreated runs.
     */
    @Nullable
    private FastClickPaymentSystem fastClickPaymentSystem;
    /**
     * Plays the same role for the loader as fastClickPaymentSystem does for the payment view.
     */
    private boolean loading;

    public void setGameActions(GameActions gameActions) {
        this.gameActions = gameActions;
    }

    @Nullable
    private GameFragment game() {
        // Null when no actions were set or they belong to something other than a GameFragment. The
        // menu needs a GameFragment for the tournament id, the pending URL and the last result.
        return gameActions instanceof GameFragment ? (GameFragment) gameActions : null;
    }

    private static boolean isPlayer() {
        return LoginStatus.LoginState.PLAYER == SecurePrefs.getInstance().getUserStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built; no frame
        // plus the app theme makes the menu cover the game.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInGameMenuBinding.inflate(inflater);
        resetBonusViewModel = new ViewModelProvider(this).get(ResetBonusViewModel.class);
        // Reset results come back through this observer, which is tied to the view lifecycle.
        resetBonusViewModel.getResetBonusBalanceLiveData().observe(getViewLifecycleOwner(), this::onBonusReset);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GameFragment game = game();
        if (game == null) {
            // Restored after the game screen was re-created: the menu belongs to the old one.
            dismissAllowingStateLoss();
            return;
        }
        // The handlers below call gameActions without a null check. Reaching this point means
        // game() found a GameFragment, so gameActions is set.
        binding.btnMenu.setOnClickListener(v -> dismiss());
        binding.ivSearch.setOnClickListener(v -> showSearch());
        binding.tvSearch.setOnClickListener(v -> showSearch());
        // Messages belong to an account.
        int messagesVisibility = isPlayer() ? View.VISIBLE : View.GONE;
        binding.sideMessages.setVisibility(messagesVisibility);
        binding.tvMessages.setVisibility(messagesVisibility);
        binding.sideMessages.setOnClickListener(v -> showTab(new MessagesTab()));
        binding.tvMessages.setOnClickListener(v -> showTab(new MessagesTab()));
        binding.ivSupport.setOnClickListener(v -> onSupportClick());
        binding.tvSupport.setOnClickListener(v -> onSupportClick());
        binding.ivCash.setOnClickListener(v -> onCashClick());
        binding.tvCash.setOnClickListener(v -> onCashClick());

        int tournamentId = game.getTournamentId();
        // With an id of 0 the tournament entries stay hidden.
        int tournamentVisibility = tournamentId != 0 ? View.VISIBLE : View.GONE;
        binding.ivTournaments.setVisibility(tournamentVisibility);
        binding.tvTournament.setVisibility(tournamentVisibility);
        binding.ivTournaments.setOnClickListener(v -> showTab(TournamentTab.create(tournamentId)));
        binding.tvTournament.setOnClickListener(v -> showTab(TournamentTab.create(tournamentId)));

        // The demo runs while the real game waits, or the guest is asked to sign in.
        binding.btnPlayMoney.setVisibility(!isPlayer() || game.hasPendingUrl() ? View.VISIBLE : View.GONE);
        binding.btnPlayMoney.setOnClickListener(v -> onPlayMoneyClick());

        // The last result shows as a named badge; its image loads only when the result has text,
        // and with no result the container stays as laid out.
        NewsQuery talisman = game.getLastResult();
        if (talisman != null) {
            binding.containerTalisman.setVisibility(View.VISIBLE);
            binding.tvTalismanName.setText(talisman.getTitle());
            if (talisman.getText() != null) {
                Picasso.get().load(GraphqlRequests.buildUrl(talisman.getText())).into(binding.ivTalisman);
            }
        }

        // The bar's reset request goes to the view model, and its answer arrives in onBonusReset.
        binding.bonusWagering.setListener(resetBonusViewModel::resetBonusBalance);
        binding.fastClickPaymentView.setButtonFastPaymentClickListener(this::onPay);
        // Applies the payment and loader state that was set while no view existed.
        if (fastClickPaymentSystem != null) {
            showFastClickPayment(fastClickPaymentSystem);
        }
        if (loading) {
            showLoading();
        }
        // Loaded on every view creation, so a rebuilt menu shows the current wagering.
        showBonusRefund();

        // On restore, the child fragment manager brings back the open tab by itself, so search
        // opens only on a first start.
        if (savedInstanceState == null) {
            showSearch();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super; the network callbacks check for null and drop results that arrive
        // late.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (gameActions != null) {
            // Runs however the menu was closed, and gives the game back its rotating button.
            gameActions.showRotatingButton();
        }
    }

    private void showSearch() {
        // The orientation is read when the tab opens; the search screen type does not change
        // afterwards.
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        showTab(GameSearchFragment.create(landscape ? ScreenType.INGAME_MENU_SEARCH_LANDSCAPE : ScreenType.INGAME_MENU_SEARCH_PORTRAIT));
    }

    private void showTab(Fragment tab) {
        // Replace keeps a single tab in the container. commit is asynchronous, so the tab appears
        // on a later frame.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_ingame_menu_container, tab)
                .commit();
    }

    private void onSupportClick() {
        // Each of these actions closes the menu first, then hands control to the game.
        dismiss();
        gameActions.reopenGame();
    }

    private void onCashClick() {
        dismiss();
        gameActions.onDepositRequested();
    }

    private void onPlayMoneyClick() {
        dismiss();
        // Players reload the game; guests get closeMenu.
        if (isPlayer()) {
            gameActions.reloadGame();
        } else {
            gameActions.closeMenu();
        }
    }

    /**
     * A saved card pays at once; any other system opens its payment page.
     */
    private void onPay(boolean internalPay, Integer amount) {
        // A missing amount does nothing.
        if (amount == null) {
            return;
        }
        if (internalPay) {
            gameActions.setBalance(amount);
        } else {
            gameActions.setPlayerLevel(amount);
        }
    }

    public void showLoading() {
        // The flag is set even without a view, so onViewCreated can show the loader later.
        loading = true;
        if (binding != null) {
            binding.fastClickPaymentView.showLoader();
        }
    }

    public void hideLoading() {
        loading = false;
        if (binding != null) {
            binding.fastClickPaymentView.hideLoader();
        }
    }

    public void showFastClickPayment(FastClickPaymentSystem paymentSystem) {
        // Stored first, so the system survives re-creation of the view.
        fastClickPaymentSystem = paymentSystem;
        if (binding != null) {
            binding.fastClickPaymentView.setVisibility(View.VISIBLE);
            binding.fastClickPaymentView.bindSystem(paymentSystem, null);
        }
    }

    public void hideFastClickPayment() {
        // Cleared so that a rebuilt view does not show the old system again.
        fastClickPaymentSystem = null;
        if (binding != null) {
            binding.fastClickPaymentView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the player's bonus wagering; the bar shows while a bonus is being wagered.
     */
    public void showBonusRefund() {
        // Guests have no wagering, and with no view there is nowhere to show it.
        if (binding == null || !isPlayer()) {
            return;
        }
        NetworkApi.requests.fetchBonusRefund(new TypedCallback<PointModel>() {
            @Override
            public void onValue(@Nullable PointModel value) {
                // The view may be gone when the answer arrives, so the binding is read again here
                // and the update is posted to the main thread.
                View root = binding != null ? binding.getRoot() : null;
                if (root != null) {
                    root.post(() -> bindBonusRefund(value));
                }
            }

            // Server errors and exceptions are ignored, so the bar stays as it was.
            @Override
            public void fetch(String type, String value, FieldErrorsHolder error) {
            }

            @Override
            public void onError(ApolloException error) {
            }
        });
    }

    private void bindBonusRefund(@Nullable PointModel refund) {
        // Checked again because the posted update can run after onDestroyView.
        if (binding == null) {
            return;
        }
        // A missing refund or a total of 0 or less hides the bar. Wagered 300 of a total of 1000
        // shows progress 300/1000 with the percent the server sends.
        if (refund == null || refund.getTotal() <= 0) {
            binding.bonusWagering.setVisibility(View.GONE);
            return;
        }
        binding.bonusWagering.setVisibility(View.VISIBLE);
        binding.bonusWagering.setProgress(refund.getWagered(), refund.getTotal());
        binding.bonusWagering.setPercentToRefund(refund.getPercentToRefund());
    }

    private void onBonusReset(Resource<Boolean, ApiError, ApolloException> result) {
        // A successful reset loads the wagering again so the bar shows its new state. A failure
        // that carries only an exception and no ApiError shows nothing.
        if (result.getStatus() == com.valberel.custom.data.ResultState.SUCCESS) {
            showBonusRefund();
        } else if (result.getError() != null) {
            Toast.makeText(requireContext(), result.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The keyboard needs the room of the rows under the tabs.
     */
    public void onKeyboardShown() {
        // Only hides these rows; onKeyboardHidden decides again what to show.
        if (binding != null) {
            binding.btnPlayMoney.setVisibility(View.GONE);
            binding.bonusWagering.setVisibility(View.GONE);
        }
    }

    public void onKeyboardHidden() {
        GameFragment game = game();
        if (binding != null && game != null) {
            // Uses the same rule as onViewCreated. The bar is loaded again rather than simply
            // shown, because whether it shows depends on server data.
            binding.btnPlayMoney.setVisibility(!isPlayer() || game.hasPendingUrl() ? View.VISIBLE : View.GONE);
            showBonusRefund();
        }
    }

    /**
     * The viewer's messages.
     */
    public static class MessagesTab extends Fragment {

        private InGameMenuMessagesBinding binding;
        /**
         * Backs the adapter and is replaced whole on each load.
         */
        private final List<MessagesQuery.Item> messages = new ArrayList<>();

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = InGameMenuMessagesBinding.inflate(inflater, container, false);
            binding.messagesList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.messagesList.setAdapter(new MessagesAdapter());
            // Loaded on each view creation. The answer is posted to the root so showMessages runs
            // on the main thread, and it is dropped if the view is gone by then.
            NetworkApi.requests.fetchMessages(new MessagesCallback() {
                @Override
                public void onMessages(List<MessagesQuery.Item> items) {
                    View root = binding != null ? binding.getRoot() : null;
                    if (root != null) {
                        root.post(() -> showMessages(items));
                    }
                }

                // Server errors, exceptions and the offline state are all ignored, leaving the
                // list as it was.
                @Override
                public void fetch(String type, String value, FieldErrorsHolder error) {
                }

                @Override
                public void onError(ApolloException error) {
                }

                @Override
                public void onOffline() {
                }
            });
            return binding.getRoot();
        }

        private void showMessages(List<MessagesQuery.Item> items) {
            if (binding == null) {
                return;
            }
            messages.clear();
            // Null entries are dropped, so the count and the empty placeholder reflect only real
            // messages.
            for (MessagesQuery.Item item : items) {
                if (item != null) {
                    messages.add(item);
                }
            }
            binding.noMessagesContainer.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            binding.messagesList.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onDestroyView() {
            binding = null;
            super.onDestroyView();
        }

        private class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemMessageBinding item = ItemMessageBinding.inflateTo(LayoutInflater.from(parent.getContext()), parent, false);
                // The row's binding is stored in its tag, so bind can read it back without a
                // holder subclass.
                item.getRoot().setTag(item);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemMessageBinding item = (ItemMessageBinding) holder.itemView.getTag();
                MessagesQuery.Item message = messages.get(position);
                item.tvTitle.setText(message.getTitle());
                item.tvDate.setText(message.getCreatedAt() != null ? message.getCreatedAt().toString() : "");
                // The message text is HTML loaded with the site as its base; a null text loads an
                // empty page.
                item.wvText.loadDataWithBaseURL(GraphqlRequests.BASE_URL, message.getText() != null ? message.getText() : "", "text/html", "UTF-8", null);
                // The mask covers messages that have already been read.
                item.messageReadMask.setVisibility(message.isRead() ? View.VISIBLE : View.GONE);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        }
    }

    /**
     * The game's tournament: prize fund, end, the player's place and the participants; joins it.
     */
    public static class TournamentTab extends Fragment {

        private static final String TOURNAMENT_ID = "tournamentId";

        private InGameMenuTournamentBinding binding;
        private TournamentViewModel viewModel;
        private final List<OrderDetail.Action> participants = new ArrayList<>();

        /**
         * The id is stored in the arguments, which survive re-creation, so a restored tab still
         * knows its tournament.
         */
        static TournamentTab create(int tournamentId) {
            TournamentTab tab = new TournamentTab();
            Bundle args = new Bundle();
            args.putInt(TOURNAMENT_ID, tournamentId);
            tab.setArguments(args);
            return tab;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            int tournamentId = requireArguments().getInt(TOURNAMENT_ID);
            binding = InGameMenuTournamentBinding.inflate(inflater, container, false);
            binding.rvParticipants.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvParticipants.setAdapter(new ParticipantsAdapter());
            // The join button calls refreshTournament. viewModel is assigned below, but the lambda
            // reads it only on click.
            binding.btnJoin.setOnClickListener(v -> viewModel.refreshTournament(tournamentId));
            binding.ivTournamentInfo.setOnClickListener(v -> openTournament());
            viewModel = new ViewModelProvider(this).get(TournamentViewModel.class);
            viewModel.getTournamentLiveData().observe(getViewLifecycleOwner(), this::onTournament);
            // The result arrives in onTournament through the observer set just above.
            viewModel.loadTournament(tournamentId);
            return binding.getRoot();
        }

        private void openTournament() {
            Fragment menu = getParentFragment();
            // Works only inside a GameController whose game is present; the menu closes before the
            // tournament opens.
            if (menu instanceof GameController && ((GameController) menu).game() != null) {
                ((GameController) menu).dismiss();
                ((GameController) menu).game().openTournament();
            }
        }

        private void onTournament(Resource<OrderDetail, ApiError, ApolloException> result) {
            OrderDetail tournament = result.getData();
            // The error is shown, and any data that came with it is still drawn.
            if (result.getError() != null) {
                Toast.makeText(requireContext(), result.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (tournament == null) {
                return;
            }
            binding.tvTitle.setText(tournament.getTitle());
            binding.tvPrizeFund.setText(tournament.getPrice());
            binding.tvDate.setText(tournament.getEndDate() != null ? tournament.getEndDate().toString() : "");
            OrderDetail.Total standing = tournament.getCheck();
            // A standing means the player has joined. The join button shows only to players who
            // have not joined, and the results only to those who have.
            boolean joined = standing != null;
            binding.btnJoin.setVisibility(joined || !isPlayer() ? View.GONE : View.VISIBLE);
            binding.containerResults.setVisibility(joined ? View.VISIBLE : View.GONE);
            if (joined) {
                binding.tvParticipantName.setText(SecurePrefs.getInstance().getUserName());
                binding.tvPlace.setText(standing.getCurrency());
                binding.tvResult.setText(String.valueOf(standing.getTitle()));
            }
            participants.clear();
            // The list is refilled from the tournament each time, so a refresh after joining
            // replaces it whole.
            participants.addAll(tournament.getLink());
            binding.rvParticipants.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onDestroyView() {
            binding = null;
            super.onDestroyView();
        }

        private class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemIngameTournamentParticipantBinding item = ItemIngameTournamentParticipantBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                item.getRoot().setTag(item);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemIngameTournamentParticipantBinding item = (ItemIngameTournamentParticipantBinding) holder.itemView.getTag();
                OrderDetail.Action participant = participants.get(position);
                // Row fields: the text is the number, the type's text is the name and the icon is
                // the score; a missing type leaves the name empty.
                item.tvNumber.setText(participant.getText());
                item.tvName.setText(participant.getType() != null ? participant.getType().getText() : "");
                item.tvScore.setText(participant.getIcon());
            }

            @Override
            public int getItemCount() {
                return participants.size();
            }
        }
    }
}
