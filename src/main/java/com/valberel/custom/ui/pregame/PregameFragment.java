/*
 * Pre-game screen for a game chosen elsewhere. It reads the game, the tournament order and a
 * cached thumbnail from the SharedGameState singleton, and the user's login state from
 * SecurePrefs. onCreateView must run first, because it creates the binding, view model and error
 * toast that the later lifecycle methods use; it also asks the view model for the game's ids and
 * subscribes to its LiveData. Each loaded result updates fields such as demoGameId, fullGameId and
 * canPlayFull, then reconfigures the play button, game card, demo link, favourite switch and
 * tournament button for the user state. Starting a game always goes through
 * MainActivity.openGameRoom.
 */
package com.valberel.custom.ui.pregame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.payments.PaymentsFragment;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import org.jetbrains.annotations.NotNull;

import app.list.ApiError;
import model.AlreadyJoined;
import app.list.Game;
import app.list.LoginStatus;
import app.list.LoyaltyStatus;
import app.list.OrderDetail;
import app.list.SharedGameState;

import app.ui.binding.FragmentPregameBinding;

import jp.wasabeef.blurry.Blurry;

public class PregameFragment extends Fragment {

    private static final String TAG = PregameFragment.class.getSimpleName();
    /**
     * Argument key under which navigation passes GAME_TYPE_DEMO or GAME_TYPE_FULL. A matching
     * value makes the screen start that game as soon as its id loads.
     */
    public static final String GAME_TYPE = "gameType";
    public static final String GAME_TYPE_DEMO = "gameTypeDemo";
    public static final String GAME_TYPE_FULL = "gameTypeFull";

    private PregameViewModel viewModel;

    private FragmentPregameBinding binding;
    /**
     * Value of the GAME_TYPE argument, or null when it is absent. It is set only in onCreateView
     * and is afterwards only compared.
     */
    private String gameType;
    /**
     * Ids for the demo and full sessions, filled by the view model callbacks. A null or empty id
     * makes startGame do nothing.
     */
    private String demoGameId, fullGameId;

    // Состояние аккаунта
    private LoginStatus.LoginState userState;

    // Данные игры/аккаунта
    private Game currentGameThumb;
    /**
     * Tournament order taken from SharedGameState, or null when the shared state holds none. It is
     * passed along when a guest joins.
     */
    private OrderDetail currentAccount;

    // Флаг доступности полной игры
    private Boolean canPlayFull = null;

    // Тоаста для ошибок
    private Toast errorToast;

    // Флаг автоматического вступления в турнир
    private boolean autoJoin = false;

    // ---------------- Методы «жизненного цикла» ----------------

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a shared game the screen cannot be built: the toast is shown and the back stack
        // is popped. The early return keeps refreshButtons and the blur code from dereferencing
        // the missing game.
        if (SharedGameState.getInstance().game != null) {
            refreshButtons();
        } else {
            errorToast.show();
            navigateBack();
            return;
        }

