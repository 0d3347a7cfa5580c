/*
 * Shows a game page in a WebView that is stored in GameViewModel, so the same WebView and its
 * loaded page outlive each fragment view and are re-attached in onCreateView. Launch arguments
 * supply two game keys used as URLs, a tournament id and a fast-click payment system. While
 * gameKey differs from fullGameKey a URL counts as pending, and reloadGame ends that by loading
 * fullGameKey. View-model LiveData drives loading, deposit, bonus, payment and result handling,
 * while GameController serves as the in-game menu and calls back through GameActions.
 * GameWebViewClient intercepts links under the base URL.
 */
package com.valberel.custom.ui.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.FragmentGameBinding;

import callbacks.GameActions;

import com.valberel.custom.FastClickPaymentSystemQuery;
import com.valberel.custom.SubscribeBalanceSubscription;
import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.ui.activitymain.MainActivity;
import com.valberel.custom.ui.payments.PaymentsFragment;
import com.valberel.custom.ui.supportChat.SupportChatFragment;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.list.ApiError;
import app.list.FastClickPaymentSystem;
import app.list.LoginStatus;
import model.NewsQuery;
import app.list.PointModel;

public class GameFragment extends Fragment implements GameActions {

    public static final String UKEY_ARG = "ukey";
    public static final String FULL_UKEY_ARG = "full_ukey";
    public static final String TOURNAMENT_ID_ARG = "tournamentId";
    public static final String FAST_CLICK_PAYMENT_ARG = "fastClickPaymentSystem";
    /**
     * Marker that handleUrl looks for inside base-URL links to decide on opening the deposit
     * screen.
     */
    private final String paymentsPopupSelector = "#popup-payments";
    /**
     * Bundle key under which bonusRefund is saved and restored across recreation.
     */
    private final String bonusRefundKey = "bonusRefund";
    /**
     * Observers are kept in fields so each registration in observeViewModel uses one stable
     * instance per fragment.
     */
    private final Observer<Boolean> loadingObserver = this::onLoadingChanged;
    private final Observer<String> depositObserver = this::openDeposit;
    private final Observer<SubscribeBalanceSubscription.ViewerWallet> bonusObserver = this::onBonusReceived;
    private final Observer<FastClickPaymentSystemQuery.DeviceInfo> paymentObserver = this::onPaymentUpdated;
    private final Observer<Resource<String, ApiError, ApolloException>> feedbackObserver = this::onFeedbackResult;
    private final Observer<Resource<NewsQuery, ApiError, ApolloException>> paymentResultObserver = this::onPaymentOutcome;
    /**
     * Menu controller created with the fragment, linked back through setGameActions in
     * onCreateView and shown by openInGameMenu.
     */
    public GameController controller = new GameController();
    private FragmentGameBinding binding;
    private GameViewModel viewModel;
    private String gameKey;
    private String fullGameKey;
    private int tournamentId;
    /**
     * Set true by the first payment-system emission and not cleared afterwards; read through
     * isGameLoaded.
     */
    private boolean gameLoaded = false;
    private FastClickPaymentSystem fastClickPayment;
    /**
     * Null until a wallet update parses successfully or saved state restores it.
     */
    @Nullable
    private PointModel bonusRefund;
    private NewsQuery lastResult;

    private static final String TAG = GameFragment.class.getSimpleName();

    /**
     * isLoading is unboxed, so a null value would throw. When loading ends and no URL is pending,
     * the shared WebView reloads gameKey; gameKey must have come from the arguments, or equals
     * throws.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            controller.showLoading();
        } else {
            controller.hideLoading();
            final String primaryGameKey = gameKey;
            if (primaryGameKey.equals(fullGameKey)) {
                viewModel.getWebView().loadUrl(primaryGameKey);
            }
        }
    }

    /**
     * Bound to the view lifecycle, so these observers are removed in onDestroyView and re-added on
     * the next onCreateView without duplicates; LiveData delivers values only once that owner is
     * started.
     */
    private void observeViewModel() {
        viewModel.getLoading().observe(getViewLifecycleOwner(), loadingObserver);
        viewModel.getDepositUrl().observe(getViewLifecycleOwner(), depositObserver);
        viewModel.getWallet().observe(getViewLifecycleOwner(), bonusObserver);
        viewModel.getPaymentSystem().observe(getViewLifecycleOwner(), paymentObserver);
        viewModel.getFeedbackResult().observe(getViewLifecycleOwner(), feedbackObserver);
        viewModel.getPaymentResult().observe(getViewLifecycleOwner(), paymentResultObserver);
    }

    private void onFeedbackResult(Resource<String, ApiError, ApolloException> feedbackResult) {
        // SUCCESS is ignored, an API error closes the menu even after state was saved, and a
        // failure is only logged.
        switch (feedbackResult.getStatus()) {
            case SUCCESS:
                break;
            case ERROR:
                controller.dismissAllowingStateLoss();
                break;
            case FAILURE:
                if (feedbackResult.getFailure() != null) {
                    Log.e(TAG, feedbackResult.getFailure().toString());
                }
                break;
        }
    }


    private void setupKeyListener() {
        // Key events reaching the root view are handed to handleBackKey.
        binding.getRoot().setOnKeyListener(this::handleBackKey);
    }

    private void onBonusReceived(SubscribeBalanceSubscription.ViewerWallet state) {
        // Both sums are cast to String and parsed as doubles, the percent as an int: 150.0, 30.5
        // and 20 give PointModel(150.0, 30.5, 20). A missing field throws NullPointerException,
        // which is swallowed and leaves bonusRefund unchanged; a non-numeric value or a non-String
        // sum is not caught.
        try {
            double real = Double.parseDouble((String) state.getBonusBetSum());
            double bonus = Double.parseDouble((String) state.getBonusRefundSum());
            int sumToSpend = Integer.parseInt(state.getBonusPercentToRefund());
            bonusRefund = new PointModel(real, bonus, sumToSpend);
            // The menu update is posted to the UI thread, and skipped when the fragment has no
            // activity.
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(this::showGame);
            }
        } catch (NullPointerException ignored) {
        }
    }

    private void showGame() {
        controller.showBonusRefund();
    }


    private void setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameWebView, this::applyTopInsets);
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnMenu, this::applyBottomInsets);
    }

    /**
     * The WebView frame's margins follow the system window insets and are changed in place on its
     * current layout params.
     */
    private WindowInsetsCompat applyTopInsets(View v, WindowInsetsCompat insets) {
        final ViewGroup.LayoutParams layoutParams = binding.frameWebView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = insets.getSystemWindowInsetTop();
            marginLayoutParams.bottomMargin = insets.getSystemWindowInsetBottom();
        }
        if (controller.isAdded()) {
            // A bottom inset above 150 px counts as an open keyboard: 40 calls onKeyboardHidden,
            // 800 calls onKeyboardShown. The menu is told only while it is added.
            if (insets.getSystemWindowInsetBottom() > 150) {
                controller.onKeyboardShown();
            } else {
                controller.onKeyboardHidden();
            }
        }
        return insets;
    }

    /**
     * Any emission, null included, marks the game loaded. Fast-click payment is shown only when no
     * URL is pending and data is present; otherwise it is hidden.
     */
    private void onPaymentUpdated(FastClickPaymentSystemQuery.DeviceInfo state) {
        gameLoaded = true;
        if (!gameKey.equals(fullGameKey) || state == null) {
            controller.hideFastClickPayment();
        } else {
            controller.showFastClickPayment(new FastClickPaymentSystem(state));
        }
    }

    /**
     * Keeps only the latest successful result for getLastResult; errors and failures leave it
     * unchanged and are logged as warnings.
     */
    private void onPaymentOutcome(Resource<NewsQuery, ApiError, ApolloException> resultResource) {
        switch (resultResource.getStatus()) {
            case SUCCESS:
                lastResult = resultResource.getData();
                break;
            case ERROR:
                ApiError error = resultResource.getError();
                if (error != null)
                    Log.w(TAG, error.getMessage());
                break;
            case FAILURE:
                ApolloException exception = resultResource.getFailure();
                if (exception != null)
                    Log.w(TAG, exception.toString());
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView(WebView webView) {
        final CookieManager cookieManager = CookieManager.getInstance();
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new GameWebViewClient());
        webView.setBackgroundColor(Color.BLACK);
    }

    /**
     * addView throws IllegalStateException when the cached WebView still has a parent, so the
     * retry detaches it from a FrameLayout parent and adds it again. Cast or null errors during
     * the retry go to Crashlytics, and a second IllegalStateException is rethrown wrapped.
     */
    private void attachWebView() {
        View webView = createWebView(getContext(), gameKey);
        try {
            binding.frameWebView.addView(webView);
        } catch (IllegalStateException e) {
            try {
                ViewParent parent = webView.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(webView);
                }
                binding.frameWebView.addView(webView);
            } catch (ClassCastException | NullPointerException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            } catch (IllegalStateException ex) {
                throw new IllegalStateException("After try to remove the webView from parent", ex);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebView createWebView(Context context, String url) {
        if (viewModel.getWebView() == null) {
            WebView webView = new WebView(new MutableContextWrapper(context));
            webView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            configureWebView(webView);
            viewModel.setWebView(webView);
            webView.loadUrl(url);
            return webView;
        } else {
            final Context webContext = viewModel.getWebView().getContext();
            if (webContext instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webContext).setBaseContext(context);
            }
            viewModel.getWebView().setWebViewClient(new GameWebViewClient());
        }
        return viewModel.getWebView();
    }

    @Override
    public void showRotatingButton() {
        // the view may already have been destroyed
        if (binding != null) {
            binding.ivMenu.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_btn_to_plus);
            binding.ivMenu.startAnimation(rotate);
        }
    }

    /**
     * Counterpart to showRotatingButton; openInGameMenu runs this 300 ms after showing the menu.
     */
    private void hideButton() {
        binding.ivMenu.setVisibility(View.INVISIBLE);
    }

    private void openInGameMenu(Activity activity, View view) {
        // Opens only when the menu is not already visible and the host is MainActivity, using that
        // activity's fragment manager under a fixed tag; the menu button is hidden 300 ms later.
        if (!controller.isVisible() && activity instanceof MainActivity) {
            controller.show(((MainActivity) activity).getSupportFragmentManager(), "InGameMenuFragment");
            new Handler(Looper.getMainLooper())
                    .postDelayed(this::hideButton, 300);
        }
    }

    private boolean handleBackKey(View view, int i, KeyEvent keyEvent) {
        // Back moves the WebView one page back and consumes the key; with no history, or for any
        // other key, false lets the event continue.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (viewModel.getWebView().canGoBack()) {
                viewModel.getWebView().goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the tournament screen for this game's tournament.
     */
    public void openTournament() {
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.openTournament(tournamentId);
        }
    }

    public void openDeposit(String url) {
        // Opens the host's payments screen as a deposit for url; onDepositRequested and handleUrl
        // pass an empty string. Nothing happens outside MainActivity.
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.openPaymentsWithUrl(PaymentsFragment.PaymentType.DEPOSIT, url);
        }
    }

    public void openChat() {
        // Sends the host to its home screen; handleUrl calls this for the exact base URL.
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.openHome();
        }
    }

    public void openGameUrl() {
        // Opens the support chat with the current gameKey as its message; reopenGame goes through
        // here.
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.openSupportChatWithMessage(gameKey);
        }
    }

    @Override
    public void setPlayerLevel(int i) {
        viewModel.setPlayerLevel(i);
    }

    @Override
    public void reopenGame() {
        openGameUrl();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentGameBinding.inflate(getLayoutInflater());
        setupInsets();
        // The fragment-scoped view model must exist before observers are registered and before
        // attachWebView reads or stores the WebView.
        viewModel = new ViewModelProvider(this).get(GameViewModel.class);
        observeViewModel();
        // Without arguments the keys stay null, and later equals calls on gameKey would throw.
        Bundle args = getArguments();
        if (args != null) {
            gameKey = args.getString(UKEY_ARG);
            fullGameKey = args.getString(FULL_UKEY_ARG);
            tournamentId = args.getInt(TOURNAMENT_ID_ARG, 0);
            fastClickPayment = args.getParcelable(FAST_CLICK_PAYMENT_ARG);
        }
        controller.setGameActions(this);
        // gameKey is needed here, so the arguments must be read first; loadData runs only once the
        // WebView is attached.
        attachWebView();
        viewModel.loadData();
        final Activity activity = getActivity();
        // The activity is captured now and used later, when the menu button is clicked.
        binding.btnMenu.setOnClickListener(v -> openInGameMenu(activity, v));
        if (savedInstanceState != null) {
            // The saved bonusRefund is restored only when the fragment is recreated from saved
            // state.
            bonusRefund = savedInstanceState.getParcelable(bonusRefundKey);
        }
        setupKeyListener();
        return binding.getRoot();
    }

    @Override
    public void closeMenu() {
        // Asks the host to open its enter screen with false; handleUrl calls this for payment
        // links when the user is not a player.
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openEnterScreen(false);
        }
    }

    @Override
    public void reloadGame() {
        // Aligning gameKey with fullGameKey ends the pending URL, so hasPendingUrl turns false and
        // onPaymentUpdated may show fast-click payment. History is cleared 500 ms later so back
        // presses do not return to pages from before the reload.
        gameKey = fullGameKey;
        viewModel.getWebView().loadUrl(gameKey);
        new Handler(Looper.getMainLooper())
                .postDelayed(this::clearWebHistory, 500);
    }


    private void clearWebHistory() {
        viewModel.getWebView().clearHistory();
    }

    @Override
    public void onDestroyView() {
        // Shows the toolbar progress unless the support chat is the current screen; onStart hides
        // it again.
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            Fragment fragment = mainActivity.getCurrentFragment();
            if (!(fragment instanceof SupportChatFragment)) {
                mainActivity.showToolbarProgress();
            }
        }
        if (controller.isResumed()) {
            controller.dismiss();
        }
        // Detaching leaves the cached WebView without a parent, so the next attachWebView can add
        // it directly.
        binding.frameWebView.removeAllViews();
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDepositRequested() {
        // Opens the deposit screen with an empty URL.
        openDeposit("");
    }

    @Nullable
    public FastClickPaymentSystem getFastClickPaymentSystem() {
        return fastClickPayment;
    }

    @Nullable
    public NewsQuery getLastResult() {
        return lastResult;
    }

    public int getTournamentId() {
        return tournamentId;
    }

    /**
     * True while the ukey URL differs from the full key, until reloadGame aligns them.
     */
    public boolean hasPendingUrl() {
        return !gameKey.equals(fullGameKey);
    }

    public boolean isGameLoaded() {
        return gameLoaded;
    }

    private WindowInsetsCompat applyBottomInsets(View v, WindowInsetsCompat insets) {
        final ViewGroup.LayoutParams layoutParams = binding.btnMenu.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Each margin is the size_16 dimension plus the matching inset, for example size_16
            // plus a 60 px top inset. setLayoutParams then applies the change.
            marginLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.size_16) + insets.getSystemWindowInsetTop();
            marginLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.size_16) + insets.getSystemWindowInsetBottom();
            binding.btnMenu.setLayoutParams(marginLayoutParams);
        }
        return insets;
    }

    @Override
    public void setBalance(int i) {
        viewModel.setBalance(i);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // bonusRefund may be null; onCreateView reads it back under the same key.
        outState.putParcelable(bonusRefundKey, bonusRefund);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopObserving and stopUpdates in onStop, so view-model work runs only while
        // the fragment is started.
        viewModel.startObserving();
        viewModel.startUpdates();
        final Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.hideToolbarProgress();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stopObserving();
        viewModel.stopUpdates();
    }

    /**
     * Inner class, so its handlers act on the fragment that created it; createWebView installs a
     * new one for each view.
     */
    class GameWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            final Uri uri = request.getUrl();
            final String url = uri.toString();
            return handleUrl(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return handleUrl(webView, url);
        }

        private boolean handleUrl(WebView webView, String url) {
            // The exact base URL opens the home screen via openChat. Any longer URL with that
            // prefix is consumed: if it contains #popup-payments, a PLAYER gets the deposit screen
            // and any other role gets closeMenu. Other URLs return false and load in the WebView.
            // For example, the base URL plus /games#popup-payments for a player calls openDeposit
            // with an empty string.
            if (GraphqlRequests.BASE_URL.equals(url)) {
                openChat();
                return true;
            } else if (!TextUtils.isEmpty(url) && url.startsWith(GraphqlRequests.BASE_URL)) {
                if (url.contains(paymentsPopupSelector)) {
                    final LoginStatus.LoginState role = SecurePrefs.getInstance().getUserStatus();
                    // PLAYER.equals(role) accepts a null role, which then counts as non-player.
                    if (LoginStatus.LoginState.PLAYER.equals(role)) {
                        openDeposit("");
                    } else {
                        closeMenu();
                    }
                }
                return true;
            }
            return false;
        }
    }
}