        // Показываем блюр, если он ещё не отрисован
        if (binding.background.getDrawable() == null) {
            // The blur runs only while the background is still empty, so a later resume does not
            // blur again. A cached bitmap avoids the network; otherwise Picasso loads the image
            // and thumbnailTarget caches it.
            Bitmap cachedThumb = SharedGameState.getInstance().thumbnail;
            if (cachedThumb != null) {
                showBlurredBackground(cachedThumb);
            } else {
                loadThumbnail();
            }
        }
    }

    /**
     * onViewCreated — загрузка статуса пользователя.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For a PLAYER, canPlayFull stays null until a successful login result fills it, and until
        // then the card and play button wait. Every other user gets false at once.
        if (SharedGameState.getInstance().game != null) {
            // Если пользователь — PLAYER, подгружаем playerStatus
            if (SecurePrefs.getInstance().getUserStatus() == LoginStatus.LoginState.PLAYER) {
                viewModel.loadPlayerStatus();
            } else {
                canPlayFull = false;
                viewModel.loadGuestStatus();
            }
        } else {
            errorToast.show();
            navigateBack();
            FirebaseCrashlytics.getInstance().log("PregameFragment: currentGameThumb is null");
        }
    }

    // ---------------- Создание UI (View) ----------------

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPregameBinding.inflate(inflater);
        // Both ids are cleared because fragment fields outlive a destroyed view on the back stack.
        // Without this, stale ids from an earlier view would let updatePlayButton enable the
        // button.
        demoGameId = null;
        fullGameId = null;
        // updateCardClicks, updateInfoButton, updatePlayButton and updateSwitchVisibility switch
        // on this copy rather than rereading SecurePrefs.
        userState = SecurePrefs.getInstance().getUserStatus();

        // Аргументы от навигации
        Bundle args = getArguments();
        if (args != null) {
            gameType = args.getString(GAME_TYPE);
            // autoJoin must be read before bindGameData, because that is where it triggers the
            // join.
            autoJoin = args.getBoolean("autoJoin", false);

            // Если fromTournament = true, обновляем кнопку турнира
            if (args.getBoolean("fromTournament", false)) {
                // This runs before bindGameData and dereferences the shared orderDetail, so a
                // fromTournament argument needs an order in SharedGameState.
                updateTournamentButton();
            }
        }

        // Инициализируем viewModel
        viewModel = new ViewModelProvider(this).get(PregameViewModel.class);

        // Тоаста для ошибок
        errorToast = Toast.makeText(getContext(), R.string.something_goes_wrong, Toast.LENGTH_SHORT);

        // Заполняем данные о том, что покажем
        bindGameData();

        // Подписываемся на результаты из vm
        observeViewModel();

        // Отступы от навбара
        applyInsets();

        return binding.getRoot();
    }

    // ---------------- Общие методы класса ----------------

    /**
     *  Подписываемся на LiveData из vm
     */
    private void observeViewModel() {
        // Демо-игра загрузилась
        viewModel.getDemoGame().observe(getViewLifecycleOwner(), this::onDemoGameLoaded);

        // Уже присоединился к турниру
        viewModel.getAlreadyJoined().observe(getViewLifecycleOwner(), this::onAlreadyJoined);

        // Сообщение (тост)
        viewModel.getToastMessage().observe(getViewLifecycleOwner(), this::showToast);

        // Ошибки по полной игре
        viewModel.getFullGameFailure().observe(getViewLifecycleOwner(), this::onFullGameError);

        // Загрузка полной игры
        viewModel.getFullGameId().observe(getViewLifecycleOwner(), this::onFullGameLoaded);

        // Ошибки по демо-игре
        viewModel.getDemoGameFailure().observe(getViewLifecycleOwner(), this::onDemoGameError);

        // Every observer is tied to the view's lifecycle owner. Callbacks that touch the binding
        // therefore stop when the view is destroyed, and a new view receives the latest value when
        // it subscribes.
        viewModel.getApiError().observe(getViewLifecycleOwner(), this::handleError);
        viewModel.getGameResult().observe(getViewLifecycleOwner(), this::handleGameResult);
        viewModel.getGlobalError().observe(getViewLifecycleOwner(), this::showErrorDialog);

        // Результат логина / регистрации
        viewModel.getLoginResult().observe(getViewLifecycleOwner(), resultObserver);
    }

    // ---------------- Управление игрой, навигацией ----------------

    private void startGame(String gameId) {
        // A null or empty id means no id has been delivered yet, so clicks and auto-starts before
        // then are ignored.
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        FragmentActivity fragmentActivity = getActivity();
        // Nothing happens outside MainActivity. With no network, the activity's no-internet screen
        // is shown instead of opening the room.
        if (fragmentActivity instanceof MainActivity) {
            if (GeneralTools.isNetworkConnected(fragmentActivity)) {
                // The game's tournament id falls back to 0 when the game result or its tournament
                // is null.
                Game currentGame = viewModel.getGameResult().getValue() != null
                        ? viewModel.getGameResult().getValue().getData()
                        : null;
                // The loaded game's tournament id is what reaches openGameRoom as maxPlayers; for
                // example, 7 stays 7. fullGameId is sent alongside even when the demo id is being
                // started.
                int maxPlayers = (currentGame != null && currentGame.getTournamentId() != null)
                        ? currentGame.getTournamentId()
                        : 0;

                ((MainActivity) fragmentActivity).openGameRoom(gameId, fullGameId, maxPlayers);
            } else {
                ((MainActivity) fragmentActivity).showNoInternet();
            }
        }
    }

    /**
     * Does nothing when the view is gone, because the NavController is found from the view.
     */
    private void navigateBack() {
        View v = getView();
        if (v != null) {
            Navigation.findNavController(v).popBackStack();
        }
    }

    /**
     * Switches the activity to its not-logged state before leaving. It is used when the API
     * reports an unauthorized error.
     */
    private void returnToLobby() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.onNotLoggedState();
        }
        navigateBack();
    }

    private void openLogin() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof MainActivity) {
            ((MainActivity) fragmentActivity).openRegistration(false);
        }
    }

    // ---------------- Обработка событий LiveData ----------------

    private void showToast(String message) {
        // Builds a fresh toast for each message, unlike the shared errorToast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the id and refreshes the play button, which an ORGANIC user can only have enabled
     * once the demo id is known. When gameType is demo, the game starts right away without a
     * click.
     */
    private void onDemoGameLoaded(String demoGameId) {
        this.demoGameId = demoGameId;
        updatePlayButton();
        // Сразу переходим в демо, если gameType = "gameTypeDemo"
        if (GAME_TYPE_DEMO.equals(gameType)) {
            startGame(demoGameId);
        }
    }

    /**
     * Same pattern for the full game: a PLAYER's play button is enabled only once this id is
     * non-empty. When gameType is full, the game starts straight away.
     */
    private void onFullGameLoaded(String fullGameId) {
        this.fullGameId = fullGameId;
        updatePlayButton();
        if (GAME_TYPE_FULL.equals(gameType)) {
            startGame(fullGameId);
        }
    }

    /**
     * Locks the tournament button into the already-joined state; the joined payload itself is not
     * read.
     */
    private void onAlreadyJoined(AlreadyJoined joined) {
        binding.btnTournament.setEnabled(false);
        binding.btnTournament.setText(R.string.tournament_join_already);
    }

    private void onDemoGameError(ApolloException error) {
        Log.e(TAG, "Failed to load demo game: " + error.getLocalizedMessage());
        // getView can return null for a plain text toast on newer Android versions, and then the
        // toast is shown every time. Otherwise it is skipped while it is already on screen.
        if (errorToast.getView() == null || !errorToast.getView().isShown()) {
            errorToast.show();
        }
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.btnGame.setVisibility(View.INVISIBLE);
        showErrorDialog(error);
    }

    private void onFullGameError(ApolloException error) {
        Log.e(TAG, "Failed to load game: " + error.getLocalizedMessage());
        if (errorToast.getView() == null || !errorToast.getView().isShown()) {
            errorToast.show();
        }
        // Which control is hidden depends on the stored login state: an ORGANIC user loses the
        // play button, and anyone else loses the demo link.
        if (LoginStatus.LoginState.ORGANIC == SecurePrefs.getInstance().getUserStatus()) {
            binding.btnGame.setVisibility(View.INVISIBLE);
        } else {
            binding.tvDemo.setVisibility(View.INVISIBLE);
        }
        showErrorDialog(error);
    }

    private void handleError(ApiError error) {
        // Если ошибка «unauthorized» -> возвращаемся в лобби
        if (error.getCode().equals("unauthorized")) {
            // Only the "unauthorized" code is acted on. Posting to the root view delays
            // returnToLobby until the current LiveData dispatch has finished.
            binding.getRoot().post(this::returnToLobby);
        }
    }

    /**
     * As a field initializer this exists before onCreateView subscribes it; it only forwards to
     * handleLoginResult.
     */
    private final Observer<Resource<Boolean, ApiError, ApolloException>> resultObserver =
            this::handleLoginResult;

    /**
     * Kept in a field because Picasso holds targets weakly, so a local target could be collected
     * before the bitmap arrives.
     */
    private final Target thumbnailTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Caching the bitmap in shared state lets onResume and bindGameData blur it again
            // without another download.
            SharedGameState.getInstance().thumbnail = bitmap;
            showBlurredBackground(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * Needs currentGameThumb to be set. The thumbnail URL is passed through
     * GraphqlRequests.buildUrl before loading.
     */
    private void loadThumbnail() {
        Picasso.get()
                .load(GraphqlRequests.buildUrl(currentGameThumb.getThumbnailUrl()))
                .into(thumbnailTarget);
    }

    private void handleLoginResult(Resource<Boolean, ApiError, ApolloException> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // canPlayFull takes the boolean from the result. The card and play button are then
                // rebuilt with it, and the guest status is requested.
                canPlayFull = result.getData();
                updateCardClicks();
                updatePlayButton();
                viewModel.loadGuestStatus();
                break;

            case ERROR:
                MainActivity mainActivity = (MainActivity) getActivity();
                ApiError apiError = result.getError();
                // An API error becomes a snackbar only while the fragment is attached to an
                // activity and the error object is present.
                if (mainActivity != null && apiError != null) {
                    mainActivity.showSnackbar(apiError.getMessage());
                }
                break;

            case FAILURE:
                // FAILURE carries an Apollo exception, which is shown through the activity's error
                // dialog.
                showErrorDialog(result.getFailure());
                break;
        }
    }

    private void handleGameResult(Resource<Game, ApiError, ApolloException> result) {
        switch (result.getStatus()) {
            // Only the first successful result sets the switch, because the observers are removed
            // right after it; later results on this LiveData are not handled.
            case SUCCESS:
                // Обновляем чекбокс избранного
                setFavoriteChecked(result.getData().isFavorite());
                // Больше не следим за результатом загрузки игры
                viewModel.getGameResult().removeObservers(getViewLifecycleOwner());
                break;

            case ERROR:
                // ERROR goes through handleError, so an unauthorized code here also returns to the
                // lobby.
                handleError(result.getError());
                break;

            case FAILURE:
                showErrorDialog(result.getFailure());
                break;
        }
    }

    // ---------------- Обновление кнопок (updateCardClicks, updatePlayButton и т. п.) ----------------

    private void refreshButtons() {
        // Called from onResume only after the shared game was found non-null, which
        // updateInfoButton relies on.
        updateCardClicks();
        updateInfoButton();
        updatePlayButton();
        updateSwitchVisibility();
    }

    private void updateCardClicks() {
        // The card's click action follows the user state: NOT_LOGGED leads to registration and
        // ORGANIC to the demo.
        switch (userState) {
            case NOT_LOGGED:
                binding.lItemGame.getRoot().setOnClickListener(this::onRegisterCardClick);
                break;
            case PLAYER:
                Double realBalance = ((MainActivity) getActivity()).getRealBalance();
                // Returns without setting a listener while canPlayFull is null; handleLoginResult
                // calls this again once it is set.
                if (canPlayFull == null) {
                    // Статус ещё не загружен
                    return;
                }
                // A PLAYER gets the full game if the real balance is positive or canPlayFull is
                // true, and the deposit screen otherwise. For example, balance 0.0 with
                // canPlayFull false opens payments, while balance null with canPlayFull true
                // plays.
                if ((realBalance != null && realBalance > 0) || canPlayFull) {
                    binding.lItemGame.getRoot().setOnClickListener(this::onFullCardClick);
                } else {
                    binding.lItemGame.getRoot().setOnClickListener(this::onDepositCardClick);
                }
                break;

            case ORGANIC:
                binding.lItemGame.getRoot().setOnClickListener(this::onDemoCardClick);
                break;
        }
    }

    private void updateInfoButton() {
        // The demo link shows only for an available game and only for NOT_LOGGED or PLAYER users.
        // An ORGANIC user's play button already starts the demo.
        if (SharedGameState.getInstance().game.isAvailable()) {
            switch (userState) {
                case NOT_LOGGED:
                case PLAYER:
                    binding.tvDemo.setVisibility(View.VISIBLE);
                    binding.tvDemo.setOnClickListener(this::onDemoInfoClick);
                    break;
                case ORGANIC:
                    binding.tvDemo.setVisibility(View.GONE);
                    break;
            }
        } else {
            binding.tvDemo.setVisibility(View.GONE);
        }
    }

    private void updatePlayButton() {
        switch (userState) {
            case NOT_LOGGED:
                binding.btnGame.setText(R.string._registration);
                binding.btnGame.setEnabled(true);
                binding.btnGame.setOnClickListener(this::onRegisterClick);
                break;
            case PLAYER:
                Double realBalance = ((MainActivity) getActivity()).getRealBalance();
                // Until canPlayFull loads, the button only shows the play text and keeps its
                // previous listener and enabled state.
                if (canPlayFull == null) {
                    // Статус еще не загружен
                    binding.btnGame.setText(R.string._play);
                    return;
                }

                if ((realBalance != null && realBalance > 0) || canPlayFull) {
                    // The button is only ever enabled here, never disabled. It stays as it was
                    // until fullGameId arrives and onFullGameLoaded calls this again.
                    if (!TextUtils.isEmpty(fullGameId)) {
                        binding.btnGame.setEnabled(true);
                    }
                    binding.btnGame.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_bg));
                    binding.btnGame.setText(R.string._play);
                    binding.btnGame.setOnClickListener(this::onPlayFullClick);
                } else {
                    // Without balance or full access, the button turns blue and leads to a
                    // deposit, enabled whatever the ids are.
                    binding.btnGame.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_blue_bg));
                    binding.btnGame.setEnabled(true);
                    binding.btnGame.setText(R.string._replenish);
                    binding.btnGame.setOnClickListener(this::onDepositClick);
                }
                break;

            case ORGANIC:
                // In the same way, an ORGANIC user's button is enabled only once demoGameId is
                // non-empty.
                if (!TextUtils.isEmpty(demoGameId)) {
                    binding.btnGame.setEnabled(true);
                }
                binding.btnGame.setText(R.string._play);
                binding.btnGame.setOnClickListener(this::onPlayDemoClick);
                break;
        }
    }

    private void updateSwitchVisibility() {
        switch (userState) {
            case NOT_LOGGED:
            case ORGANIC:
                binding.containerSwitchFavourite.setVisibility(View.GONE);
                break;
            case PLAYER:
                binding.containerSwitchFavourite.setVisibility(View.VISIBLE);
                // Setting the same listener instance replaces the one setFavoriteChecked attached
                // rather than adding a second.
                binding.switchFavourite.setOnCheckedChangeListener(favoriteCheckedListener);
                break;
        }
    }

    private void updateTournamentButton() {
        OrderDetail account = SharedGameState.getInstance().orderDetail;
        Integer minLevel = account.getMinLevel();
        Integer maxLevel = account.getMaxLevel();
        LoyaltyStatus loyaltyStatus = SecurePrefs.getInstance().getLoyaltyStatus();
        // The button is hidden when the stored loyalty level falls outside the order's level
        // range, and a null bound leaves that side open. For example, with min 2 and max 5, level
        // 1 or 6 hides it and level 3 shows it.
        if ((minLevel != null && loyaltyStatus.getLevel() < minLevel)
                || (maxLevel != null && loyaltyStatus.getLevel() > maxLevel)) {
            binding.btnTournament.setVisibility(View.GONE);
        } else {
            binding.btnTournament.setVisibility(View.VISIBLE);
            // A null participant id means the user has not joined yet. A PLAYER joins through the
            // view model, and anyone else goes to the activity's guest entry screen.
            if (SharedGameState.getInstance().orderDetail.getParticipantId() == null) {
                binding.btnTournament.setText(R.string.tournament_join);
                binding.btnTournament.setEnabled(true);
                if (SecurePrefs.getInstance().getUserStatus() == LoginStatus.LoginState.PLAYER) {
                    binding.btnTournament.setOnClickListener(this::onJoinTournamentClick);
                } else {
                    binding.btnTournament.setOnClickListener(this::onJoinGuestClick);
                }
            } else {
                binding.btnTournament.setText(R.string.tournament_join_already);
                binding.btnTournament.setEnabled(false);
            }
        }
    }

    // ---------------- Методы, отображающие данные бокового UI ----------------

    private void bindGameData() {
        // Инициализация начальных значений
        currentGameThumb = SharedGameState.getInstance().game;
        // Both fields are filled here from the shared state; loadThumbnail and the favourite
        // listener rely on currentGameThumb.
        currentAccount = SharedGameState.getInstance().orderDetail;

        Bitmap thumbnail = SharedGameState.getInstance().thumbnail;

        // Имя игры
        if (currentGameThumb != null) {
            binding.lItemGame.tvItemGameName.setText(currentGameThumb.getName());
        }

        // Блюр
        if (thumbnail != null) {
            // A cached bitmap is shown at once. Otherwise a download starts, but only when there
            // is a game to take the URL from.
            showBlurredBackground(thumbnail);
        } else if (currentGameThumb != null) {
            loadThumbnail();
        }

        // Избранное
        if (currentGameThumb != null) {
            setFavoriteChecked(currentGameThumb.isFavorite());
            // Starts the id load. Its results arrive through the observers that onCreateView
            // registers right after this call.
            viewModel.loadGameId(currentGameThumb.getId());
        }

        // Если турнир
        if (currentAccount != null) {
            // autoJoin triggers the same setOrderId call the join button makes, without a click.
            if (autoJoin) {
                // Если автозапуск
                viewModel.setOrderId(currentAccount.getId());
            }
            // Проверим, есть ли игра в списке
            for (Game game : currentAccount.getGames()) {
                // The tournament button is set up only when the current game is listed among the
                // order's games; otherwise this loop leaves it untouched.
                if (game.getId() == currentGameThumb.getId()) {
                    updateTournamentButton();
                }
            }
        }

        // Подчёркиваем текст инфо-кнопки
        binding.tvDemo.setPaintFlags(
                binding.tvDemo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
        );
    }

    // ---------------- Методы, показывающие диалоги ошибки, блюр, отступы, и т. п. ----------------

    private void showErrorDialog(ApolloException error) {
        Activity activity = getActivity();
        // Errors are shown only through MainActivity and are dropped anywhere else.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showApolloError(error);
        }
    }

    private void showBlurredBackground(Bitmap bitmap) {
        // Skipped when there is no bitmap or once the fragment is detached, because Blurry needs a
        // context.
        if (bitmap != null && getContext() != null) {
            // The sharp image goes into the game card, and a copy blurred with radius 30 fills the
            // background.
            binding.lItemGame.ivItemGameImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.lItemGame.ivItemGameImage.setImageBitmap(bitmap);
            Blurry.with(getContext())
                    .radius(30)
                    .from(bitmap)  // исходное изображение
                    .into(binding.background);
        }
    }

    /**
     * Устанавливаем/убираем флаги скроллинга тулбара
     */
    private static void setToolbarScrollFlags(@NonNull Activity activity, boolean enable) {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) activity.findViewById(R.id.toolbar).getLayoutParams();
        params.setScrollFlags(enable
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : 0);
    }

    private void setFavoriteChecked(boolean isFavorite) {
        // Отключаем слушатель перед изменением состояния
        binding.switchFavourite.setOnCheckedChangeListener(null);
        // The listener is detached around setChecked so that setting the state from code does not
        // call viewModel.setFavorite.
        binding.switchFavourite.setChecked(isFavorite);
        binding.switchFavourite.setOnCheckedChangeListener(favoriteCheckedListener);
    }

    private void applyInsets() {
        // The margin is recomputed whenever insets are dispatched to layButtons.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layButtons, this::applyBottomMargin);
    }

    private WindowInsetsCompat applyBottomMargin(View view, WindowInsetsCompat windowInsets) {
        ViewGroup.LayoutParams lp = binding.layButtons.getLayoutParams();
        // Bottom margin is the system bottom inset plus the size_16 dimension; for example, a 48
        // px inset with size_16 at 32 px gives 80 px. Layout params without margins are left
        // alone.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin =
                    windowInsets.getSystemWindowInsetBottom()
                            + getResources().getDimensionPixelSize(R.dimen.size_16);
        }
        return windowInsets;
    }

    // ---------------- Вспомогательные обработчики кликов, чекбокса и т. п. ----------------

    private final CompoundButton.OnCheckedChangeListener favoriteCheckedListener =
            (buttonView, isChecked) -> {
                // Detaches the game result observers first, so handleGameResult no longer runs
                // after the user toggles the favourite.
                viewModel.getGameResult().removeObservers(getViewLifecycleOwner());
                viewModel.setFavorite(currentGameThumb.getId(), isChecked);
                // Sets the shared favouritesChanged flag on every toggle made by the user.
                SharedGameState.getInstance().favouritesChanged = true;
            };

    /**
     * Card and link handlers all lead into startGame, which ignores an id that has not loaded yet.
     */
    private void onDemoCardClick(View view) {
        startGame(demoGameId);
    }

    private void onDemoInfoClick(View view) {
        startGame(demoGameId);
    }

    private void onFullCardClick(View view) {
        startGame(fullGameId);
    }

    /**
     * Opens the deposit flow for a PLAYER without balance or full access.
     */
    private void onDepositCardClick(View view) {
        ((MainActivity) getActivity()).openPayments(PaymentsFragment.PaymentType.DEPOSIT);
    }

    private void onRegisterCardClick(View view) {
        openLogin();
    }

    /**
     * Used for users who are not a PLAYER; passes the order held in currentAccount.
     */
    private void onJoinGuestClick(View view) {
        ((MainActivity) getActivity()).openEnterForTournament(false, currentAccount);
    }

    private void onJoinTournamentClick(View view) {
        // Нажатие «Принять участие» - присоединяемся к турниру
        viewModel.setOrderId(SharedGameState.getInstance().orderDetail.getId());
    }

    /**
     * Opens the same deposit screen as onDepositCardClick, but bound to the play button.
     */
    private void onDepositClick(View view) {
        ((MainActivity) getActivity()).openPayments(PaymentsFragment.PaymentType.DEPOSIT);
    }

    /**
     * Play-button counterpart of onFullCardClick.
     */
    private void onPlayFullClick(View view) {
        startGame(fullGameId);
    }

    private void onRegisterClick(View view) {
        openLogin();
    }

    /**
     * Play-button action for an ORGANIC user; it waits on demoGameId like the demo card.
     */
    private void onPlayDemoClick(View view) {
        startGame(demoGameId);
    }
}
