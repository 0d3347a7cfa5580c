/*
 * Runs the app's main screen: one navigation graph inside a side drawer, with a toolbar and a
 * bottom bar that follow the login state and the current destination. Two view models feed it, and
 * the observers attached in observeViewModels push wallet, points, loyalty, message, counter,
 * payment and error results into drawer views, and into the current fragment when it has the
 * matching type. Each destination change goes through onDestinationChanged, which sends out the
 * stored login state again and then adjusts toolbar icons, bottom buttons, menu selection, screen
 * orientation and any postponed loyalty screen. Links from pushes, banners, news and in-app
 * messages go through handleDeepLink and become navigate calls, and logins through the Facebook,
 * VK, Twitter and Yandex SDKs all end in loginWithSocial. onCreate binds every view field before
 * the observers, listeners and inset callbacks that use them are attached.
 */
package com.valberel.custom.ui.activitymain;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ui.binding.ActivityMainBinding;

import app.callbacks.ItemsCallback;
import app.callbacks.TypedCallback;

import com.valberel.custom.BannerData;
import com.valberel.custom.DialogData;
import com.valberel.custom.DrawerBannerQuery;
import com.valberel.custom.EventData;
import com.valberel.custom.FastClickPaymentSystemQuery;
import com.valberel.custom.InitialViewerDataQuery;
import com.valberel.custom.ItemData;
import com.valberel.custom.LabelData;
import com.valberel.custom.NotificationQuery;
import com.valberel.custom.SubscribeBalanceSubscription;
import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.JsonPayloads;
import com.valberel.custom.data.Resource;
import com.valberel.custom.data.SecurePrefs;
import com.valberel.custom.fragment.GameDetailsFragment;
import com.valberel.custom.fragment.FeatureFlagFragment;
import com.valberel.custom.network.NetworkApi;
import com.valberel.custom.network.OkHttpProcessor;
import com.valberel.custom.network.UserAgentProvider;
import com.valberel.custom.social.YandexLoginHelper;
import com.valberel.custom.tools.ClearanceCookieHelper;
import com.valberel.custom.tools.DateTools;
import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.tools.PermissionHelper;
import com.valberel.custom.tools.TextViewBinder;
import com.valberel.custom.ui.enter.EnterFragment;
import com.valberel.custom.ui.exchangepoints.ExchangePointsFragment;
import com.valberel.custom.ui.game.GameFragment;
import com.valberel.custom.ui.home.HomeFragment;
import com.valberel.custom.ui.home.HomeTabs;
import com.valberel.custom.ui.interfaces.AccountStateDispatcher;
import com.valberel.custom.ui.interfaces.AccountStateListener;
import com.valberel.custom.ui.loyaltyprogram.LoyaltyProgramFragment;
import com.valberel.custom.ui.messages.MessagesFragment;
import com.valberel.custom.ui.noconnection.NoConnectionFragment;
import com.valberel.custom.ui.payments.PaymentsFragment;
import com.valberel.custom.ui.promotions.PromotionsFragment;
import com.valberel.custom.ui.shop.ShopFragment;
import com.valberel.custom.ui.views.BonusWageringDrawerView;
import com.valberel.custom.ui.views.FastClickPaymentView;
import com.valberel.custom.ui.views.FastClickPaymentViewBottom;
import com.valberel.custom.ui.wheeloffortune.WheelOfFortuneFragment;
import com.adm777.app.R;
import com.apollographql.apollo3.exception.ApolloException;
import com.apollographql.apollo3.exception.ApolloHttpException;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.yandex.authsdk.YandexAuthException;
import com.yandex.authsdk.YandexAuthToken;

import app.form.FieldErrorsHolder;

import app.lottery.LocalLottery;

import app.list.AnalyticsEvent;
import app.list.ApiError;
import model.LoginType;
import models.BalanceInfo;
import app.list.CardNews;
import app.list.ContentSource;
import app.list.ErrorModel;
import app.list.FastClickPaymentSystem;
import app.list.Game;
import app.list.LoginStatus;
import app.list.LoyaltyStatus;
import models.MessageItem;
import app.list.NavMenuItem;
import app.list.NavigationRequest;
import app.list.OrderDetail;
import app.list.PointModel;
import models.PointsToEndState;
import app.list.ScreenType;
import app.list.SharedGameState;
import list.SocialLoginResult;
import model.SocialNetwork;
import model.SupportPhone;
import models.TabCounters;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity implements ItemsCallback, AccountStateListener {
    /**
     * Keys for Intent extras and navigation Bundles. handleKeyScreenExtra reads KEY_SCREEN,
     * DEPOSIT_URL, FULL_GAME_URL, GAME_URL and TOURNAMENT_ID from the launching Intent. The
     * open... methods write ITEM, AUTO_JOIN, LOTTERY_ITEM, TOURNAMENT_ITEM and the rest into the
     * Bundles they pass to navigate, so a receiving fragment must read them under these same
     * names.
     */
    public static final String FROM_TOURNAMENT = "fromTournament";
    public static final String ITEM = "item";
    public static final String AUTO_JOIN = "autoJoin";
    public static final String KEY_SCREEN = "keyScreen";
    public static final String TOURNAMENT_ID = "tournamentId";
    public static final String GAME_URL = "gameUrl";
    public static final String MESSAGE_TEXT = "messageText";
    public static final String FULL_GAME_URL = "fullGameUrl";
    public static final String DEPOSIT_URL = "depositUrl";
    public static final String TOURNAMENT_ITEM = "tournamentItem";
    public static final String LOTTERY_ITEM = "lotteryItem";
    public static final String LOTTERY_ID = "lotteryId";
    public static final String IS_NEED_OPEN_RESULTS = "isNeedOpenResults";

    /**
     * Internal codes for the URL fragments handleDeepLink accepts from a logged-in player. Its
     * first switch maps the fragment text to one of these codes, and its second switch acts on the
     * code. A fragment matching none of them leaves the code at -1, which falls through to the
     * unknown-link dialog.
     */
    private static final int DEEP_LINK_PAYMENTS = 0;
    private static final int DEEP_LINK_PAYMENTS_HIS = 1;
    private static final int DEEP_LINK_PROFILE = 2;
    private static final int DEEP_LINK_LOYALTY = 3;
    private static final int DEEP_LINK_NEW_PASS = 4;
    private static final int DEEP_LINK_MESSAGEBOX = 5;
    private static final int DEEP_LINK_RESULTS = 6;
    private static final int DEEP_LINK_WHEELOFFORTUNEPAID = 7;

    /**
     * Taken from nav_host_fragment in onCreate. Every navigation method in this class goes through
     * it, so none of them can run before onCreate has assigned it.
     */
    private NavController navController;
    /**
     * Lists the top-level destinations built in onCreate. onSupportNavigateUp passes it to
     * NavigationUI, so on these destinations the up button opens the drawer instead of popping the
     * stack.
     */
    private AppBarConfiguration appBarConfiguration;

    private MainViewModel mainViewModel;
    private ContentViewModel contentViewModel;

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Top system-window inset last seen by applyToolbarInsets. applyProfilePadding reuses it when
     * onPlayerState shows the player header after the insets have already been applied. It stays 0
     * until the first insets pass.
     */
    private int statusBarHeight;

    private FirebaseAnalytics firebaseAnalytics;
    private Toolbar toolbar;

    private TextView userNameText;
    private ViewGroup messagesCounterContainer;
    private TextView messagesCounterText;
    private View drawerHeaderView;
    private TextView bottomBalanceText;
    private ConstraintLayout bottomBalanceContainer;
    private Button bottomButton;
    private LinearLayout bottomButtonContainer;
    private LinearLayout systemMessagesContainer;

    private ActivityMainBinding binding;

    private DrawerLayout drawerLayout;
    private NavMenuAdapter navMenuAdapter;
    private TextView balanceText;
    private TextView realBalanceText;
    private TextView bonusBalanceText;
    private TextView pointsBalanceText;
    private TextView xOnPointsText;
    private LinearLayout xOnPointsInfoLayout;
    private TextView xOnPointsDescriptionText;
    private TextView xOnPointsToEndText;
    private TextView cashbackText;
    /**
     * Starts as default_currency_code in initDrawerBalance and is replaced by the wallet's
     * currency code in initialViewerObserver. The drawer balances and cashback are formatted with
     * it. The bottom balance is formatted with the code stored in SecurePrefs instead, so the two
     * agree only after initialViewerObserver has stored one.
     */
    private String currencyCode;
    /**
     * Both start at 0 and are overwritten by initialViewerObserver and onBalanceUpdated.
     * getRealBalance and getBalanceValue both return balanceValue. realBalance feeds the bottom
     * balance text, the shop fragment and the BalanceInfo posted to mainViewModel.
     */
    private Double realBalance = 0d;
    private Double balanceValue = 0d;
    /**
     * getPointsCount returns it through intValue, which drops the fraction: 12.9 points are
     * reported as 12.
     */
    private Double pointsCount = 0d;
    /**
     * Reset to 0 in onLogout. They are updated from the initial viewer data and from the loyalty
     * observers, and read through getLoyaltyLevel and getLoyaltyPercent.
     */
    private int loyaltyLevel = 0;
    private int loyaltyPercent = 0;
    /**
     * Guards showCloudflareChallengeOrWait so that one dialog is open at a time. It is set before
     * the dialog is built and cleared when the clearance cookie is seen or when
     * onCloudflareCleared receives true.
     */
    private boolean cloudflareDialogShowing = false;
    /**
     * Built on the UI thread inside showCloudflareChallengeOrWait and cancelled from
     * onCloudflareCleared or from the WebView client. It stays null until the first challenge is
     * shown.
     */
    private Dialog cloudflareDialog;
    private View replenishBalanceButton;
    private FastClickPaymentView fastClickPaymentView;
    private FastClickPaymentViewBottom fastClickPaymentBottom;
    private FastClickPaymentSystem fastClickPaymentSystem;
    private View otherMethodsView;
    /**
     * Set to true when either initialViewerObserver or onFastPaymentSystemChanged receives a
     * payment system, and back to false in onNotLoggedState. updateBottomButtons and
     * applyBottomBarInsets read it to decide whether the bottom bar shows the fast-payment form or
     * the plain button.
     */
    private boolean fastPayEnabled;
    /**
     * Created with the activity. initFacebookLogin registers it with the SDK's LoginManager, and
     * onActivityResult passes each result to it so the Facebook callback can fire.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    /**
     * Stays null until initTwitter runs. onActivityResult checks it before forwarding, so results
     * arriving before any Twitter login are simply not passed on.
     */
    private TwitterAuthClient twitterAuthClient;
    /**
     * Last refund info given to setRefundInfo, including null. getRefundInfo returns it.
     */
    private PointModel pointModel;
    private BonusWageringDrawerView bonusWageringView;
    /**
     * Destinations on which the bottom container may appear. updateBottomButtons and
     * applyBottomBarInsets call contains with the destination id, which Java autoboxes and
     * compares by equals.
     */
    private ArrayList<Integer> fastPayDestinations = new ArrayList<Integer>() {{
        add(R.id.nav_home);
        add(R.id.nav_promotions);
        add(R.id.nav_game_room);
        add(R.id.nav_news);
        add(R.id.nav_news_internal);
        add(R.id.nav_loyalty_program);
        add(R.id.nav_tournaments);
        add(R.id.nav_tournament_internal);
        add(R.id.nav_lottery_list);
        add(R.id.nav_lottery_internal);
        add(R.id.nav_hall_of_fame);
    }};

    private ArrayList<Integer> bottomBarDestinations = new ArrayList<Integer>() {{
        add(R.id.nav_home);
        add(R.id.nav_promotions);
        add(R.id.nav_game_room);
        add(R.id.nav_news);
        add(R.id.nav_news_internal);
        add(R.id.nav_loyalty_program);
        add(R.id.nav_tournaments);
        add(R.id.nav_tournament_internal);
    }};
    /**
     * Given to VK.onActivityResult in onActivityResult. A successful login hands the access token
     * to loginWithSocial. A failure shows a generic toast, and the error code is not used.
     */
    private final VKAuthCallback vkAuthCallback = new VKAuthCallback() {
        @Override
        public void onLoginFailed(int errorCode) {
            Toast.makeText(MainActivity.this, getString(R.string.something_goes_wrong), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onLogin(@NotNull VKAccessToken vkAccessToken) {
            loginWithSocial(vkAccessToken.getAccessToken(), SocialNetwork.VKONTAKTE);
        }
    };

    /**
     * Shows the profile icon in place of the text button and re-anchors the search icon's right
     * edge to the profile icon's left, with no margin. showLoginButton anchors it to the text
     * button instead. Cloning toolbarContent first keeps all other constraints unchanged when the
     * set is applied.
     */
    private void setupPlayerToolbar() {
        binding.appBarMain.bToolbarButton.setVisibility(View.GONE);
        binding.appBarMain.ibToolbarProfile.setVisibility(View.VISIBLE);

        ConstraintSet set = new ConstraintSet();
        set.clone(binding.appBarMain.toolbarContent);
        set.connect(R.id.ib_toolbar_search, ConstraintSet.RIGHT, R.id.ib_toolbar_profile, ConstraintSet.LEFT, 0);
        set.applyTo(binding.appBarMain.toolbarContent);
    }


    /**
     * Registered in onCreate, so it runs for the start destination and for every later navigation.
     * Each step reads the new destination id. Toolbar and bottom bar come first, then the
     * drawer-menu highlight, then orientation, and last any postponed loyalty screen.
     */
    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Sends the stored login state out again through AccountStateDispatcher before the toolbar
        // and bottom-button updates below read that state.
        onStateChanged(SecurePrefs.getInstance().getUserStatus());

        updateToolbarVisibility(destination.getId());
        updateBottomButtons(destination.getId());

        // Passes the matching NavMenuItem.Type to the adapter's setSelected. Destinations not
        // listed here pass null.
        if (R.id.nav_home == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.HOME);
        } else if (R.id.nav_promotions == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.PROMOTIONS);
            // Opening promotions, tournaments or the lottery list zeroes that item's badge in the
            // adapter and also resets the counter held by contentViewModel.
            navMenuAdapter.setPromotionsCount(0);
            contentViewModel.resetPromotionsCounter();
        } else if (R.id.nav_tournaments == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.TOURNAMENTS);
            navMenuAdapter.setTournamentsCount(0);
            contentViewModel.resetTournamentsCounter();
        } else if (R.id.nav_game_room == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.GAME_ROOM);
        } else if (R.id.nav_shop == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.SHOP);
        } else if (R.id.nav_lottery_list == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.LOTTERY);
            navMenuAdapter.setLotteriesCount(0);
            contentViewModel.resetLotteriesCounter();
        } else if (R.id.nav_payments == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.CASH_BOX);
        } else if (R.id.nav_wheel_of_fortune == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.WHEEL_OF_FORTUNE);
        } else if (R.id.nav_terms == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.RULES);
        } else if (R.id.nav_news == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.NEWS);
        } else if (R.id.nav_messages == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.MESSAGES);
        } else if (R.id.nav_loyalty_program == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.LOYALTY_PROGRAM);
        } else if (R.id.nav_hall_of_fame == destination.getId()) {
            navMenuAdapter.setSelected(NavMenuItem.Type.HALL_OF_FAME);
        } else {
            navMenuAdapter.setSelected(null);
        }

        // nav_game is the one destination that may rotate with the sensor. Every other destination
        // is locked to portrait.
        setOrientation(destination.getId());
        // Shows a loyalty status that was postponed while a game or the wheel was open, as soon as
        // the user reaches a destination outside that set.
        refreshLoyaltyStatus(destination.getId());
    }


    /**
     * Runs at the end of onCreate. The toolbar listener pads the top and the drawer parts, the
     * bottom-bar listener sizes and shows the bottom container, and the third keeps system
     * messages above the bottom inset.
     */
    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, this::applyToolbarInsets);
        ViewCompat.setOnApplyWindowInsetsListener(bottomButtonContainer, this::applyBottomBarInsets);
        ViewCompat.setOnApplyWindowInsetsListener(systemMessagesContainer, this::applySystemMessagesInsets);
    }

    /**
     * ORGANIC hides both the text button and the profile icon. Any state not listed leaves the
     * toolbar as it is. The click listener is replaced on every call and captures loginState, so
     * the toolbar button always acts on the state from the latest call.
     */
    private void updateToolbarForUserState(LoginStatus.LoginState loginState) {
        switch (loginState) {
            case PLAYER:
                setupPlayerToolbar();
                break;
            case ORGANIC:
                binding.appBarMain.bToolbarButton.setVisibility(View.GONE);
                binding.appBarMain.ibToolbarProfile.setVisibility(View.GONE);
                break;
            case NOT_LOGGED:
                showLoginButton();
                break;
            default:
                break;
        }

        // onLoginButtonClick receives the state captured here, not the state stored in SecurePrefs
        // at click time.
        binding.appBarMain.bToolbarButton.setOnClickListener(view -> onLoginButtonClick(loginState, view));
    }

    /**
     * Shows the error only while the activity is at least RESUMED, so errors that arrive in the
     * background are dropped.
     */
    private void showLoadError(ApolloException exception) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            Toast.makeText(MainActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the wagering view and moves the drawer balance down by the with-bonus top margin.
     * hideBonusWageringView sets the without-bonus margin. Only MarginLayoutParams carry a top
     * margin, so any other params leave the position unchanged.
     */
    private void showBonusWageringView() {
        bonusWageringView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams balanceLayoutParams = balanceText.getLayoutParams();
        if (balanceLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            int topMargin = getResources().getDimensionPixelSize(R.dimen.tv_balance_drawer_with_bonus_top_margin);
            ((ViewGroup.MarginLayoutParams) balanceLayoutParams).topMargin = topMargin;
        }
    }

    /**
     * Uses only the first banner's image, and only while the activity is resumed. It does nothing
     * for a null or empty list or a blank image path.
     */
    private void loadDrawerAd(List<DrawerBannerQuery.Banner> cards) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (cards != null && !cards.isEmpty()) {
                final String path = cards.get(0).getImage();
                if (!TextUtils.isEmpty(path)) {
                    // GraphqlRequests.buildUrl turns the banner's relative image path into the URL
                    // Picasso loads into the drawer header.
                    String url = GraphqlRequests.buildUrl(path);

                    Picasso
                            .get()
                            .load(url)
                            .into((ImageView) drawerHeaderView.findViewById(R.id.iv_drawer_ad));
                }
            }
        }
    }

    private void clearPendingLoyaltyStatus() {
        SecurePrefs.getInstance().setPostponedLoyaltyStatus(null);
    }

    /**
     * The pregame screen reads the game from SharedGameState, so the game must be stored before
     * navigating. From home the graph action is used. From anywhere else the pregame screen is
     * pushed directly above nav_home, and nav_home itself is kept.
     */
    private void openGameWithPregame2(String gameType, String fullUrl, GameDetailsFragment gameDetailsFragment) {
        if (gameDetailsFragment != null) {
            // The loaded details replace the game that openGameWithType cleared just before
            // loading started.
            SharedGameState.getInstance().game = new Game(gameDetailsFragment);

            NavDestination destination = navController.getCurrentDestination();

            if (destination != null) {
                Bundle bundle = new Bundle();
                bundle.putString("gameType", gameType);

                // gameType arrives from handleDeepLink as "gameTypeDemo" or "gameTypeFull" and
                // reaches the pregame screen as the "gameType" argument.
                if (destination.getId() == R.id.nav_home) {
                    navController.navigate(R.id.action_nav_home_to_pregame, bundle);
                } else {
                    navController.navigate(R.id.nav_pregameFragment, bundle, new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_home, false)
                            .build());
                }
            }
        } else {
            showSnackbar(getString(R.string.something_goes_wrong));
            FirebaseCrashlytics.getInstance().log("openGameWithPregame(): gameThumb is null. gameUrl: " + fullUrl);
        }
    }

    /**
     * Same flow as openGameWithPregame2, but without a game type and without popping the back
     * stack. The pregame screen is pushed on top of whatever is current.
     */
    private void openPregame2(String fullUrl, GameDetailsFragment gameDetailsFragment) {
        if (gameDetailsFragment != null) {
            SharedGameState.getInstance().game = new Game(gameDetailsFragment);
            navController.navigate(R.id.nav_pregameFragment);
        } else {
            showSnackbar(getString(R.string.something_goes_wrong));
            FirebaseCrashlytics.getInstance().log("openPregame(): gameThumb is null. gameUrl: " + fullUrl);
        }
    }

    /**
     * Registered in registerNotificationPermission only on API 33 and above.
     * requestNotificationPermission launches it under the TIRAMISU check, which is the same level,
     * so it is never launched while unregistered.
     */
    private ActivityResultLauncher<String> notificationPermissionLauncher;

    /**
     * The isGranted flag is not used. The permission is checked again and PermissionHelper is
     * notified only when it is still denied.
     */
    private void onNotificationPermissionResult(Boolean isGranted) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
            PermissionHelper.INSTANCE.onPermissionDenied(this);
        }
    }

    /**
     * Acts only when HomeFragment is the current fragment. On any other screen the category
     * request is dropped.
     */
    private void applyHomeCategory(HomeTabs.Category category) {
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) currentFragment;
            homeFragment.selectCategory(category);
        }
    }

    /**
     * Called from the wagering view's listener set in setRefundInfo. The result comes back through
     * bonusStateObserver, which hides the view on success.
     */
    private void onRefundRequested() {
        contentViewModel.refundBonus();
    }

    /**
     * String.valueOf followed by parseDouble accepts Integer, Double or String inputs. Math.floor
     * keeps whole units, so 1234.99 is shown as 1234. All three values are parsed before any text
     * is set, so one bad value leaves all three labels unchanged. For example, a null value
     * becomes the text "null" and throws.
     */
    private void updateDrawerBalances(Object totalBalanceValue, Object realBalanceValue, Object bonusBalanceValue, String sourceName) {
        try {
            double parsedTotal = Double.parseDouble(String.valueOf(totalBalanceValue));
            double parsedReal = Double.parseDouble(String.valueOf(realBalanceValue));
            double parsedBonus = Double.parseDouble(String.valueOf(bonusBalanceValue));

            balanceText.setText(GeneralTools.formatCurrencyWhole(currencyCode, Math.floor(parsedTotal)));
            realBalanceText.setText(GeneralTools.formatCurrencyWhole(currencyCode, Math.floor(parsedReal)));
            bonusBalanceText.setText(GeneralTools.formatCurrencyWhole(currencyCode, Math.floor(parsedBonus)));
        } catch (NumberFormatException ex) {
            FirebaseCrashlytics.getInstance().log("setDrawerBalance() source: " + sourceName + " | currentBalance: " + balanceValue);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Joins the four parts with semicolons. For example, user 42 named "ann" with token "t" and
     * secret "s" gives "42;ann;t;s". This string is what loginWithSocial sends for Twitter.
     */
    private String buildSocialAuthToken(long userId, String userName, String token, String secret) {
        return userId + ";" + userName + ";" + token + ";" + secret;
    }

    /**
     * Opens the x-on-points info panel. hidePointsInfo, the drawer-close listener and a finished
     * countdown in updateXOnPointsToEnd close it again.
     */
    private void onPointsInfoClick(View view) {
        xOnPointsInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when there is no current destination or when the target is already current.
     * Otherwise it pops back to nav_home. The pop includes nav_home only when nav_home is the
     * target, so home is replaced rather than stacked. Example: with stack home, promotions, going
     * to the game room leaves home, game_room.
     */
    private void navigateToDestination(int destinationId) {

        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != destinationId) {
            // A null Bundle is passed because top-level destinations opened from the drawer take
            // no arguments.
            navController.navigate(
                    destinationId,
                    null,
                    new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_home, R.id.nav_home == destinationId)
                            .build()
            );
        }
    }

    /**
     * Always opens the enter screen in login mode and carries the link into the "deepLinkUrl"
     * argument. The enter screen is stacked directly above nav_home.
     */
    private void openLoginWithDeepLink(String deepLinkUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", true);
        bundle.putString("deepLinkUrl", deepLinkUrl);

        navController.navigate(R.id.nav_enter, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());

        // Labels the toolbar button with _login here. openLogin instead labels it with the
        // opposite of the mode it opens.
        binding.appBarMain.bToolbarButton.setText(R.string._login);
    }

    /**
     * Opens the enter screen for registration, then closes the drawer. openEnterWithDeepLink skips
     * the navigation if the enter screen is already current.
     */
    private void onRegisterClicked(DrawerLayout drawerLayout, View view) {
        openRegistration(false);
        drawerLayout.closeDrawers();
    }

    /**
     * Unlike navigateToDestination, it pushes the target without popping, so repeated different
     * targets stack up.
     */
    private void navigateIfNotCurrent(int navigationId) {
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != navigationId) {
            navController.navigate(navigationId);
        }
    }

    /**
     * Maps a top-level drawer entry to its destination. EXIT starts a logout, whose result comes
     * back through logoutObserver.
     */
    private boolean onDrawerGroupClick(DrawerLayout drawerLayout, ExpandableListView expandableListView, View view, int groupPosition,
                                       long id) {
        // The adapter's group type, not the row position, decides the action, so reordering rows
        // in the adapter needs no change here.
        NavMenuItem.Type type = navMenuAdapter.getGroup(groupPosition);
        switch (type) {
            case HOME:
                navigateToDestination(R.id.nav_home);
                break;
            case PROMOTIONS:
                navigateToDestination(R.id.nav_promotions);
                break;
            case TOURNAMENTS:
                navigateToDestination(R.id.nav_tournaments);
                break;
            case GAME_ROOM:
                navigateToDestination(R.id.nav_game_room);
                break;
            case LOTTERY:
                navigateToDestination(R.id.nav_lottery_list);
                break;
            case SHOP:
                navigateToDestination(R.id.nav_shop);
                break;
            case WHEEL_OF_FORTUNE:
                navigateToDestination(R.id.nav_wheel_of_fortune);
                break;
            case RULES:
                navigateToDestination(R.id.nav_terms);
                break;
            case NEWS:
                navigateToDestination(R.id.nav_news);
                break;
            case MESSAGES:
                navigateToDestination(R.id.nav_messages);
                break;
            case LOYALTY_PROGRAM:
                navigateToDestination(R.id.nav_loyalty_program);
                break;
            case HALL_OF_FAME:
                navigateToDestination(R.id.nav_hall_of_fame);
                break;
            case EXIT:
                mainViewModel.logout();
                break;
            default:
                break;
        }

        // Every group except CASH_BOX closes the drawer. The cash box stays open so its child rows
        // can be chosen.
        if (NavMenuItem.Type.CASH_BOX != type) {
            drawerLayout.closeDrawers();
        }

        // Returning false lets ExpandableListView run its default handling for the group click,
        // which expands or collapses groups that have children.
        return false;
    }

    /**
     * Only children of the CASH_BOX group are acted on. Clicks under other groups are ignored and
     * leave the drawer open.
     */
    private boolean onDrawerChildClick(DrawerLayout drawerLayout, ExpandableListView expandableListView, View view, int groupPosition,
                                       int childPosition,
                                       long id) {
        NavMenuItem.Type type = navMenuAdapter.getGroup(groupPosition);
        if (NavMenuItem.Type.CASH_BOX == type) {
            NavMenuItem.Type childType = navMenuAdapter.getChild(groupPosition, childPosition);
            switch (childType) {
                case CHARITY:
                    // Deposit and withdrawal rows both send the MENU_CASHIER analytics event
                    // before opening payments. The history row sends none.
                    OkHttpProcessor.INSTANCE.trackEvent(this, AnalyticsEvent.MENU_CASHIER, null, null);
                    openPayments(PaymentsFragment.PaymentType.DEPOSIT);
                    break;
                case EXTRACT:
                    OkHttpProcessor.INSTANCE.trackEvent(this, AnalyticsEvent.MENU_CASHIER, null, null);

                    openPayments(PaymentsFragment.PaymentType.EXTRACT);
                    break;
                case HISTORY:
                    openPayments(PaymentsFragment.PaymentType.HISTORY);
                    break;
                default:
                    break;
            }

            drawerLayout.closeDrawers();
        }

        return false;
    }

    /**
     * Goes through navigateToDestination, so support chat sits directly above nav_home and is not
     * opened again if already current.
     */
    private void onSupportChatClick(DrawerLayout drawerLayout, View view) {
        navigateToDestination(R.id.nav_support_chat);
        drawerLayout.closeDrawers();
    }

    /**
     * The status is held in SecurePrefs until refreshLoyaltyStatus finds it on a later destination
     * change.
     */
    private void setPendingLoyaltyStatus(LoyaltyStatus loyaltyStatus) {
        SecurePrefs.getInstance().setPostponedLoyaltyStatus(loyaltyStatus);
    }

    /**
     * The new status travels as the "loyaltyStatus" parcelable argument. The screen is stacked
     * directly above nav_home.
     */
    private void openLoyaltyStatusScreen(LoyaltyStatus loyaltyStatus) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("loyaltyStatus", loyaltyStatus);

        navController.navigate(R.id.nav_new_loyalty_status, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());
    }

    /**
     * Tells the promotions screen that the balance changed. It does nothing on other screens.
     */
    private void refreshPromotionsFragment() {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof PromotionsFragment) {
            PromotionsFragment promotionsFragment = (PromotionsFragment) fragment;
            promotionsFragment.onBalanceChanged();
        }
    }

    /**
     * Reads the extras of the launching Intent: url, openLoginScreen, action, bonusId, userId and
     * hash.
     */
    private void handleIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String url = extras.getString("url");
            boolean openLoginScreen = extras.getBoolean("openLoginScreen");
            String action = extras.getString("action");
            String bonusId = extras.getString("bonusId");
            String userId = extras.getString("userId");
            String token = extras.getString("hash");

            // openLoginScreen wins over url: the url is then only carried to the enter screen and
            // is not followed as a deep link. Links followed here are tagged CRM_PUSH.
            if (openLoginScreen) {
                openLoginWithDeepLink(url);
            } else if (!TextUtils.isEmpty(url)) {
                handleDeepLink(url, ContentSource.CRM_PUSH);
            }

            // A bonus action needs all four values. Promotions are opened afterwards only when no
            // url was given. For example, action "bonus_receive" with an empty url receives the
            // bonus and then shows promotions.
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(bonusId)
                    && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                handlePushBonusAction(action, bonusId, userId, token, TextUtils.isEmpty(url));
            }
        }
    }

    /**
     * Reverses showBonusWageringView: hides the view and sets the balance top margin to the
     * without-bonus dimension.
     */
    private void hideBonusWageringView() {
        bonusWageringView.setVisibility(View.GONE);
        ViewGroup.LayoutParams balanceLayoutParams = balanceText.getLayoutParams();
        if (balanceLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            int topMargin = getResources().getDimensionPixelSize(R.dimen.tv_balance_drawer_without_bonus_top_margin);
            ((ViewGroup.MarginLayoutParams) balanceLayoutParams).topMargin = topMargin;
        }
    }

    /**
     * Search slides in from the right and out to the right on pop. It is pushed onto the stack
     * without popping back to home.
     */
    private void openGameSearch(View view) {
        NavOptions navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build();

        navController.navigate(R.id.nav_game_search, null, navOptions);
    }

    /**
     * Only "bonus_receive" and "bonus_activate" send a request. Any other action sends nothing but
     * still honours openPromotions.
     */
    private void handlePushBonusAction(String action, String bonusId, String userId, String token, boolean openPromotions) {
        // The bonus id, user id and hash from the push are passed unchanged to NetworkApi. A
        // boolean result chooses between the received and not-received messages.
        if ("bonus_receive".equals(action)) {
            NetworkApi.receiveBonusWithHash(bonusId, userId, token, new TypedCallback<Boolean>() {
                @Override
                public void onValue(@Nullable Boolean data) {
                    // The boolean picks the snackbar text. Request errors go to a snackbar, and
                    // Apollo failures are shown only while resumed.
                    showSnackbar(data ? getString(R.string.bonus_received) : getString(R.string.bonus_not_received));
                }

                @Override
                public void fetch(String message, String code, FieldErrorsHolder errors) {
                    showSnackbar(message);
                }

                @Override
                public void onError(ApolloException exception) {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        showApolloError(exception);
                    }
                }
            });
        } else if ("bonus_activate".equals(action)) {
            NetworkApi.activateBonusWithHash(bonusId, userId, token, new TypedCallback<Boolean>() {
                @Override
                public void onValue(@Nullable Boolean data) {
                    showSnackbar(data ? getString(R.string.bonus_activated) : getString(R.string.bonus_not_activated));
                }

                @Override
                public void fetch(String message, String code, FieldErrorsHolder errors) {
                    showSnackbar(message);
                }

                @Override
                public void onError(ApolloException exception) {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        showApolloError(exception);
                    }
                }
            });
        }

        // Runs right after the request is started, not after its result, so the screen changes
        // before the snackbar appears.
        if (openPromotions) {
            openPromotions(true);
        }
    }

    /**
     * Toolbar profile icon. openProfile goes through navigateToDestination, so nothing happens
     * when the profile is already shown.
     */
    private void onProfileClick(View view) {
        openProfile();
    }

    /**
     * Set as the click handler of the logged-in header area in onPlayerState, so tapping the
     * header closes the x-on-points panel.
     */
    private void hidePointsInfo(View view) {
        xOnPointsInfoLayout.setVisibility(View.GONE);
    }

    /**
     * The toolbar logo hides the soft keyboard and returns to home, popping everything above it.
     */
    private void onHelpClick(View view) {
        GeneralTools.hideKeyboardFromActivity(this);
        openHome();
    }

    /**
     * Builds a LoyaltyStatus from the initial viewer data and saves it through saveLoyaltyStatus,
     * which may open the level-up screen. A missing status saves nothing.
     */
    private void applyInitialLoyaltyStatus(InitialViewerDataQuery.LoyaltyProgress loyaltyProgressUser) {
        InitialViewerDataQuery.LoyaltyProgressStatus balanceLevel = loyaltyProgressUser.getStatus();

        if (balanceLevel != null) {
            String statusTypePrize = "";
            String statusFreebetPrize = "";
            double statusSpinsPrize = 0;
            // Later prizes overwrite earlier ones of the same kind. For example, prizes money A,
            // points 50, points 100 give type A and 100.0 spins. The freebet value stays "".
            List<InitialViewerDataQuery.LoyaltyPrizeType> prizes = balanceLevel.getPrizes();
            if (prizes != null && prizes.size() > 0) {
                for (InitialViewerDataQuery.LoyaltyPrizeType prize : prizes) {
                    if (prize.getLoyaltyMoneyPrizeType() != null) {
                        statusTypePrize = String.valueOf(prize.getLoyaltyMoneyPrizeType().getType());
                    } else if (prize.getLoyaltyPointsPrizeType() != null) {
                        statusSpinsPrize = Double.parseDouble(String.valueOf(prize.getLoyaltyPointsPrizeType().getCount()));
                    }
                }
            }

            // The points count is parsed from its string form. A prize list with only money prizes
            // leaves the spins at 0.
            saveLoyaltyStatus(new LoyaltyStatus(
                    balanceLevel.getId(),
                    balanceLevel.getTitle(),
                    statusTypePrize,
                    statusSpinsPrize,
                    statusFreebetPrize
            ));
        }
    }

    /**
     * Null balance level, percent or points leave the previous value on screen. No x-on-points
     * offer hides its badge.
     */
    private void updateLoyaltyFromUserInfo(InitialViewerDataQuery.LoyaltyProgress loyaltyProgressUser) {
        InitialViewerDataQuery.LoyaltyProgressStatus balanceLevel = loyaltyProgressUser.getStatus();

        if (balanceLevel != null) {
            loyaltyLevel = balanceLevel.getId();
            updateLoyaltyStatus(balanceLevel.getTitle(), loyaltyLevel);
        }

        // A percent such as 37.8 is truncated to 37 by intValue before it reaches the progress
        // bar.
        if (loyaltyProgressUser.getPercent() != null) {
            loyaltyPercent = loyaltyProgressUser.getPercent().intValue();
            setLoyaltyPercent(loyaltyPercent);
        }

        if (loyaltyProgressUser.getPoints() != null) {
            pointsCount = loyaltyProgressUser.getPoints().getCurrent();
            setPointsText(pointsCount);
        }

        updateXOnPoints(loyaltyProgressUser.getXOnPoints() == null ? null : loyaltyProgressUser.getXOnPoints().getAmountFragmentHolder().getAmountFragment());
    }

    /**
     * Adds a closable message card below any cards already shown. Each card removes itself after
     * 30 seconds.
     */
    public void showSystemMessage(String title, String text) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent. The card gets its layout parameters from
        // systemMessagesContainer when addView attaches it.
        View systemMessageItem = inflater.inflate(R.layout.item_system_message, null);

        ImageView closeBtn = systemMessageItem.findViewById(R.id.ib_close);
        closeBtn.setOnClickListener(view -> removeSystemMessage(systemMessageItem, view));

        TextView titleText = systemMessageItem.findViewById(R.id.tv_title);
        titleText.setText(title);

        WebView messageWebView = systemMessageItem.findViewById(R.id.wv_message);
        loadSystemMessageHtml(messageWebView, text, systemMessagesContainer);

        // The timer still fires if the user closed the card earlier. Removing a view that is no
        // longer a child leaves the container unchanged.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> removeSystemMessageView(systemMessageItem),
                30000
        );

        // Adding at getChildCount places the newest message last in the container.
        systemMessagesContainer.addView(systemMessageItem, systemMessagesContainer.getChildCount());

    }

    /**
     * Tapping the player's name area closes the drawer before opening the profile.
     */
    private void onLoggedInHeaderClick(View view) {
        drawerLayout.closeDrawers();
        openProfile();
    }

    /**
     * The wheel is pushed without popping back to home, and nothing happens if it is already
     * current.
     */
    private void openWheelOfFortune(View view) {
        navigateIfNotCurrent(R.id.nav_wheel_of_fortune);
    }

    /**
     * Builds a LoyaltyStatus from a pushed loyalty update in the same way as
     * applyInitialLoyaltyStatus: the last money type and last points count win, and freebet stays
     * "".
     */
    private void applyPlayerStatus(DialogData.LoyaltyStatus loyaltyStatus) {

        String statusTypePrize = "";
        String statusFreebetPrize = "";
        double statusSpinsPrize = 0;
        List<DialogData.Prize> prizes = loyaltyStatus.getPrizes();
        if (prizes != null && prizes.size() > 0) {
            for (DialogData.Prize prize : prizes) {
                if (prize.getMoneyPrizeType() != null) {
                    statusTypePrize = String.valueOf(prize.getMoneyPrizeType().getType());
                } else if (prize.getPointsPrizeType() != null) {
                    statusSpinsPrize = Double.parseDouble(String.valueOf(prize.getPointsPrizeType().getCount()));
                }
            }
        }

        LoyaltyStatus pendingLoyaltyStatus = new LoyaltyStatus(
                loyaltyStatus.getId(),
                loyaltyStatus.getTitle(),
                statusTypePrize,
                statusSpinsPrize,
                statusFreebetPrize
        );

        Fragment fragment = getCurrentFragment();

        // While the wheel or a game is on screen the status is only stored as pending.
        // refreshLoyaltyStatus saves it, and shows any level-up screen, on the first later
        // destination that is not the wheel, game search or game.
        if (fragment instanceof WheelOfFortuneFragment || fragment instanceof GameFragment) {
            setPendingLoyaltyStatus(pendingLoyaltyStatus);
        } else {
            saveLoyaltyStatus(pendingLoyaltyStatus);
        }
    }

    /**
     * Makes the whole toolbar visible. hideToolbarProgress hides it again.
     */
    public void showToolbarProgress() {
        binding.appBarMain.toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * The click handler of the bottom container while a player sees the replenish button. It sends
     * STICKY_CASHIER, unlike the drawer's cashier rows, which send MENU_CASHIER.
     */
    private void onDepositClick(View view) {
        OkHttpProcessor.INSTANCE.trackEvent(this, AnalyticsEvent.STICKY_CASHIER, null, null);
        openPayments(PaymentsFragment.PaymentType.DEPOSIT);
    }

    /**
     * Acts only on the wheel screen. The icon shows the new state: if sound was on, the icon
     * becomes ic_sound_off and sound is turned off.
     */
    private void onSoundToggleClick(View view) {
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment instanceof WheelOfFortuneFragment) {
            boolean soundEnabled = ((WheelOfFortuneFragment) currentFragment).isSoundEnabled();
            if (soundEnabled) {
                binding.appBarMain.ibToolbarSound.setImageResource(R.drawable.ic_sound_off);
            } else {
                binding.appBarMain.ibToolbarSound.setImageResource(R.drawable.ic_sound_on);
            }
            ((WheelOfFortuneFragment) currentFragment).setSoundEnabled(!soundEnabled);
        }
    }

    /**
     * Opens the level-up screen only when both the stored level and the new level are known and
     * the new one is higher. For example, stored 2 and new 3 opens the screen, then 3 is stored.
     * With nothing stored, or with an equal or lower level, the status is only stored.
     */
    private void saveLoyaltyStatus(LoyaltyStatus loyaltyStatus) {
        LoyaltyStatus savedStatus = SecurePrefs.getInstance().getLoyaltyStatus();
        if (savedStatus != null && savedStatus.getLevel() != null && loyaltyStatus.getLevel() != null &&
                loyaltyStatus.getLevel() > savedStatus.getLevel()) {
            openLoyaltyStatusScreen(loyaltyStatus);
        }
        SecurePrefs.getInstance().setLoyaltyStatus(loyaltyStatus);
    }

    /**
     * The bottom container's handler while not logged in, set by showRegisterButton.
     */
    private void onRegisterButtonClick(View view) {
        openRegistration(false);
    }

    /**
     * Pads several views at once from one insets pass: the toolbar gets the top inset as its
     * margin, and the drawer header, menu list and footer are padded for the status bar and
     * navigation bar.
     */
    private WindowInsetsCompat applyToolbarInsets(View view, WindowInsetsCompat insets) {
        int statusBarInsets = insets.getSystemWindowInsetTop();
        ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
        if (toolbarLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) toolbarLayoutParams;
            margins.topMargin = statusBarInsets;
        }

        // Stored so that applyProfilePadding can repeat the padding later, when onPlayerState
        // shows the player header.
        statusBarHeight = insets.getSystemWindowInsetTop();
        applyProfilePadding();

        // The not-logged header gets the same top padding, so its content also starts below the
        // status bar.
        View drawerHeaderNoUserView = drawerHeaderView.findViewById(R.id.fl_drawer_header_no_user);
        drawerHeaderNoUserView.setPadding(drawerHeaderNoUserView.getPaddingLeft(), insets.getSystemWindowInsetTop(),
                drawerHeaderNoUserView.getPaddingRight(), drawerHeaderNoUserView.getPaddingBottom());

        // The bottom inset pads the menu list, and setNavBarShow tells the list whether a
        // navigation bar is present at all.
        View navMenuView = binding.navMenuList;
        navMenuView.setPadding(navMenuView.getPaddingLeft(), binding.navMenuList.getPaddingTop(), binding.navMenuList.getPaddingRight(), insets.getSystemWindowInsetBottom());

        binding.navMenuList.setNavBarShow(insets.getSystemWindowInsetBottom() > 0);

        // The footer height is chosen by whether any bottom inset exists, and its bottom padding
        // equals the inset.
        binding.navFooter.getRoot().getLayoutParams().height = insets.getSystemWindowInsetBottom() > 0 ?
                getResources().getDimensionPixelSize(R.dimen.navigation_menu_footer_height_with_navbar) :
                getResources().getDimensionPixelSize(R.dimen.navigation_menu_footer_height_without_navbar);

        binding.navFooter.getRoot().setPadding(
                binding.navFooter.getRoot().getPaddingLeft(),
                binding.navFooter.getRoot().getPaddingTop(),
                binding.navFooter.getRoot().getPaddingRight(),
                insets.getSystemWindowInsetBottom()
        );

        // The insets are returned unchanged.
        return insets;
    }

    /**
     * Opens the screen named by the KEY_SCREEN extra of the launching Intent. A missing or
     * unlisted screen type does nothing.
     */
    private void handleKeyScreenExtra() {
        ScreenType screenType = (ScreenType) getIntent().getSerializableExtra(KEY_SCREEN);
        if (null != screenType) {
            switch (screenType) {
                case DEPOSIT:
                    String depositUrl = getIntent().getStringExtra(DEPOSIT_URL);
                    String gameUrl = getIntent().getStringExtra(FULL_GAME_URL);
                    openPaymentsScreen(PaymentsFragment.PaymentType.DEPOSIT, depositUrl, gameUrl);
                    break;
                case REGISTER:
                    openRegistration(false);
                    break;
                case HOME:
                    openHome();
                    break;
                case SUPPORT_CHAT:
                    String ukey = getIntent().getStringExtra(GAME_URL);
                    String fullUrl = getIntent().getStringExtra(FULL_GAME_URL);
                    openSupportChatWithGame(ukey, fullUrl);
                    break;
                case PREGAME:
                    // The pregame screen reads the game already stored in SharedGameState. The
                    // game and view arguments are not used by showPregame2.
                    showPregame2(SharedGameState.getInstance().game, null);
                    break;
                case TOURNAMENT:
                    // A missing tournament id becomes 0 and is still requested.
                    int tournamentId = getIntent().getIntExtra(TOURNAMENT_ID, 0);
                    openTournament(tournamentId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On the enter screen the toolbar button toggles that screen between login and registration.
     * Elsewhere it acts on the captured login state.
     */
    private void onLoginButtonClick(LoginStatus.LoginState loginState, View view) {
        // Failures while resolving the current EnterFragment are ignored.
        try {
            // The first child of the nav host's fragment manager is taken to be the current
            // EnterFragment.
            if (navController.getCurrentDestination().getId() == R.id.nav_enter) {
                EnterFragment enterFragment = (EnterFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment)
                        .getChildFragmentManager()
                        .getFragments()
                        .get(0);
                // After the toggle the label names the other mode. In login mode the button reads
                // _registration.
                enterFragment.setLogin(!enterFragment.isLogin());
                enterFragment.switchMode(enterFragment.isLogin(), MainActivity.this, true);
                binding.appBarMain.bToolbarButton.setText(enterFragment.isLogin() ? R.string._registration : R.string._login);
            } else {
                // A player goes to deposit, a not-logged user to the login screen, and an ORGANIC
                // user gets no action.
                switch (loginState) {
                    case PLAYER:
                        openPayments(PaymentsFragment.PaymentType.DEPOSIT);
                        break;
                    case NOT_LOGGED:
                        openEnterScreen(true);
                        break;
                    default:
                        break;
                }
            }
        } catch (NullPointerException | ClassCastException ignored) {
        }
    }

    /**
     * Keeps the system-message cards above the navigation bar by padding the container's bottom
     * with the bottom inset.
     */
    private WindowInsetsCompat applySystemMessagesInsets(View view, WindowInsetsCompat insets) {
        systemMessagesContainer.setPadding(systemMessagesContainer.getPaddingLeft(), systemMessagesContainer.getPaddingTop(),
                systemMessagesContainer.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }

    /**
     * Besides padding the bottom bar, decides its visibility from the bottom inset, the fast-pay
     * flag and the current destination.
     */
    private WindowInsetsCompat applyBottomBarInsets(View view, WindowInsetsCompat insets) {
        int navigationBarInsets = insets.getSystemWindowInsetBottom();
        // A bottom inset larger than the max_height_navigation_bar dimension hides the bar with
        // INVISIBLE, which keeps its space, unless the bar holds focus.
        if (navigationBarInsets > getResources().getDimensionPixelSize(R.dimen.max_height_navigation_bar) && !bottomButtonContainer.hasFocus()) {
            bottomButtonContainer.setVisibility(View.INVISIBLE);
        } else if (fastPayEnabled && fastPayDestinations.contains(navController.getCurrentDestination().getId())) {
            bottomButtonContainer.setVisibility(View.VISIBLE);
            bottomBalanceContainer.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
            fastClickPaymentBottom.setVisibility(View.VISIBLE);
        } else if (navController.getCurrentDestination() != null && fastPayDestinations.contains(navController.getCurrentDestination().getId())) {
            bottomButtonContainer.setVisibility(View.VISIBLE);
        }

        // The padding is applied in every case, including when the bar was just hidden.
        bottomButtonContainer.setPadding(bottomButtonContainer.getPaddingLeft(), bottomButtonContainer.getPaddingTop(),
                bottomButtonContainer.getPaddingRight(), navigationBarInsets);
        return insets;
    }

    /**
     * Saves a postponed loyalty status once the user is outside the wheel, game search and game
     * destinations.
     */
    private void refreshLoyaltyStatus(int id) {
        LoyaltyStatus loyaltyStatus = SecurePrefs.getInstance().getPostponedLoyaltyStatus();

        // The postponed status stays stored while the destination is one of these three ids.
        if (loyaltyStatus != null
                && R.id.nav_wheel_of_fortune != id
                && R.id.nav_game_search != id
                && R.id.nav_game != id) {
            // It is cleared before saving, so a status is handled once even if saving opens the
            // level screen and triggers another destination change.
            clearPendingLoyaltyStatus();
            saveLoyaltyStatus(loyaltyStatus);
        }
    }

    /**
     * Offers a link to support chat for a link this app cannot route.
     */
    private void showUnknownLinkDialog(String uri) {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.dialog_unknown_link);
        ImageView closeBtn = dialog.findViewById(R.id.ib_close);
        closeBtn.setOnClickListener(view -> cancelDialog(dialog, view));
        Button supportChatBtn = dialog.findViewById(R.id.btn_support_chat);
        supportChatBtn.setOnClickListener(view -> onSupportChatDialogClick(dialog, view));
        dialog.show();

        // The raw URL is logged to Firebase Analytics as the unknown_link_click event, with the
        // URL under "unknown_url".
        Bundle params = new Bundle();
        params.putString("unknown_url", uri);
        firebaseAnalytics.logEvent("unknown_link_click", params);
    }

    /**
     * Acts only when the observed value is true. A false value leaves everything unchanged.
     */
    private void onLogout(Boolean isLogout) {
        if (isLogout) {
            // Local loyalty and points values go back to 0 at once, so the getters stop returning
            // the old user's figures.
            loyaltyLevel = 0;
            loyaltyPercent = 0;
            pointsCount = 0.0;
            clearPendingLoyaltyStatus();
            // Clears the analytics user id, then switches the drawer, bottom bar and toolbar to
            // the not-logged layout.
            firebaseAnalytics.setUserId("");
            onNotLoggedState();

            // Home is refreshed in place if it is current. Otherwise the app navigates there,
            // popping everything above it.
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.nav_home) {
                refreshHomeFragment();
            } else {
                navigateToDestination(R.id.nav_home);
            }

            // Removes every visible system message, then reloads banners, zeroes the menu badges
            // and lets contentViewModel run its own logout handling.
            systemMessagesContainer.removeAllViews();
            contentViewModel.loadDrawerBanners(this);
            resetTabCounters();
            contentViewModel.onLogout();
            // With no stored status, the next user's first saveLoyaltyStatus only stores a level
            // and does not open the level-up screen.
            SecurePrefs.getInstance().setLoyaltyStatus(null);
        }
    }

    /**
     * Opens the no-connection screen with type "UnstableConnection". Nothing happens when that
     * screen is already shown, so repeated errors do not stack it.
     */
    private void showUnstableConnection() {
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_no_connection) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "UnstableConnection");
            navController.navigate(R.id.nav_no_connection, bundle);
        }
    }

    /**
     * Posts the drawer figures first, then updates the cached values: the total in realBalance and
     * the real amount in balanceValue, which getRealBalance returns. A missing bonus amount counts
     * as 0 in the published BalanceInfo.
     */
    private void onBalanceUpdated(SubscribeBalanceSubscription.Data data) {
        if (data != null && data.getViewerWallet() != null) {
            // Posted to the root view, so the drawer text is updated on the main thread after the
            // work already queued there.
            postDrawerBalance("balanceSubscriptionObserver", data.getViewerWallet().getBalance(),
                    data.getViewerWallet().getRealBalance(), data.getViewerWallet().getBonusBalance());

            Object totalBalanceData = data.getViewerWallet().getBalance();
            // A null total leaves the bottom balance, promotions and shop as they were.
            if (totalBalanceData != null) {
                realBalance = Double.parseDouble(String.valueOf(totalBalanceData));
                setBalanceText(realBalance);
                refreshPromotionsSoon();
                updateShopBalance(realBalance);
            }

            Object realAmountData = data.getViewerWallet().getRealBalance();
            if (realAmountData != null) {
                balanceValue = Double.parseDouble(String.valueOf(realAmountData));
            }

            Object bonusAmountData = data.getViewerWallet().getBonusBalance();
            double parsedBonusAmount = bonusAmountData != null ? Double.parseDouble(String.valueOf(bonusAmountData)) : 0;
            // Both cached fields go into BalanceInfo even when this update lacked one of them, so
            // a missing field carries the earlier value. For example, a real amount of 50 from
            // before stays when this update holds only the total.
            BalanceInfo newInfo = new BalanceInfo(realBalance, balanceValue, parsedBonusAmount);
            mainViewModel.getBalanceInfo().setValue(newInfo);
        }
    }

    /**
     * Sorts Apollo failures into screens. Network failures open the no-internet screen. HTTP
     * failures open the unstable-connection screen only for certain codes. Other exception types
     * show nothing.
     */
    private void handleRequestError(ApolloException throwable) {
        if (throwable instanceof ApolloNetworkException) {
            showNoInternet();
        } else if (throwable instanceof ApolloHttpException) {
            ApolloHttpException httpException = (ApolloHttpException) throwable;
            // 403 and every code from 500 up count as an unstable connection. For example, 503
            // opens the screen and 404 shows nothing.
            if (httpException.getStatusCode() == 403 || httpException.getStatusCode() >= 500) {
                showUnstableConnection();
            }
        }
    }

    /**
     * A points update refreshes the drawer points and, if one is current, the exchange or shop
     * screen.
     */
    private void onPointsUpdated(ItemData.Data data) {
        if (data != null && data.getPoints() != null) {
            pointsCount = data.getPoints().getAmount();
            setPointsText(pointsCount);
            updateExchangeRate(pointsCount);
            updateShopPoints(pointsCount);
        }
    }

    /**
     * Same rules as handleRequestError, applied to ErrorModel values: NETWORK means no internet,
     * and HTTP 403 or 500 and up means unstable.
     */
    private void handleNetworkError(ErrorModel errorModel) {
        if (ErrorModel.Type.NETWORK == errorModel.getType()) {
            showNoInternet();
        } else if (ErrorModel.Type.HTTP == errorModel.getType()) {
            if (errorModel.getCode() == 403 || errorModel.getCode() >= 500) {
                showUnstableConnection();
            }
        }
    }

    /**
     * Registers the callback that turns a Facebook login result into a social login. It must be
     * registered before the result reaches callbackManager in onActivityResult.
     */
    private void initFacebookLogin() {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onError(FacebookException error) {
                showSnackbar(error.getMessage());
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                loginWithSocial(loginResult.getAccessToken().getToken(), SocialNetwork.FACEBOOK);
            }

            @Override
            public void onCancel() {
                // A cancelled dialog still logs in when the SDK already holds a current access
                // token.
                AccessToken token = AccessToken.getCurrentAccessToken();

                if (null != token) {
                    loginWithSocial(token.getToken(), SocialNetwork.FACEBOOK);
                }
            }
        });
    }

    /**
     * Updates the stored percent and the drawer progress, and also the loyalty program screen when
     * it is current.
     */
    private void onBonusCountUpdated(LabelData.Data data) {
        if (data != null && data.getLoyaltyPercent() != null) {
            loyaltyPercent = data.getLoyaltyPercent();
            setLoyaltyPercent(loyaltyPercent);

            Fragment currentFragment = getCurrentFragment();

            if (currentFragment instanceof LoyaltyProgramFragment) {
                LoyaltyProgramFragment loyaltyProgramFragment = (LoyaltyProgramFragment) currentFragment;
                loyaltyProgramFragment.setLoyaltyPercent(loyaltyPercent);
            }
        }
    }

    /**
     * Handler for the snackbar's OK action. Snackbars are indefinite, so this is how they are
     * closed.
     */
    private static void dismissSnackbar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /**
     * registerForActivityResult has to be called before the activity is started, which is why this
     * runs from onCreate.
     */
    private void registerNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onNotificationPermissionResult
            );
        }
    }

    /**
     * Ignores null data and updates with no loyalty status. Otherwise it refreshes the drawer
     * level, the loyalty screen if current, and the saved status.
     */
    private void onLoyaltyUpdated(DialogData.ViewerData viewerData) {
        if (viewerData == null) {
            return;
        }

        DialogData.LoyaltyStatus loyaltyStatus = viewerData.getViewerLoyaltyStatus();

        if (loyaltyStatus != null) {
            loyaltyLevel = loyaltyStatus.getId();
            updateLoyaltyStatus(loyaltyStatus.getTitle(), loyaltyLevel);

            Fragment currentFragment = getCurrentFragment();

            if (currentFragment instanceof LoyaltyProgramFragment) {
                LoyaltyProgramFragment loyaltyProgramFragment = (LoyaltyProgramFragment) currentFragment;
                loyaltyProgramFragment.setLoyaltyLevel(loyaltyLevel);
            }

            // This may store the status as pending or open the level-up screen, depending on the
            // current fragment.
            applyPlayerStatus(loyaltyStatus);
        }
    }

    /**
     * Close-button handler. The first view is the message card to remove, and the second is the
     * clicked button, which is not used.
     */
    private void removeSystemMessage(View view, View view1) {
        systemMessagesContainer.removeView(view);
    }

    /**
     * On API 33 and above, tells PermissionHelper about the request every time, but opens the
     * system prompt only when notifications are not yet granted.
     */
    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.INSTANCE.onPermissionRequest(this);

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Posting defers the reload until the view work already queued on the main thread has run.
     */
    private void refreshPromotionsAfterLayout() {
        binding.getRoot().post(this::refreshPromotions);
    }

    /**
     * Ignores updates that lack x-on-points data, which leaves the badge as it was.
     * updateXOnPoints hides the badge only for a present but disabled offer.
     */
    private void onPointsStatusUpdated(BannerData.ViewerLoyaltyQueryData pointsStatusModel) {
        if (pointsStatusModel != null && pointsStatusModel.getViewerLoyaltyXOnPoints() != null) {
            updateXOnPoints(pointsStatusModel.getViewerLoyaltyXOnPoints().getViewerLoyaltyPointsFragments().getAmountFragment());
        }
    }

    /**
     * Called by the 30-second timer from showSystemMessage.
     */
    private void removeSystemMessageView(View systemMessageItem) {
        systemMessagesContainer.removeView(systemMessageItem);
    }

    /**
     * Zeroes only the adapter's badges. contentViewModel's counters are reset separately by its
     * own methods.
     */
    private void resetTabCounters() {
        navMenuAdapter.setPromotionsCount(0);
        navMenuAdapter.setTournamentsCount(0);
        navMenuAdapter.setLotteriesCount(0);
    }

    /**
     * Posted so the promotions screen receives the payment system after the view work already
     * queued on the main thread.
     */
    private void postFastPaymentUpdate(FastClickPaymentSystem paymentSystem) {
        binding.getRoot().post(() -> refreshPromotionsWithData(paymentSystem));
    }

    /**
     * Shows a system message only when its content is not empty. The title may be empty.
     */
    private void onSystemMessageReceived(NotificationQuery.ViewerNotificationData viewerNotificationData) {
        if (viewerNotificationData == null) {
            return;
        }

        NotificationQuery.NotificationContent message = viewerNotificationData.getNotificationContent();

        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            String title = message.getTitle();
            String text = message.getContent();

            showSystemMessage(title, text);
            // Reports the message as shown right after it is added.
            contentViewModel.onSystemMessageShown();
        }
    }

    /**
     * Close-button handler for the unknown-link dialog. The clicked view is not used.
     */
    private static void cancelDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Sets search, profile, wheel and sound icon visibility from the destination id and the stored
     * login state.
     */
    private void updateToolbarVisibility(int destinationId) {
        if (destinationId == R.id.nav_profile ||
                destinationId == R.id.nav_pregameFragment ||
                destinationId == R.id.nav_payments ||
                destinationId == R.id.nav_new_password ||
                destinationId == R.id.nav_biometric_input_password) {
            binding.appBarMain.ibToolbarSearch.setVisibility(View.GONE);
        } else {
            binding.appBarMain.ibToolbarSearch.setVisibility(View.VISIBLE);
        }

        // Profile is not in this list, so the profile icon stays available on the profile screen
        // while search is hidden there.
        if (destinationId == R.id.nav_payments ||
                destinationId == R.id.nav_pregameFragment ||
                destinationId == R.id.nav_new_password ||
                destinationId == R.id.nav_biometric_input_password) {
            binding.appBarMain.ibToolbarProfile.setVisibility(View.GONE);
        } else {
            // This branch only shows the icon for players. Other states keep whatever visibility
            // their own setup gave.
            if (LoginStatus.LoginState.PLAYER.equals(SecurePrefs.getInstance().getUserStatus())) {
                binding.appBarMain.ibToolbarProfile.setVisibility(View.VISIBLE);
            }
        }

        if (destinationId == R.id.nav_wheel_of_fortune) {
            binding.appBarMain.ibToolbarWheel.setVisibility(View.GONE);
            binding.appBarMain.ibToolbarSound.setVisibility(View.VISIBLE);
            // The icon is reset to sound-on on every visit to the wheel.
            binding.appBarMain.ibToolbarSound.setImageResource(R.drawable.ic_sound_on);
        } else {
            binding.appBarMain.ibToolbarSound.setVisibility(View.GONE);
            if (LoginStatus.LoginState.PLAYER.equals(SecurePrefs.getInstance().getUserStatus())) {
                binding.appBarMain.ibToolbarWheel.setVisibility(View.VISIBLE);
            } else {
                binding.appBarMain.ibToolbarWheel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles the fast-payment checkout result. A null resource, such as an initial empty value,
     * is ignored.
     */
    private void onFastPaymentResult(Resource<String, ApiError, ApolloException> fastClickPaymentCheckoutCreate) {
        if (fastClickPaymentCheckoutCreate == null) {
            return;
        }

        switch (fastClickPaymentCheckoutCreate.getStatus()) {
            // On success only the returned host is logged. Loaders are not changed here;
            // loadingObserver does that.
            case SUCCESS:
                String addonHost = fastClickPaymentCheckoutCreate.getData();
                Log.d("FastClickPayment", addonHost);
                break;
            // The error path hides both loaders, marks the bottom form as failed and closes the
            // drawer.
            case ERROR:
                Toast.makeText(this, fastClickPaymentCheckoutCreate.getError().getMessage(), Toast.LENGTH_SHORT).show();
                fastClickPaymentView.hideLoader();
                fastClickPaymentBottom.hideLoader();
                fastClickPaymentBottom.showResult(false);
                drawerLayout.closeDrawers();
                break;
            // The failure path hides only the drawer form's loader, then routes the exception
            // through showApolloError.
            case FAILURE:
                fastClickPaymentView.hideLoader();
                drawerLayout.closeDrawers();

                showApolloError(fastClickPaymentCheckoutCreate.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is cancelled before navigating, so it is gone when support chat opens.
     */
    private void onSupportChatDialogClick(Dialog dialog, View view) {
        dialog.cancel();
        navigateToDestination(R.id.nav_support_chat);
    }

    /**
     * Handles one newly arrived message: it raises the unread badge and appends the message to the
     * messages screen if that screen is current.
     */
    private void onMessagesUpdated(EventData.Data data) {
        if (data == null) {
            return;
        }

        EventData.Content message = data.getMessage();
        if (message != null) {
            // The adapter's unread count is the source of the header badge text, so the two always
            // show the same number.
            navMenuAdapter.incrementUnreadMessages();

            if (messagesCounterContainer.getVisibility() != View.VISIBLE) {
                messagesCounterContainer.setVisibility(View.VISIBLE);
            }

            messagesCounterText.setText(String.valueOf(navMenuAdapter.getUnreadMessages()));

            // The creation date is formatted with the MESSAGES date style before the MessageItem
            // is built.
            String visibleDate = DateTools.formatDate(this, message.getCreatedAt(), DateTools.DateKind.MESSAGES);
            MessageItem messageItem = new MessageItem(message, visibleDate);

            Fragment currentFragment = getCurrentFragment();

            if (currentFragment instanceof MessagesFragment) {
                MessagesFragment messagesFragment = (MessagesFragment) currentFragment;
                messagesFragment.addMessage(messageItem);
            }
        }
    }

    /**
     * Reloads promotions only when that screen is current.
     */
    private void refreshPromotions() {
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment instanceof PromotionsFragment) {
            PromotionsFragment promotionsFragment = (PromotionsFragment) currentFragment;
            promotionsFragment.reload();
        }
    }

    /**
     * Posted so the category is applied after the view work already queued on the main thread.
     * applyHomeCategory still checks that home is current.
     */
    private void openHomeCategory(HomeTabs.Category category) {
        binding.getRoot().post(() -> applyHomeCategory(category));
    }

    /**
     * Formats the drawer-footer support phone for three cases.
     */
    private void updateSupportPhone(SupportPhone phone) {
        String phoneNumber;
        // A null phone blanks the text and leaves the size and colour from earlier.
        if (phone == null) {
            phoneNumber = "";
        } else if (phone.getPhone().isEmpty()) {
            phoneNumber = getString(R.string.support_phone_not_available);
            binding.navFooter.tvSupportPhone.setTextSize(12);
            binding.navFooter.tvSupportPhone.setTextColor(ContextCompat.getColor(this, R.color.black_50));
        } else {
            // A real number is shown in 24sp solid black.
            phoneNumber = phone.getPhone();
            binding.navFooter.tvSupportPhone.setTextSize(24);
            binding.navFooter.tvSupportPhone.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        binding.navFooter.tvSupportPhone.setText(phoneNumber);
    }

    /**
     * Hands the payment system to the promotions screen when it is current.
     */
    private void refreshPromotionsWithData(FastClickPaymentSystem paymentSystem) {
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment instanceof PromotionsFragment) {
            PromotionsFragment promotionsFragment = (PromotionsFragment) currentFragment;
            promotionsFragment.setFastClickPaymentSystem(paymentSystem);
        }
    }

    /**
     * A finished countdown closes the info panel. Otherwise the remaining-time text is updated and
     * the panel's visibility is left alone.
     */
    private void updateXOnPointsToEnd(PointsToEndState pointsToEndState) {
        if (pointsToEndState.isFinished()) {
            xOnPointsInfoLayout.setVisibility(View.GONE);
        } else {
            xOnPointsToEndText.setText(pointsToEndState.getText());
        }
    }

    /**
     * Loads game details by their last URL segment and passes the result to callback on the UI
     * thread. Errors only show a toast while resumed, and the callback is not called for them.
     */
    private void loadGameInfo(String gameUrl, final GameLoadCallback callback) {
        // Example: "/games/abc" sends "abc". A URL with no slash gives lastIndexOf -1, so the
        // whole string is sent.
        contentViewModel.loadGameInfo(gameUrl.substring(gameUrl.lastIndexOf("/") + 1),
                new TypedCallback<GameDetailsFragment>() {
                    @Override
                    public void fetch(String message, String code, FieldErrorsHolder errors) {
                        runOnUiThread(() -> {
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onValue(@Nullable GameDetailsFragment data) {
                        // Null data is passed on too. Both open methods turn it into a snackbar.
                        runOnUiThread(() -> callback.onGameLoaded(data));
                    }

                    @Override
                    public void onError(ApolloException exception) {
                        Log.e(TAG, "Failed to load gameInfo: " + exception.getLocalizedMessage());
                        runOnUiThread(() -> {
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                Toast.makeText(MainActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /**
     * Fills the drawer with the saved name and zero balances in the default currency until the
     * initial viewer data arrives.
     */
    private void initDrawerBalance() {
        SecurePrefs prefs = SecurePrefs.getInstance();
        String userName = prefs.getUserName();
        userNameText.setText(userName);

        currencyCode = getString(R.string.default_currency_code);

        // A boxed Integer 0 parses to 0.0 in updateDrawerBalances, like any other Object value.
        Integer zero = 0;
        postDrawerBalance("setBalanceAndEmailPlaceholder", zero, zero, zero);
    }

    /**
     * A non-null device info enables fast payment and swaps the replenish button for the fast
     * forms. Null reverses that and clears the stored system.
     */
    private void onFastPaymentSystemChanged(FastClickPaymentSystemQuery.DeviceInfo fastClickPaymentInfo) {
        if (fastClickPaymentInfo != null) {
            // The flag is not reset in the null branch below; onNotLoggedState resets it.
            fastPayEnabled = true;
            if (fastClickPaymentView.getVisibility() != View.VISIBLE) {
                replenishBalanceButton.setVisibility(View.GONE);
                fastClickPaymentView.setVisibility(View.VISIBLE);
                otherMethodsView.setVisibility(View.VISIBLE);
            }

            // The drawer form and the bottom form are checked separately, so either can be shown
            // without the other.
            if (fastClickPaymentBottom.getVisibility() != View.VISIBLE) {
                replenishBalanceButton.setVisibility(View.GONE);
                fastClickPaymentBottom.setVisibility(View.VISIBLE);
                otherMethodsView.setVisibility(View.VISIBLE);
            }

            // One instance is kept here and handed to both forms. A second instance is built from
            // the same data for SecurePrefs.
            fastClickPaymentSystem = new FastClickPaymentSystem(fastClickPaymentInfo);

            SecurePrefs.getInstance().setFastClickPaymentSystem(new FastClickPaymentSystem(fastClickPaymentInfo));
            fastClickPaymentView.setFastClickPaymentSystem(fastClickPaymentSystem);
            fastClickPaymentBottom.setFastClickPaymentSystem(fastClickPaymentSystem);
            postFastPaymentUpdate(fastClickPaymentSystem);
        } else {
            // In the null branch the bottom container itself is shown, while the bottom fast form
            // is hidden.
            replenishBalanceButton.setVisibility(View.VISIBLE);
            fastClickPaymentView.setVisibility(View.GONE);
            bottomButtonContainer.setVisibility(View.VISIBLE);
            fastClickPaymentBottom.setVisibility(View.GONE);
            otherMethodsView.setVisibility(View.GONE);
            fastClickPaymentSystem = null;
            SecurePrefs.getInstance().setFastClickPaymentSystem(fastClickPaymentSystem);
        }
    }

    /**
     * A deposit URL from mainViewModel closes the drawer and opens deposit with that URL. The
     * screen is stacked directly above nav_home.
     */
    private void onDepositWithUrl(String depositUrl) {
        drawerLayout.closeDrawers();
        openPaymentsWithUrl(PaymentsFragment.PaymentType.DEPOSIT, depositUrl);
    }

    /**
     * Sets the bottom-bar balance without rounding down, using the currency code stored in
     * SecurePrefs.
     */
    private void setBalanceText(Object balanceObject) {
        double balance = Double.parseDouble(balanceObject.toString());
        // The bottom bar uses the stored currency code, while the drawer uses the currencyCode
        // field.
        String currency = SecurePrefs.getInstance().getUserCurrencyCode();
        String label = GeneralTools.formatCurrencyWhole(currency, balance);
        bottomBalanceText.setText(label);
    }

    /**
     * The flag is not used. Any emission switches to the not-logged layout and refreshes home if
     * it is current.
     */
    private void onAuthRefresh(Boolean isAuthenticated) {
        onNotLoggedState();
        refreshHomeFragment();
    }

    /**
     * A null cashback shows 0 in the current currency.
     */
    private void setCashbackText(InitialViewerDataQuery.Cashback cashback) {
        if (cashback != null) {
            double cashbackValue = Double.parseDouble(String.valueOf(cashback.getSum()));
            String formatted = GeneralTools.formatCurrencyWhole(currencyCode, cashbackValue);
            cashbackText.setText(formatted);
        } else {
            cashbackText.setText(GeneralTools.formatCurrencyWhole(currencyCode, 0.0));
        }
    }

    /**
     * Shows the server message as a toast. The code "unauthorized" also switches to the not-logged
     * layout and refreshes home.
     */
    private void onErrorMessage(ApiError errorMessage) {
        if (errorMessage == null) {
            return;
        }

        Toast.makeText(this, errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
        // The code is compared exactly, so any other value only produces the toast.
        if (errorMessage.getCode().equals("unauthorized")) {
            onNotLoggedState();
            refreshHomeFragment();
        }
    }

    /**
     * Pads the profile container by the stored status-bar height. It is 0 before the first insets
     * pass.
     */
    private void applyProfilePadding() {
        View profile = drawerHeaderView.findViewById(R.id.container_profile);
        profile.setPadding(
                profile.getPaddingLeft(),
                statusBarHeight,
                profile.getPaddingRight(),
                profile.getPaddingBottom()
        );
    }

    /**
     * apolloExceptionObserver routes failures through showApolloError, which hops to the UI
     * thread.
     */
    private void handleApiFailure(ApolloException throwable) {
        showApolloError(throwable);
    }

    /**
     * Posting runs the update on the main thread after the work already queued there. The source
     * name is kept only for the Crashlytics log on parse failure.
     */
    private void postDrawerBalance(String sourceName, Object totalBalance, Object realAmount, Object bonusAmount) {
        binding.getRoot().post(() -> updateDrawerBalances(totalBalance, realAmount, bonusAmount, sourceName));
    }

    /**
     * Receives the result of checkResetPasswordToken, which starts from a "popup-newpass" deep
     * link.
     */
    private void onResetTokenResult(Resource<String, ApiError, ApolloException> resource) {
        if (resource == null) {
            return;
        }

        switch (resource.getStatus()) {
            case SUCCESS:
                // On success the token returned by the view model is opened on the new-password
                // screen.
                openNewPassword(resource.getData());
                break;
            case ERROR:
                Toast.makeText(this, resource.getError().getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case FAILURE:
                showApolloError(resource.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * On success, completes login on the enter screen if it is current and sends a LOGIN_APP
     * analytics event carrying the token.
     */
    private void onSocialLoginResult(Resource<SocialLoginResult, ApiError, ApolloException> socialLoginResult) {
        if (socialLoginResult == null) {
            return;
        }

        switch (socialLoginResult.getStatus()) {
            case SUCCESS:
                SocialLoginResult loginResult = socialLoginResult.getData();
                if (loginResult != null) {
                    // If the user has left the enter screen, credentials are not applied, but the
                    // analytics event is still sent.
                    Fragment fragment = getCurrentFragment();

                    if (fragment instanceof EnterFragment) {
                        EnterFragment enterFragment = (EnterFragment) fragment;
                        enterFragment.loginWithCredentials(loginResult.getToken(), loginResult.getName(), true);
                    }

                    // The payload is built from LoginType.SOCIAL and the returned token.
                    String data = new JsonPayloads().loginPayload(
                            LoginType.SOCIAL.getValue(), socialLoginResult.getData().getToken());

                    OkHttpProcessor.INSTANCE.trackEvent(this, AnalyticsEvent.LOGIN_APP, data, null);
                }
                break;
            case ERROR:
                Toast.makeText(this, socialLoginResult.getError().getMessage(), Toast.LENGTH_SHORT).show();
                break;
            case FAILURE:
                showApolloError(socialLoginResult.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * A successful clearance retries the request on the no-connection screen, but only if that
     * screen is current.
     */
    private void refreshNoConnectionFragment() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof NoConnectionFragment) {
            ((NoConnectionFragment) fragment).retry();
        }
    }

    /**
     * Truncates to int before grouping digits. For example, 1234.7 becomes "1234" and is then
     * formatted by groupThousands.
     */
    private void setPointsText(double points) {
        // The grouped string is what appears in the drawer points label.
        String pointsText = GeneralTools.groupThousands(String.valueOf((int) points));
        pointsBalanceText.setText(pointsText);
    }

    /**
     * Receives the tournament that openTournament asked contentViewModel to load, and opens it as
     * the current tournament, without auto-join.
     */
    private void onTournamentLoaded(Resource<OrderDetail, ApiError, ApolloException> resource) {
        if (resource == null) {
            return;
        }

        switch (resource.getStatus()) {
            case SUCCESS:
                OrderDetail tournamentItem = resource.getData();
                if (tournamentItem != null) {
                    // The kind is set on the loaded item before it is put into the navigation
                    // Bundle.
                    tournamentItem.setKind(OrderDetail.Kind.TOURNAMENT_CURRENT);
                    openTournamentItem(tournamentItem, false);
                }
                break;
            case ERROR:
                ApiError apiError = resource.getError();
                if (apiError != null) {
                    showSnackbar(apiError.getMessage());
                }
                break;
            case FAILURE:
                showApolloError(resource.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it gets values only while the
     * activity is started and is removed on destroy. It must run after the views are bound in
     * onCreate.
     */
    private void observeViewModels() {
        mainViewModel.getLogout().observe(this, logoutObserver);
        mainViewModel.getInitialViewerData().observe(this, initialViewerObserver);
        contentViewModel.getBalance().observe(this, balanceSubscriptionObserver);
        contentViewModel.getPoints().observe(this, pointsObserver);
        contentViewModel.getLoyaltyPercent().observe(this, loyaltyPercentObserver);
        contentViewModel.getLoyaltyStatus().observe(this, loyaltyObserver);
        contentViewModel.getXOnPoints().observe(this, bannerObserver);
        contentViewModel.getSystemMessage().observe(this, systemMessageObserver);
        contentViewModel.getNewMessage().observe(this, messagesObserver);
        mainViewModel.getUnauthorized().observe(this, authRefreshObserver);
        mainViewModel.getFastPaymentResult().observe(this, fastPaymentObserver);
        mainViewModel.getDepositUrl().observe(this, depositUrlObserver);
        mainViewModel.getErrorMessage().observe(this, errorMessageObserver);
        mainViewModel.getApolloException().observe(this, apolloExceptionObserver);
        mainViewModel.getPaymentLoading().observe(this, loadingObserver);
        mainViewModel.getFastClickPaymentSystem().observe(this, fastPaymentSystemObserver);
        mainViewModel.getResetPasswordToken().observe(this, resetTokenObserver);
        contentViewModel.getTournament().observe(this, tournamentObserver);
        contentViewModel.getSocialLoginResult().observe(this, socialLoginObserver);
        contentViewModel.getCloudflareCleared().observe(this, cloudflareClearedObserver);
        contentViewModel.getSupportPhone().observe(this, supportPhoneObserver);
        contentViewModel.getPointsToEnd().observe(this, pointsToEndObserver);
        contentViewModel.getTabCounters().observe(this, balanceCountersObserver);
        contentViewModel.getPromotionsCounter().observe(this, promotionsCounterObserver);
        contentViewModel.getTournamentsCounter().observe(this, tournamentsCounterObserver);
        contentViewModel.getLotteriesCounter().observe(this, lotteriesCounterObserver);
        contentViewModel.getRefundInfo().observe(this, refundInfoObserver);
        contentViewModel.getRefundResult().observe(this, bonusStateObserver);
    }

    /**
     * Writes the percent with a trailing "%" and sets the same number on the progress bar. For
     * example, 37 shows "37%" and progress 37.
     */
    private void setLoyaltyPercent(int progress) {
        TextView textView = drawerHeaderView.findViewById(R.id.tv_loyalty_percent);
        textView.setText(progress + "%");

        ProgressBar progressBar = drawerHeaderView.findViewById(R.id.loyalty_progress);
        progressBar.setProgress(progress);
    }

    /**
     * True closes the clearance dialog, clears the guard flag and retries the no-connection
     * screen. False changes nothing.
     */
    private void onCloudflareCleared(Boolean isClearedCloudflare) {
        if (isClearedCloudflare) {
            cloudflareDialogShowing = false;
            refreshNoConnectionFragment();
            cloudflareDialog.cancel();
        }
    }

    /**
     * Shows the multiplier badge while an offer is enabled and has both a name and an end date,
     * and schedules the badge to hide at that end date.
     */
    private void updateXOnPoints(FeatureFlagFragment xOnPointsWrapper) {
        if (xOnPointsWrapper == null || xOnPointsWrapper.getEnabled() == null || !xOnPointsWrapper.getEnabled()) {
            xOnPointsText.setVisibility(View.GONE);
            return;
        }

        String multiplierText = xOnPointsWrapper.getName();
        // A blank name or end date hides the badge even when the offer is enabled.
        if (TextUtils.isEmpty(multiplierText) || TextUtils.isEmpty(xOnPointsWrapper.getEndDate())) {
            xOnPointsText.setVisibility(View.GONE);
            return;
        }

        // Keeps only the digits of the name. For example, "x3 points" gives "3", and a name such
        // as "2.5x" gives "25".
        String multiplier = multiplierText.replaceAll("[^0-9]", "");

        xOnPointsText.setVisibility(View.VISIBLE);
        xOnPointsText.setText(getString(R.string.x_on_points, multiplier));
        xOnPointsDescriptionText.setText(getString(R.string.x_on_points_info_description, multiplier));


        // The end date is parsed from its server string with DateTools.
        Date pointsEnd = DateTools.parseServerDate(this, xOnPointsWrapper.getEndDate());
        // Each call starts a new Timer thread. Timer runs a task whose date has already passed
        // right away, and the hide is sent back to the UI thread with runOnUiThread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> xOnPointsText.setVisibility(View.GONE));
            }
        }, pointsEnd);

        // contentViewModel receives the end date, which the remaining-time text shown by
        // updateXOnPointsToEnd depends on.
        contentViewModel.setXOnPointsEndDate(pointsEnd);

        // The badge opens the info panel; the panel's text was set just above.
        xOnPointsText.setOnClickListener(this::onPointsInfoClick);
    }

    /**
     * Pushes the three tab badges into the drawer menu. Errors go to a snackbar, and failures go
     * through showApolloError.
     */
    private void applyBalanceCounters(Resource<TabCounters, ApiError, ApolloException> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                TabCounters counters = resource.getData();

                if (counters != null) {
                    // Missing counts are shown as 0.
                    int promotionsCount = counters.getPromotions() == null ? 0 : counters.getPromotions();
                    int tournamentsCount = counters.getTournaments() == null ? 0 : counters.getTournaments();
                    int lotteriesCount = counters.getLotteries() == null ? 0 : counters.getLotteries();

                    navMenuAdapter.setPromotionsCount(promotionsCount);
                    navMenuAdapter.setTournamentsCount(tournamentsCount);
                    navMenuAdapter.setLotteriesCount(lotteriesCount);
                }
                break;
            case ERROR:
                ApiError error = resource.getError();
                if (error != null) {
                    showSnackbar(error.getMessage());
                }
                break;
            case FAILURE:
                showApolloError(resource.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * Updates the drawer header's status title and level icon.
     */
    private void updateLoyaltyStatus(String loyaltyName, int loyaltyLevel) {
        TextView label = drawerHeaderView.findViewById(R.id.tv_drawer_loyalty_status);
        label.setText(loyaltyName);

        ImageView icon = drawerHeaderView.findViewById(R.id.iv_loyalty_status);
        // getLoyaltyStatusIcon picks the icon from the numeric level.
        icon.setImageDrawable(GeneralTools.getLoyaltyStatusIcon(this, loyaltyLevel, true));
    }

    /**
     * Null counter values are ignored, so the badge keeps its last count.
     */
    private void setPromotionsCounter(Integer integer) {
        if (integer != null)
            navMenuAdapter.setPromotionsCount(integer);
    }

    /**
     * Passes the points, truncated to int, to the exchange screen when it is current.
     */
    private void updateExchangeRate(Double points) {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof ExchangePointsFragment) {
            ExchangePointsFragment exchangePointsFragment = (ExchangePointsFragment) fragment;
            exchangePointsFragment.setPoints(points.intValue());
        }
    }

    private void setTournamentsCounter(Integer integer) {
        if (integer != null)
            navMenuAdapter.setTournamentsCount(integer);
    }

    private void setLotteriesCounter(Integer integer) {
        if (integer != null)
            navMenuAdapter.setLotteriesCount(integer);
    }

    /**
     * Wires the drawer's register button, menu groups, cash-box children and support-chat footer.
     * Each handler receives drawerLayout so it can close the drawer.
     */
    private void setupDrawerListeners(Menu menu, DrawerLayout drawerLayout) {
        View.OnClickListener registerButton = view -> onRegisterClicked(drawerLayout, view);
        drawerHeaderView.findViewById(R.id.btn_drawer_register).setOnClickListener(registerButton);

        // The lambdas take the index and id from ExpandableListView and forward them unchanged.
        binding.navMenuList.setOnGroupClickListener((expandableListView, view, index, id) ->
                onDrawerGroupClick(drawerLayout, expandableListView, view, index, id));

        binding.navMenuList.setOnChildClickListener((expandableListView, view, i1, i2, id) ->
                onDrawerChildClick(drawerLayout, expandableListView, view, i1, i2, id));

        binding.navFooter.supportChatButton.setOnClickListener(view -> onSupportChatClick(drawerLayout, view));
    }

    /**
     * On success the refund info is passed to setRefundInfo. An API error is only logged with
     * Log.w and leaves the wagering view unchanged.
     */
    private void onRefundInfoLoaded(Resource<PointModel, ApiError, ApolloException> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                setRefundInfo(resource.getData());
                break;
            case ERROR:
                // A null error is skipped, so nothing is logged for it.
                if (resource.getError() != null) {
                    Log.w(TAG, resource.getError().getMessage());
                }
                break;
            case FAILURE:
                showApolloError(resource.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * A successful refund hides the wagering view. The cached pointModel is not cleared here.
     */
    private void onBonusStateChanged(Resource<Boolean, ApiError, ApolloException> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideBonusWageringView();
                break;
            case ERROR:
                ApiError error = resource.getError();
                if (error != null) {
                    showSnackbar(error.getMessage());
                }
                break;
            case FAILURE:
                showApolloError(resource.getFailure());
                break;
            default:
                break;
        }
    }

    /**
     * Chooses between three bottom-bar layouts for the new destination, based on the fast-pay
     * flag.
     */
    private void updateBottomButtons(int destinationId) {
        // A listed destination without fast pay shows the container and hides the fast form. The
        // button's own visibility is left to the login-state methods.
        if (fastPayDestinations.contains(destinationId) && !fastPayEnabled) {
            fastClickPaymentBottom.setVisibility(View.GONE);
            bottomButtonContainer.setVisibility(View.VISIBLE);
        } else if (fastPayDestinations.contains(destinationId) && fastPayEnabled) {
            // With fast pay, the form replaces the plain button on listed destinations.
            fastClickPaymentBottom.setVisibility(View.VISIBLE);
            bottomButtonContainer.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.GONE);
        } else {
            // Every other destination hides the whole bottom bar.
            fastClickPaymentBottom.setVisibility(View.GONE);
            bottomButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a boxed Integer, unboxed here. Only nav_game uses the full sensor.
     */
    private void setOrientation(Integer id) {
        setRequestedOrientation(R.id.nav_game == id.intValue() ? ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows the balance block and labels the button for deposits. The click is set on the
     * container, so the whole bar acts as the button.
     */
    private void showReplenishButton() {
        bottomBalanceContainer.setVisibility(View.VISIBLE);
        bottomButton.setText(R.string._replenish);
        // The listener is replaced on each call, so the container always runs the handler of the
        // last layout set.
        bottomButtonContainer.setOnClickListener(this::onDepositClick);
    }

    private void onReplenishClick(View view) {
        drawerLayout.closeDrawers();
        openPayments(PaymentsFragment.PaymentType.DEPOSIT);
    }

    /**
     * Loads game details first. Once they arrive on the UI thread, openGameWithPregame2 stores
     * them and opens pregame with the given type.
     */
    public void openGameWithType(String fullUrl, String gameType) {
        // Clearing first means a failed or pending load leaves no earlier game in SharedGameState.
        SharedGameState.getInstance().game = null;
        loadGameInfo(fullUrl, gameDetailsFragment ->
                openGameWithPregame2(gameType, fullUrl, gameDetailsFragment));
    }

    /**
     * Hides the balance, labels the button for registration and points the container's click at
     * onRegisterButtonClick.
     */
    private void showRegisterButton() {
        bottomBalanceContainer.setVisibility(View.GONE);
        bottomButton.setText(R.string._registration);
        bottomButtonContainer.setOnClickListener(this::onRegisterButtonClick);
    }

    /**
     * The drawer's "other methods" link closes the drawer and opens the regular deposit screen.
     */
    private void onOtherMethodsClick(View view) {
        drawerLayout.closeDrawers();
        openPayments(PaymentsFragment.PaymentType.DEPOSIT);
    }

    /**
     * Posted so the promotions screen gets the balance change after the view work already queued
     * on the main thread.
     */
    private void refreshPromotionsSoon() {
        binding.getRoot().post(this::refreshPromotionsFragment);
    }

    /**
     * Passes the points, truncated to int, to the shop when it is current.
     */
    private void updateShopPoints(Double points) {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof ShopFragment) {
            ShopFragment shopFragment = (ShopFragment) fragment;
            shopFragment.setPoints(points.intValue());
        }
    }

    /**
     * Refreshes home only when it is current. Callers that need home shown navigate there
     * separately.
     */
    private void refreshHomeFragment() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).refresh();
        }
    }

    /**
     * The exchange screen is stacked directly above nav_home through navigateToDestination.
     */
    private void onExchangePointsClick(View view) {
        drawerLayout.closeDrawers();
        navigateToDestination(R.id.nav_exchange_points);
    }

    /**
     * Passes the total balance to the shop screen when it is current.
     */
    private void updateShopBalance(double balance) {
        Fragment fragment = getCurrentFragment();

        if (fragment instanceof ShopFragment) {
            ShopFragment shopFragment = (ShopFragment) fragment;
            shopFragment.setBalance(balance);
        }
    }

    /**
     * Mirror of setupPlayerToolbar: shows the login button, hides the profile and wheel icons and
     * anchors search to the button.
     */
    private void showLoginButton() {
        binding.appBarMain.bToolbarButton.setText(R.string._login);
        binding.appBarMain.bToolbarButton.setVisibility(View.VISIBLE);
        binding.appBarMain.ibToolbarProfile.setVisibility(View.GONE);
        binding.appBarMain.ibToolbarWheel.setVisibility(View.GONE);

        // The search icon's right edge is tied to the login button's left edge with a zero margin.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.appBarMain.toolbarContent);
        set.connect(R.id.ib_toolbar_search, ConstraintSet.RIGHT, R.id.b_toolbar_button, ConstraintSet.LEFT, 0);
        set.applyTo(binding.appBarMain.toolbarContent);
    }

    /**
     * The messages screen is stacked directly above nav_home through navigateToDestination.
     */
    private void onMessagesClick(View view) {
        drawerLayout.closeDrawers();
        navigateToDestination(R.id.nav_messages);
    }

    /**
     * Wires the toolbar icons: wheel, sound, search, profile and logo.
     */
    private void setupBottomBarListeners() {
        binding.appBarMain.ibToolbarWheel.setOnClickListener(this::openWheelOfFortune);
        binding.appBarMain.ibToolbarSound.setOnClickListener(this::onSoundToggleClick);
        binding.appBarMain.ibToolbarSearch.setOnClickListener(this::openGameSearch);
        binding.appBarMain.ibToolbarProfile.setOnClickListener(this::onProfileClick);
        binding.appBarMain.ivToolbarLogo.setOnClickListener(this::onHelpClick);
    }

    /**
     * Fetches a news card by its URL key and opens it on the internal news screen. Errors appear
     * as toasts only while resumed.
     */
    public void openNewsByUrl(String url) {
        NetworkApi.fetchNewsItem(url, new TypedCallback<CardNews>() {
            @Override
            public void fetch(String message, String code, FieldErrorsHolder errors) {
                runOnUiThread(() -> {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onValue(@Nullable CardNews data) {
                // Null data ends the call without navigation or any message.
                if (data == null) {
                    return;
                }

                NavigationRequest newsItem = new NavigationRequest(NavigationRequest.NavigationType.CARD_NEWS, data);
                // The network callback may run off the main thread, so navigation happens inside
                // runOnUiThread.
                runOnUiThread(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("NewsItemKey", newsItem);
                    MainActivity.this.navController.navigate(R.id.nav_news_internal, bundle);
                });
            }

            @Override
            public void onError(ApolloException exception) {
                Log.e(TAG, "Failed to load newsItemByUrl: " + exception.getLocalizedMessage());
                runOnUiThread(() -> {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        Toast.makeText(MainActivity.this, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Opens payments on the given tab, with no deposit or game URL.
     */
    public void openPayments(PaymentsFragment.PaymentType paymentType) {
        openPaymentsScreen(paymentType, null, null);
    }

    public void refreshData() {
        contentViewModel.refresh();
    }

    /**
     * Opens payments with a deposit URL and no game URL.
     */
    public void openPaymentsWithUrl(PaymentsFragment.PaymentType paymentType, String depositUrl) {
        openPaymentsScreen(paymentType, depositUrl, null);
    }

    public void showApolloError(ApolloException exception) {
        runOnUiThread(() -> handleRequestError(exception));
    }

    /**
     * Shared by the payments helpers. The tab is passed by enum name, so DEPOSIT arrives as
     * "DEPOSIT". Null URLs are stored as null values in the Bundle.
     */
    public void openPaymentsScreen(PaymentsFragment.PaymentType paymentType, String depositUrl, String fullUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("screenName", paymentType.name());
        bundle.putString(DEPOSIT_URL, depositUrl);
        bundle.putString(FULL_GAME_URL, fullUrl);

        // Payments replace everything above nav_home, which keeps home one step back.
        navController.navigate(R.id.nav_payments, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());
    }

    /**
     * Network errors can arrive from any thread, so the screen choice runs on the UI thread.
     */
    public void onNetworkError(ErrorModel errorModel) {
        runOnUiThread(() -> handleNetworkError(errorModel));
    }

    /**
     * Returns balanceValue, the real amount, the same field getBalanceValue returns.
     */
    public Double getRealBalance() {
        return balanceValue;
    }

    /**
     * Unlike openPaymentsScreen, this pushes payments without popping back to home.
     */
    public void openPaymentsWithoutUrl(PaymentsFragment.PaymentType paymentType) {
        Bundle bundle = new Bundle();
        bundle.putString("screenName", paymentType.name());

        navController.navigate(R.id.nav_payments, bundle);
    }

    /**
     * Opens the enter screen without a deep link. openLogin sets the toolbar label for the chosen
     * mode.
     */
    public void openEnterScreen(boolean isLogin) {
        openLogin(isLogin, null);
    }

    /**
     * Returns the last value given to setRefundInfo, which may be null.
     */
    public PointModel getRefundInfo() {
        return pointModel;
    }

    /**
     * Loads the game and opens pregame without a game type or stack reset. SharedGameState is
     * cleared first.
     */
    public void openGameByUrl(String gameUrl) {
        SharedGameState.getInstance().game = null;
        loadGameInfo(gameUrl, gameDetailsFragment -> openPregame2(gameUrl, gameDetailsFragment));
    }

    /**
     * Opens the enter screen in the given mode, optionally carrying a link to follow after login.
     * It always navigates, even if the enter screen is current, unlike openEnterWithDeepLink.
     */
    public void openLogin(boolean isLogin, String deepLinkUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", isLogin);
        bundle.putString("deepLinkUrl", deepLinkUrl);

        navController.navigate(R.id.nav_enter, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());

        // The toolbar button names the other mode: _registration while logging in, _login while
        // registering.
        binding.appBarMain.bToolbarButton.setText(isLogin ? R.string._registration : R.string._login);
    }

    /**
     * Hides both the logged-in and not-logged headers and shows only the organic image. The drawer
     * footer is hidden too.
     */
    @Override
    public void onOrganicState() {
        drawerHeaderView.findViewById(R.id.cl_drawer_header_logged).setVisibility(View.GONE);
        drawerHeaderView.findViewById(R.id.fl_drawer_header_no_user).setVisibility(View.GONE);
        drawerHeaderView.findViewById(R.id.iv_drawer_header_organic).setVisibility(View.VISIBLE);

        // The footer is shown again by onPlayerState and onNotLoggedState.
        binding.navFooter.getRoot().setVisibility(View.GONE);

        navMenuAdapter.showOrganicItems();

        updateToolbarForUserState(LoginStatus.LoginState.ORGANIC);
    }

    /**
     * Returns the first fragment held by the nav host's child manager, the one NavHostFragment
     * shows. It returns null when the host fragment is not found.
     */
    public Fragment getCurrentFragment() {
        Fragment navHostFragment =
                getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        Fragment currentFragment = null;
        if (navHostFragment != null) {
            currentFragment = navHostFragment.getChildFragmentManager()
                    .getFragments()
                    .get(0);
        }
        return currentFragment;
    }

    /**
     * Goes through navigateToDestination, so the profile sits directly above nav_home.
     */
    public void openProfile() {
        navigateToDestination(R.id.nav_profile);
    }

    /**
     * Opens the enter screen carrying a lottery under LOTTERY_ITEM, with the same toolbar
     * labelling as openLogin.
     */
    public void openLotteryItem(boolean isLogin, LocalLottery lotteryItem) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", isLogin);
        bundle.putSerializable(LOTTERY_ITEM, lotteryItem);

        navController.navigate(R.id.nav_enter, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());

        binding.appBarMain.bToolbarButton.setText(isLogin ? R.string._registration : R.string._login);
    }

    /**
     * Null whenever no fast-payment system is active. openGameRoom passes it on as a parcelable.
     */
    public FastClickPaymentSystem getFastClickPaymentSystem() {
        return fastClickPaymentSystem;
    }

    /**
     * stackReset opens promotions as a top-level screen above home. Otherwise a separate
     * destination with a back icon is pushed on top of the current stack.
     */
    public void openPromotions(boolean stackReset) {
        if (stackReset) {
            navigateToDestination(R.id.nav_promotions);
        } else {
            navController.navigate(R.id.nav_promotions_w_back_icon, null);
        }
    }

    /**
     * Opens the enter screen with the tournament item and KEY_SCREEN set to PREGAME, so the enter
     * screen has both after login.
     */
    public void openEnterForTournament(boolean isLogin, OrderDetail tournamentItem) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", isLogin);
        bundle.putSerializable(TOURNAMENT_ITEM, tournamentItem);
        bundle.putSerializable(KEY_SCREEN, ScreenType.PREGAME);

        navController.navigate(R.id.nav_enter, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());

        binding.appBarMain.bToolbarButton.setText(isLogin ? R.string._registration : R.string._login);
    }

    /**
     * Reloads the viewer profile, and initialViewerObserver then refreshes balances, loyalty,
     * name, fast pay, cashback and unread count.
     */
    public void refreshUserData() {
        mainViewModel.loadInitialViewerData();
    }

    /**
     * Does nothing when terms are current or there is no destination. Otherwise terms sit directly
     * above nav_home.
     */
    public void openTerms() {
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_terms) {
            navController.navigate(R.id.nav_terms,
                    null, new NavOptions.Builder()
                            .setPopUpTo(R.id.nav_home, false)
                            .build());
        }
    }

    /**
     * Same as openEnterForTournament but with KEY_SCREEN set to TOURNAMENT.
     */
    public void openEnterForTournamentItem(boolean isLogin, OrderDetail orderDetail) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_login", isLogin);
        bundle.putSerializable(TOURNAMENT_ITEM, orderDetail);
        // The receiving screen reads KEY_SCREEN to tell these two entry paths apart.
        bundle.putSerializable(KEY_SCREEN, ScreenType.TOURNAMENT);

        navController.navigate(R.id.nav_enter, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());

        binding.appBarMain.bToolbarButton.setText(isLogin ? R.string._registration : R.string._login);
    }

    /**
     * Truncates the cached points. For example, 99.9 gives 99.
     */
    public int getPointsCount() {
        return pointsCount.intValue();
    }

    /**
     * Opens the lottery screen by id. isNeedOpenResults asks it to show results, and
     * handleDeepLink passes true for result links.
     */
    public void openLotteryResults(int lotteryId, boolean isNeedOpenResults) {
        Bundle bundle = new Bundle();
        bundle.putInt(LOTTERY_ID, lotteryId);
        bundle.putBoolean(IS_NEED_OPEN_RESULTS, isNeedOpenResults);

        navController.navigate(R.id.nav_lottery_internal, bundle);
    }

    /**
     * Returns the last percent received. It is 0 before any data and after logout.
     */
    public int getLoyaltyPercent() {
        return loyaltyPercent;
    }

    /**
     * Opens support chat with a message to pre-fill under MESSAGE_TEXT.
     */
    public void openSupportChatWithMessage(String messageText) {
        // First moves to support chat above home, then navigates again with the message Bundle,
        // again popping to nav_home.
        navigateToDestination(R.id.nav_support_chat);

        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_TEXT, messageText);

        navController.navigate(R.id.nav_support_chat, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());
    }

    /**
     * Opens the lottery screen with a local lottery under ITEM, pushed on top of the current
     * stack.
     */
    public void openLotteryItemBundle(LocalLottery localLottery) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ITEM, localLottery);

        navController.navigate(R.id.nav_lottery_internal, bundle);
    }

    public int getLoyaltyLevel() {
        return loyaltyLevel;
    }

    /**
     * Same two-step navigation as openSupportChatWithMessage, carrying the game key and full URL.
     */
    public void openSupportChatWithGame(String gameUrl, String fullUrl) {
        navigateToDestination(R.id.nav_support_chat);

        Bundle bundle = new Bundle();
        bundle.putString(GAME_URL, gameUrl);
        bundle.putString(FULL_GAME_URL, fullUrl);

        navController.navigate(R.id.nav_support_chat, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());
    }

    /**
     * Shows the text in an indefinite snackbar that stays until OK is tapped.
     */
    public void showSnackbar(String text) {
        Snackbar snackbar = Snackbar.make(binding.appBarMain.coordinatorLayout, text, Snackbar.LENGTH_INDEFINITE);
        TextView snackbarTextView = snackbar.getView().findViewById(R.id.snackbar_text);
        // Allows up to four lines, so long server messages are not cut at the default length.
        snackbarTextView.setMaxLines(4);

        // android.R.string.ok is the platform's own OK label.
        snackbar.setAction(android.R.string.ok, view -> dismissSnackbar(snackbar, view));
        snackbar.show();
    }

    /**
     * Returns balanceValue, the real amount, the same field getRealBalance returns.
     */
    public Double getBalanceValue() {
        return balanceValue;
    }

    /**
     * Asks contentViewModel to reload the main data.
     */
    public void reloadMainData() {
        contentViewModel.reloadMainData();
    }

    /**
     * Opens the no-connection screen with type "NoInternet". Nothing happens when that screen is
     * current, so repeated failures open it once.
     */
    public void showNoInternet() {
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_no_connection) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "NoInternet");
            navController.navigate(R.id.nav_no_connection, bundle);
        }
    }

    /**
     * Opens the pregame screen through the graph action for the current destination. Destinations
     * not listed navigate nowhere.
     */
    public void showPregame2(Game game, View view) {
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            // Only a game chosen in a tournament carries it to the pregame.
            if (destination.getId() != R.id.nav_tournament_internal) {
                SharedGameState.getInstance().orderDetail = null;
            }
            // Each origin has its own action in the graph, so the back stack from pregame returns
            // to where the game was chosen.
            if (destination.getId() == R.id.nav_home) {
                navController.navigate(R.id.action_nav_home_to_pregame);
            } else if (destination.getId() == R.id.nav_game_search) {
                navController.navigate(R.id.action_nav_game_search_to_pregame);
            } else if (destination.getId() == R.id.nav_game_room) {
                navController.navigate(R.id.action_nav_game_room_to_pregame);
            } else if (destination.getId() == R.id.nav_tournament_internal) {
                Bundle bundle = new Bundle();
                // FROM_TOURNAMENT is true only when a tournament order was stored before this
                // call.
                bundle.putBoolean(FROM_TOURNAMENT, SharedGameState.getInstance().orderDetail != null);

                navController.navigate(R.id.action_tournamentInternal_to_pregame, bundle);
            } else if (destination.getId() == R.id.nav_game) {
                navController.navigate(R.id.action_nav_game_to_nav_pregameFragment);
            }

            // A missing game is only logged. Navigation has already happened at this point.
            if (SharedGameState.getInstance().game == null) {
                FirebaseCrashlytics.getInstance().log("showPregame(): gameThumb is null");
            }
        }
    }

    public void hideToolbarProgress() {
        binding.appBarMain.toolbar.setVisibility(View.GONE);
    }

    /**
     * Routes an app or web link to a screen by its URL fragment, its path and where it came from.
     * Links that cannot be parsed or split are logged and ignored.
     */
    public void handleDeepLink(String link, ContentSource contentSource) {
        LoginStatus.LoginState loginState = SecurePrefs.getInstance().getUserStatus();

        // Banner slides send everyone who is not a player to registration, whatever the link.
        if (ContentSource.SLIDES == contentSource && LoginStatus.LoginState.PLAYER != loginState) {
            openRegistration(false);
            return;
        }

        try {
            boolean hasScheme = link.contains("://");
            URL url = hasScheme ? new URL(link) : new URL("http://" + link);
            String hash = url.getRef();
            String path = url.getPath();

            // When a fragment is present the path is not routed at all. The fragment alone decides
            // the screen.
            if (!TextUtils.isEmpty(hash)) {
                // Players get the popup codes. ORGANIC users with a fragment get no action at all.
                if (LoginStatus.LoginState.PLAYER.equals(loginState)) {
                    int type = -1;

                    switch (hash) {
                        case "popup-payments":
                            type = DEEP_LINK_PAYMENTS;
                            break;
                        case "popup-payments-his":
                            type = DEEP_LINK_PAYMENTS_HIS;
                            break;
                        case "popup-profile":
                            type = DEEP_LINK_PROFILE;
                            break;
                        case "popup-loyality":
                            type = DEEP_LINK_LOYALTY;
                            break;
                        case "popup-messagebox":
                            type = DEEP_LINK_MESSAGEBOX;
                            break;
                        case "popup-newpass":
                            type = DEEP_LINK_NEW_PASS;
                            break;
                        case "popup-wheelOfForunePaid":
                            type = DEEP_LINK_WHEELOFFORTUNEPAID;
                            break;
                        case "results":
                            type = DEEP_LINK_RESULTS;
                            break;
                    }

                    // The code from the first switch chooses the action. A fragment that matched
                    // nothing leaves the code at -1 and reaches the default branch.
                    switch (type) {
                        case DEEP_LINK_PAYMENTS:
                            openPayments(PaymentsFragment.PaymentType.DEPOSIT);
                            break;
                        case DEEP_LINK_PAYMENTS_HIS:
                            openPayments(PaymentsFragment.PaymentType.HISTORY);
                            break;
                        case DEEP_LINK_PROFILE:
                            openProfile();
                            break;
                        case DEEP_LINK_LOYALTY:
                            openExchangePoints();
                            break;
                        // The message-box code is recognised but opens nothing.
                        case DEEP_LINK_MESSAGEBOX:
                            break;
                        case DEEP_LINK_NEW_PASS:
                            // Takes the third segment of the path as the token. "/newpass/abc"
                            // splits into "", "newpass", "abc", giving "abc". A shorter path
                            // throws ArrayIndexOutOfBoundsException, which the catch below logs.
                            String newPasswordToken = path.split("/")[2];

                            mainViewModel.checkResetPasswordToken(newPasswordToken);
                            break;
                        case DEEP_LINK_RESULTS:
                            // The id is the last path segment. For example, "/tournaments/42"
                            // opens tournament 42. A non-numeric last segment throws
                            // NumberFormatException, which the catch below logs.
                            if (path.contains("/tournaments")) {
                                String[] paths = path.split("/");
                                openTournament(Integer.parseInt(paths[paths.length - 1]));
                            } else if (path.contains("/lotteries")) {
                                String[] paths = path.split("/");
                                openLotteryResults(Integer.parseInt(paths[paths.length - 1]), true);
                            }
                            break;
                        case DEEP_LINK_WHEELOFFORTUNEPAID:
                            navigateToDestination(R.id.nav_wheel_of_fortune);
                            break;
                        // Unrecognised fragments, still -1 here, show the unknown-link dialog with
                        // the normalised URL.
                        default:
                            showUnknownLinkDialog(url.toString());
                            break;
                    }
                } else if (LoginStatus.LoginState.NOT_LOGGED.equals(loginState)) {
                    // A not-logged user can only reach login or registration by fragment. Every
                    // other fragment shows the unknown-link dialog.
                    if ("popup-login".equals(hash)) {
                        openEnterScreen(true);
                    } else if ("popup-reg".equals(hash)) {
                        openEnterScreen(false);
                    } else {
                        showUnknownLinkDialog(url.toString());
                    }
                }
            } else if (!TextUtils.isEmpty(path)) {
                // Paths are matched with contains in this order, so the first match wins. For
                // example, "/news/tournaments" opens news, because "/news" is tested before
                // "/tournaments".
                if (path.contains("/bonuses/list")) {
                    // A link from news pushes promotions with a back icon. Links from other
                    // sources reset the stack to promotions.
                    openPromotions(ContentSource.NEWS != contentSource);
                } else if (path.contains("/gamehall")) {
                    navigateToDestination(R.id.nav_game_room);
                } else if (path.contains("/igrovye-avtomaty") || path.contains("/games")) {
                    // Game links take a different route for each source. Unlisted sources ignore
                    // them.
                    switch (contentSource) {
                        case CRM_PUSH:
                            // Pushes open pregame with a game type: the "/igrovye-avtomaty" path
                            // gives "gameTypeDemo", and any other matching path gives
                            // "gameTypeFull".
                            openGameWithType(link, path.contains("/igrovye-avtomaty") ?
                                    "gameTypeDemo" : "gameTypeFull");
                            break;
                        case BONUS:
                        case SLIDES:
                        case SUBSCRIPTION_MESSAGE:
                            openGameByUrl(link);
                            break;
                        case NEWS:
                            // Game links from news open for players and send everyone else to
                            // registration.
                            if (LoginStatus.LoginState.PLAYER.equals(SecurePrefs.getInstance().getUserStatus())) {
                                openGameByUrl(link);
                            } else {
                                openRegistration(false);
                            }
                            break;
                        default:
                            break;
                    }
                } else if (path.contains("/terms")) {
                    openTerms();
                } else if (path.contains("/privileges")) {
                    navigateToDestination(R.id.nav_loyalty_program);
                } else if (path.contains("/game/popular")) {
                    // The five "/game/..." paths select a home tab only if home is already
                    // current.
                    openHomeCategory(HomeTabs.Category.BEST);
                } else if (path.contains("/game/new")) {
                    openHomeCategory(HomeTabs.Category.NEW);
                } else if (path.contains("/game/slots")) {
                    openHomeCategory(HomeTabs.Category.SLOTS);
                } else if (path.contains("/game/favourites")) {
                    openHomeCategory(HomeTabs.Category.FAVOURITES);
                } else if (path.contains("/game/tables")) {
                    openHomeCategory(HomeTabs.Category.TABLE);
                } else if (path.contains("/news")) {
                    // The leading slash is dropped before splitting. "/news" gives one part and
                    // opens the list. "/news/abc" gives two parts and opens "abc". Deeper paths do
                    // nothing.
                    String[] paths = path.substring(1).split("/");
                    if (paths.length == 1) {
                        navigateToDestination(R.id.nav_news);
                    } else if (paths.length == 2) {
                        openNewsByUrl(paths[1]);
                    }
                } else if (path.contains("/bonus/api/activate") || path.contains("/bonus/api/receive")) {
                    // Bonus API paths only show promotions. No bonus request is made from here.
                    openPromotions(true);
                } else if (path.contains("/email-confirmation/confirm")) {
                    // "/email-confirmation/confirm/T" splits into "", "email-confirmation",
                    // "confirm", "T", so index 3 is the token T. A shorter path throws and is
                    // logged below.
                    String token = path.split("/")[3];
                    mainViewModel.confirmEmail(token);
                } else if (path.contains("/tournaments")) {
                    // Any other path containing "/tournaments", such as one without the results
                    // fragment, opens the tournaments list.
                    navigateToDestination(R.id.nav_tournaments);
                } else if (path.contains("/cashback/info")) {
                    navigateToDestination(R.id.nav_cashback);
                } else if (!path.equals("/")) {
                    // Only the bare "/" is ignored. An empty path with no fragment does nothing as
                    // well.
                    showUnknownLinkDialog(url.toString());
                }
            }
        } catch (MalformedURLException | NullPointerException | ArrayIndexOutOfBoundsException | NumberFormatException throwable) {
            // All four exception kinds are logged and the link is dropped, with no message to the
            // user.
            Log.e(TAG, throwable.toString());
        }
    }

    /**
     * Opens pregame with auto-join only from home. From anywhere else the call is ignored.
     */
    public void openHomeAutoJoin(boolean autoJoin) {
        NavDestination destination = navController.getCurrentDestination();

        // The flag travels as a Serializable Boolean under AUTO_JOIN.
        if (destination != null && destination.getId() == R.id.nav_home) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AUTO_JOIN, autoJoin);

            navController.navigate(R.id.action_nav_home_to_pregame, bundle);
        }
    }

    /**
     * Called from loadGameInfo on the UI thread with the loaded details, which may be null.
     */
    private interface GameLoadCallback {
        void onGameLoaded(GameDetailsFragment gameDetailsFragment);
    }

    /**
     * Only starts the load. tournamentObserver opens the screen when the result arrives.
     */
    public void openTournament(int tournamentId) {
        contentViewModel.loadTournament(tournamentId);
    }

    /**
     * Pushes the tournament screen with the item and the auto-join flag, without popping the
     * stack.
     */
    public void openTournamentItem(OrderDetail orderDetail, boolean isAutoJoin) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ITEM, orderDetail);
        arguments.putSerializable(AUTO_JOIN, isAutoJoin);

        navController.navigate(R.id.nav_tournament_internal, arguments);
    }

    public void refreshGameList() {
        contentViewModel.loadGameList();
    }

    public void refreshBonuses() {
        contentViewModel.loadBonuses();
    }

    /**
     * Sends the token together with the current locale's language code, such as "en", for the
     * social login. The result arrives through socialLoginObserver.
     */
    public void authenticateWithToken(String token) {
        contentViewModel.authenticateWithSocialToken(token, GeneralTools.getCurrentLocale(this).getLanguage());
    }

    public void refreshSupportPhone() {
        contentViewModel.loadSupportPhone();
    }

    /**
     * Sets up the Twitter SDK with the app's key and secret, then logs in using the saved session
     * or a new authorization.
     */
    public void initTwitter() {
        TwitterConfig config = new TwitterConfig.Builder(MainActivity.this)
                .twitterAuthConfig(new TwitterAuthConfig(getResources().getString(R.string.twitter_api_key),
                        getResources().getString(R.string.twitter_api_secret)))
                .build();
        Twitter.initialize(config);

        twitterAuthClient = new TwitterAuthClient();
        // An active session is reused straight away, with no authorization screen.
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();

        // Without a session, authorize starts the Twitter login screen. Its result returns through
        // onActivityResult, which forwards it to twitterAuthClient.
        if (null == session) {
            twitterAuthClient.authorize(MainActivity.this, new Callback<TwitterSession>() {
                @Override
                public void failure(TwitterException exception) {
                    Log.e("Twitter", "Failed to authenticate user " + exception.getMessage());
                }

                @Override
                public void success(Result<TwitterSession> result) {
                    TwitterSession data = result.data;
                    TwitterAuthToken authToken = data.getAuthToken();

                    // The four session parts are joined by buildSocialAuthToken into the single
                    // token loginWithSocial sends.
                    String token = buildSocialAuthToken(data.getUserId(), data.getUserName(), authToken.token,
                            authToken.secret);

                    loginWithSocial(token, SocialNetwork.TWITTER);
                }
            });
        } else {
            // The saved session's token and secret go into the same string format as a new login.
            TwitterAuthToken authToken = session.getAuthToken();

            String token = buildSocialAuthToken(session.getUserId(), session.getUserName(), authToken.token,
                    authToken.secret);

            loginWithSocial(token, SocialNetwork.TWITTER);
        }
    }

    /**
     * Banner results may arrive off the main thread, so the Picasso load is moved to the UI
     * thread.
     */
    @Override
    public void onLoaded(@Nullable List<DrawerBannerQuery.Banner> banners) {
        runOnUiThread(() -> loadDrawerAd(banners));
    }

    /**
     * INVISIBLE keeps the badge's space in the header. The adapter's count is reset too, so a new
     * message starts again from one.
     */
    public void hideMessagesCounter() {
        messagesCounterContainer.setVisibility(View.INVISIBLE);
        navMenuAdapter.resetUnreadMessages();
    }

    /**
     * Shows a full-screen WebView on the base URL so the user can pass the site's browser check.
     * The dialog closes once the clearance cookie exists.
     */
    public void showCloudflareChallengeOrWait(boolean requestSuccess) {
        // The reload controls appear after 15 s when the request that led here succeeded, and
        // after 7 s otherwise.
        int timeWaitToShowFreezingDialog = requestSuccess ? 15000 : 7000;

        // The dialog is shown only once at a time
        if (cloudflareDialogShowing) {
            return;
        }

        // Set before runOnUiThread, so a second call made before the dialog is built still returns
        // early.
        cloudflareDialogShowing = true;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Old cookies are cleared first, so the check below can only pass with a newly
                // issued cf_clearance cookie.
                new ClearanceCookieHelper().clearCookies(MainActivity.this);

                // A full-screen theme with no title bar covers the whole app while the check runs.
                cloudflareDialog = new Dialog(MainActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

                cloudflareDialog.setContentView(R.layout.dialog_cloudflare);
                final String baseUrl = GraphqlRequests.BASE_URL;

                final CookieManager cookieManager = CookieManager.getInstance();

                // The timer is not tied to the dialog and only reveals the reload container after
                // the delay.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> cloudflareDialog.findViewById(R.id.container_reload).setVisibility(View.VISIBLE),
                                timeWaitToShowFreezingDialog);

                // JavaScript and DOM storage are enabled, and the same user agent as the app's
                // network calls is used.
                WebView webView = cloudflareDialog.findViewById(R.id.wv);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setUserAgentString(UserAgentProvider.INSTANCE.getUserAgent());
                webView.setBackgroundColor(0);
                webView.getSettings().setDomStorageEnabled(true);

                webView.setWebChromeClient(new WebChromeClient());

                // Cookies, including third-party ones, are accepted for this WebView so the
                // clearance cookie can be stored.
                cookieManager.setAcceptThirdPartyCookies(webView, true);
                cookieManager.setAcceptCookie(true);

                Button reloadBtn = cloudflareDialog.findViewById(R.id.btn_reload);
                reloadBtn.setOnClickListener((view) -> webView.reload());

                // Each page start checks the cookie for the base URL. Until cf_clearance appears,
                // the view model is told that a challenge is still running.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                        // getCookie is called twice. Both calls must return a string containing
                        // "cf_clearance" for the dialog to close.
                        if (!TextUtils.isEmpty(cookieManager.getCookie(baseUrl)) &&
                                cookieManager.getCookie(baseUrl).contains("cf_clearance")) {

                            // Same steps as onCloudflareCleared: clear the flag, retry the
                            // no-connection screen, close the dialog.
                            cloudflareDialogShowing = false;
                            refreshNoConnectionFragment();
                            cloudflareDialog.cancel();
                        } else {
                            // contentViewModel is notified on each page start that happens without
                            // the cookie.
                            contentViewModel.onCloudflareChallenge();
                        }
                    }
                });
                // The base URL is loaded last, after the client is set, so its first page start is
                // already checked.
                webView.loadUrl(baseUrl);

                cloudflareDialog.show();
            }
        });
    }

    /**
     * Sends a provider token to the backend, which returns the app's own token. That token then
     * goes through authenticateWithToken. The enter screen shows a spinner for the provider while
     * this runs.
     */
    public void loginWithSocial(String token, SocialNetwork socialProvider) {
        Fragment frag = getCurrentFragment();

        if (frag instanceof EnterFragment) {
            ((EnterFragment) frag).showSocialLoading(socialProvider);
        }

        // The provider name from SocialNetwork.getName tells the backend which service issued the
        // token.
        OkHttpProcessor.INSTANCE.authenticate(this, socialProvider.getName(), token, new OkHttpProcessor.TokenListener() {
            @Override
            public void onToken(@NotNull String authToken) {
                // Hands the app token to contentViewModel, whose result comes back through
                // socialLoginObserver.
                authenticateWithToken(authToken);
            }

            @Override
            public void onError(@NotNull String errorMessage) {
                // Called on OkHttp's thread.
                runOnUiThread(() -> {
                    showSnackbar(errorMessage);

                    Fragment currentFragment = getCurrentFragment();
                    if (currentFragment instanceof EnterFragment) {
                        ((EnterFragment) currentFragment).hideSocialLoading(socialProvider);
                    }
                });
            }
        });
    }

    public void refreshTournamentsView() {
        contentViewModel.loadTournaments();
    }

    /**
     * Caches the info and shows the wagering view only when the total is above 0. Null or a zero
     * total hides it.
     */
    public void setRefundInfo(PointModel refundInfo) {
        pointModel = refundInfo;
        // Progress is wagered out of total. For example, 30 of 100 wagered with a refund share
        // from getPercentToRefund.
        if (refundInfo != null && refundInfo.getTotal() > 0) {
            bonusWageringView.setProgress(refundInfo.getWagered(), refundInfo.getTotal());
            bonusWageringView.setPercentToRefund(refundInfo.getPercentToRefund());
            // The listener is replaced on each call and starts a refund through contentViewModel.
            bonusWageringView.setListener(() -> onRefundRequested());
            showBonusWageringView();
        } else {
            hideBonusWageringView();
        }
    }

    public void refreshLotteriesView() {
        contentViewModel.loadLotteries();
    }

    public void refreshRulesView() {
        contentViewModel.loadRules();
    }

    public void refreshNewsView() {
        contentViewModel.loadNews();
    }

    public void refreshRulesListView() {
        contentViewModel.loadRulesList();
    }

    public void refreshShopView() {
        contentViewModel.loadShop();
    }

    /**
     * Hides the keyboard, then lets NavigationUI handle up. When it cannot navigate up, the
     * default up handling is used.
     */
    @Override
    public boolean onSupportNavigateUp() {
        GeneralTools.hideKeyboardFromActivity(this);
        // With the top-level set from appBarConfiguration, up on those destinations opens the
        // drawer.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment),
                appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Routes activity results to the right login SDK or reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 with RESULT_OK reloads the profile and then the promotions list. Other
        // results for code 0 do nothing here, but every code except 1001 is still passed to the
        // SDKs below.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                mainViewModel.loadInitialViewerData();
                refreshPromotionsAfterLayout();
            }
        } else {
            // Code 1001 reads the token with YandexLoginHelper and signs in with it. A
            // YandexAuthException shows its message in a snackbar.
            if (requestCode == 1001) {
                try {
                    YandexAuthToken token = new YandexLoginHelper().createSdk(this)
                            .extractToken(resultCode, data);

                    if (null != token) {
                        loginWithSocial(token.getValue(), SocialNetwork.YANDEX);
                    }
                } catch (YandexAuthException e) {
                    showSnackbar(e.getMessage());
                }
                // Returns early, so a 1001 result is not passed to VK, Facebook or Twitter.
                return;
            }
            // For code 1002 with result code 1, only the "error" extra is logged.
            if (requestCode == 1002 && resultCode != RESULT_OK && resultCode == 1 && data != null) {
                Log.e("Telegram", "" + data.getStringExtra("error"));
            }
        }

        // All remaining results go to VK, Facebook and Twitter in turn. Each SDK acts only on
        // results it recognises.
        VK.onActivityResult(requestCode, resultCode, data, vkAuthCallback);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (null != twitterAuthClient) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back closes an open drawer first and leaves the screen unchanged.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.close();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: views and view models are bound, then listeners and observers attached, then
     * loads started. The handlers touch view fields and would throw if those were still null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View binding inflates the layout, and its root becomes the content view.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);

        toolbar = binding.appBarMain.toolbar;
        setSupportActionBar(toolbar);

        // Keeps the app bar drawn above sibling views in its parent.
        binding.appBarMain.appBar.bringToFront();

        drawerLayout = binding.drawer;
        NavigationView navigationView = binding.navView;

        // These destinations count as top level: they show the drawer icon instead of a back
        // arrow, and up opens the drawer.
        appBarConfiguration =
                new AppBarConfiguration.Builder(
                        R.id.nav_home, R.id.nav_promotions,
                        R.id.nav_tournaments, R.id.nav_game_room, R.id.nav_payments,
                        R.id.nav_shop, R.id.nav_lottery_list, R.id.nav_wheel_of_fortune,
                        R.id.nav_terms, R.id.nav_pregameFragment, R.id.nav_profile, R.id.nav_enter,
                        R.id.nav_news, R.id.nav_messages, R.id.nav_loyalty_program,
                        R.id.nav_exchange_points, R.id.nav_no_connection, R.id.nav_cashback, R.id.nav_hall_of_fame)
                        .setOpenableLayout(drawerLayout)
                        .build();

        // The NavController must exist before NavigationUI is set up and before any open... method
        // runs.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Also links the NavigationView to the controller. The drawer entries the user sees are in
        // navMenuList, driven by navMenuAdapter.
        NavigationUI.setupWithNavController(navigationView, navController);

        navMenuAdapter = new NavMenuAdapter(this);
        binding.navMenuList.setAdapter(navMenuAdapter);

        // The header is added to the expandable menu list, not to the NavigationView, so it
        // scrolls with the menu. All header views below are found inside it.
        drawerHeaderView = LayoutInflater.from(this).inflate(R.layout.nav_header_main, null);
        binding.navMenuList.addHeaderView(drawerHeaderView);

        // Bottom-bar views live in the activity layout, so they are found with the activity's
        // findViewById.
        bottomBalanceContainer = findViewById(R.id.btnBottomBalance);
        bottomButton = findViewById(R.id.btnBottom);
        bottomBalanceText = findViewById(R.id.tvBalance);
        bottomButtonContainer = findViewById(R.id.containerBottomBtn);
        systemMessagesContainer = findViewById(R.id.containerSystemMessages);
        userNameText = drawerHeaderView.findViewById(R.id.tv_drawer_user_name);
        messagesCounterContainer = drawerHeaderView.findViewById(R.id.header_messages_counter);
        messagesCounterText = drawerHeaderView.findViewById(R.id.tv_header_messages_counter);
        balanceText = drawerHeaderView.findViewById(R.id.tv_drawer_balance);
        bonusWageringView = drawerHeaderView.findViewById(R.id.bonus_wagering);
        realBalanceText = drawerHeaderView.findViewById(R.id.tv_drawer_balance_real_amount);
        bonusBalanceText = drawerHeaderView.findViewById(R.id.tv_drawer_balance_bonus_amount);
        pointsBalanceText = drawerHeaderView.findViewById(R.id.tv_drawer_balance_points);
        xOnPointsText = drawerHeaderView.findViewById(R.id.tv_drawer_x_on_points);
        xOnPointsInfoLayout = drawerHeaderView.findViewById(R.id.ll_drawer_x_on_points_info);
        xOnPointsDescriptionText = drawerHeaderView.findViewById(R.id.tv_x_on_points_info_description);
        xOnPointsToEndText = drawerHeaderView.findViewById(R.id.tv_x_on_points_to_end);
        cashbackText = drawerHeaderView.findViewById(R.id.tv_drawer_cashback);

        // Both fast-payment forms use the same kind of handler and start payments through
        // mainViewModel.
        fastClickPaymentView = drawerHeaderView.findViewById(R.id.fast_click_payment);
        fastClickPaymentView.setButtonFastPaymentClickListener(fastPaymentClickListener);

        fastClickPaymentBottom = findViewById(R.id.containerBottomFastPay);
        fastClickPaymentBottom.setButtonFastPaymentClickListener(bottomFastPaymentListener);

        replenishBalanceButton = drawerHeaderView.findViewById(R.id.btn_replenish_balance);
        replenishBalanceButton.setOnClickListener(this::onReplenishClick);

        otherMethodsView = drawerHeaderView.findViewById(R.id.tv_drawer_other_methods);
        otherMethodsView.setOnClickListener(this::onOtherMethodsClick);

        View exchangePointsBtn = drawerHeaderView.findViewById(R.id.btn_drawer_exchange_points);
        exchangePointsBtn.setOnClickListener(this::onExchangePointsClick);

        View messagesBtn = drawerHeaderView.findViewById(R.id.header_messages);
        messagesBtn.setOnClickListener(this::onMessagesClick);

        // NavController calls a new listener at once when a current destination exists, so
        // onDestinationChanged can run here. Every field it reads has been set by this point.
        navController.addOnDestinationChangedListener(this::onDestinationChanged);

        // Intent extras are handled after the listener is registered, so the navigation they cause
        // also updates the toolbar and menu.
        handleIntentExtras();
        // Both Intent handlers may navigate. They run before the data loads start.
        handleKeyScreenExtra();
        // The placeholder balances must be posted before real values can arrive from the
        // observers.
        initDrawerBalance();

        binding.navFooter.versionInfoText.setText(getString(R.string.version_info, "1.1.0", Integer.valueOf(107)));

        ((NavigationMenuView) navigationView.getChildAt(0)).addItemDecoration(
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // navigationView.getChildAt(0) is cast to the Material library's internal
        // NavigationMenuView to add vertical dividers.
        setupDrawerListeners(navigationView.getMenu(), drawerLayout);
        drawerLayout.addDrawerListener(drawerListener);

        // Drawer banners load here only for users who are not logged in. onLogout loads them
        // again.
        if (LoginStatus.LoginState.NOT_LOGGED.equals(SecurePrefs.getInstance().getUserStatus())) {
            contentViewModel.loadDrawerBanners(this);
        }

        // Observers are attached before the first loads start, so every result from those loads
        // reaches its handler.
        observeViewModels();
        mainViewModel.loadInitialViewerData();
        contentViewModel.reloadMainData();
        contentViewModel.loadTabCounters();
        refreshLotteriesView();
        refreshRulesView();
        refreshNewsView();
        refreshRulesListView();
        refreshBonuses();
        refreshShopView();
        refreshLoyaltyDataView();
        refreshGameList();
        refreshSupportPhone();
        refreshTournamentsView();
        // Inset listeners and toolbar clicks are set last. Insets are applied to these views after
        // this call.
        setupWindowInsets();
        setupBottomBarListeners();
        initFacebookLogin();
        registerNotificationPermission();
    }

    /**
     * Refreshes data each time the activity becomes visible again, not only on first creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        refreshData();
    }

    /**
     * Nothing is done beyond the framework's own stop handling.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Asks contentViewModel to load the loyalty data.
     */
    public void refreshLoyaltyDataView() {
        contentViewModel.loadLoyaltyData();
    }

    /**
     * Switches the drawer header, bottom bar, menu and toolbar to the logged-in player layout.
     */
    @Override
    public void onPlayerState() {
        drawerHeaderView.findViewById(R.id.cl_drawer_header_logged).setVisibility(View.VISIBLE);
        drawerHeaderView.findViewById(R.id.fl_drawer_header_no_user).setVisibility(View.GONE);
        drawerHeaderView.findViewById(R.id.iv_drawer_header_organic).setVisibility(View.GONE);

        // Tapping anywhere on the logged-in header closes the x-on-points info panel.
        drawerHeaderView.findViewById(R.id.cl_drawer_header_logged).setOnClickListener(this::hidePointsInfo);

        // If the bottom fast form is already shown, the balance and button stay hidden. Otherwise
        // the replenish layout is applied.
        if (fastClickPaymentBottom.getVisibility() == View.VISIBLE) {
            bottomBalanceContainer.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
        } else {
            showReplenishButton();
        }

        binding.navFooter.getRoot().setVisibility(View.VISIBLE);

        // The menu gets the player's entries, and the toolbar switches to the profile icon.
        navMenuAdapter.showPlayerItems();

        updateToolbarForUserState(LoginStatus.LoginState.PLAYER);

        // The profile area opens the profile. The wider header click closes the info panel.
        drawerHeaderView.findViewById(R.id.container_profile).setOnClickListener(this::onLoggedInHeaderClick);

        // Pads the profile by the stored status-bar height, in case the insets pass ran before
        // this header was visible.
        applyProfilePadding();
    }

    /**
     * Delegates to AccountStateDispatcher with this activity as the listener.
     */
    @Override
    public void onStateChanged(LoginStatus.LoginState newState) {
        AccountStateDispatcher.dispatchState(this, newState);
    }

    /**
     * Pushes the biometric password screen without popping the stack.
     */
    public void openBiometricPassword() {
        navController.navigate(R.id.nav_biometric_input_password);
    }

    /**
     * Opens the enter screen through openEnterWithDeepLink, with no link.
     */
    public void openRegistration(boolean isLogin) {
        openEnterWithDeepLink(isLogin, null);
    }

    /**
     * Ignores the call when the enter screen is already current, so its mode and arguments are not
     * replaced.
     */
    public void openEnterWithDeepLink(boolean isLogin, String deepLinkUrl) {
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_enter) {
            openLogin(isLogin, deepLinkUrl);
        }
    }

    /**
     * Renders a system message's HTML in the card's WebView. Taps on links inside it are routed
     * through handleDeepLink.
     */
    public void loadSystemMessageHtml(WebView messageWebView, String text, LinearLayout systemMessagesContainer) {
        messageWebView.setBackgroundColor(0);
        messageWebView.getSettings().setJavaScriptEnabled(true);
        // Every link tap is routed as a SUBSCRIPTION_MESSAGE deep link and clears all message
        // cards, not only the one tapped.
        messageWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handleDeepLink(url, ContentSource.SUBSCRIPTION_MESSAGE);
                systemMessagesContainer.removeAllViews();
                // Returning true stops the WebView from loading the URL itself.
                return true;
            }

            // Once the page loads, the app's CSS asset is injected as a style element at the end
            // of the document head.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                String css = GeneralTools.readAssetFile(MainActivity.this, "systemMessage.css");
                // The CSS is wrapped in a JavaScript template literal, so a backtick inside the
                // CSS would end the string early.
                String jsCode = "var style = document.createElement('style'); style.innerHTML = `" +
                        css +
                        "`; document.head.appendChild(style);";

                messageWebView.evaluateJavascript(jsCode, null);
                super.onPageFinished(view, url);
            }
        });
        // The HTML is loaded with the base URL, so relative links and images in the message
        // resolve against that server.
        messageWebView.loadDataWithBaseURL(GraphqlRequests.BASE_URL, text, "text/html", "UTF-8", "");
    }

    /**
     * Switches every part of the screen to the signed-out layout and tells contentViewModel about
     * it.
     */
    @Override
    public void onNotLoggedState() {
        // Fast pay is turned off first, so the bottom-bar logic below no longer shows the fast
        // form.
        fastPayEnabled = false;

        drawerHeaderView.findViewById(R.id.cl_drawer_header_logged).setVisibility(View.GONE);
        drawerHeaderView.findViewById(R.id.fl_drawer_header_no_user).setVisibility(View.VISIBLE);
        drawerHeaderView.findViewById(R.id.iv_drawer_header_organic).setVisibility(View.GONE);

        fastClickPaymentBottom.setVisibility(View.GONE);
        bottomButton.setVisibility(View.VISIBLE);
        showRegisterButton();

        binding.navFooter.getRoot().setVisibility(View.VISIBLE);

        navMenuAdapter.showNotLoggedItems();

        updateToolbarForUserState(LoginStatus.LoginState.NOT_LOGGED);

        // contentViewModel is told last, after the views have switched.
        contentViewModel.onNotLogged();
    }

    /**
     * The exchange screen is stacked directly above nav_home. The "popup-loyality" link also uses
     * this.
     */
    public void openExchangePoints() {
        navigateToDestination(R.id.nav_exchange_points);
    }

    /**
     * Pushes the recovery screen unless it is already current, without popping the stack.
     */
    public void openRecovery() {
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_recovery) {
            navController.navigate(R.id.nav_recovery, null);
        }
    }

    /**
     * Shows the count on the header badge when it is above 0 and hides the badge otherwise, then
     * gives the same count to the adapter.
     */
    public void updateMessagesCounter(int count) {
        // A count of 0 or below hides the badge but keeps its space.
        if (count > 0) {
            messagesCounterContainer.setVisibility(View.VISIBLE);
            messagesCounterText.setText(String.valueOf(count));
        } else {
            messagesCounterContainer.setVisibility(View.INVISIBLE);
        }

        // The adapter's count is replaced here, while onMessagesUpdated adds to it one message at
        // a time.
        navMenuAdapter.setUnreadMessages(count);
    }

    /**
     * Opens the game screen with the game keys, the tournament id and the current fast-payment
     * system.
     */
    public void openGameRoom(String ukey, String fullUrl, int tournamentId) {
        if (navController.getCurrentDestination() == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("ukey", ukey);
        bundle.putString("full_ukey", fullUrl);
        bundle.putInt("tournamentId", tournamentId);
        // The fast-payment system may be null when none is active.
        bundle.putParcelable("fastClickPaymentSystem", fastClickPaymentSystem);

        // All four animations are 0, so the game screen appears at once, directly above nav_home.
        NavOptions options = new NavOptions.Builder()
                .setEnterAnim(0)
                .setExitAnim(0)
                .setPopEnterAnim(0)
                .setPopExitAnim(0)
                .setPopUpTo(R.id.nav_home, false)
                .build();

        navController.navigate(R.id.nav_game, bundle, options);
    }

    /**
     * ItemsCallback failures are logged right away and shown as a toast on the UI thread only
     * while resumed.
     */
    @Override
    public void onError(@NonNull ApolloException exception) {
        Log.e(TAG, "Failed to load: " + exception.getLocalizedMessage());
        runOnUiThread(() -> showLoadError(exception));
    }

    /**
     * navigateToDestination pops everything above home and replaces the home entry.
     */
    public void openHome() {
        navigateToDestination(R.id.nav_home);
    }

    /**
     * The reset token goes into the "resetPasswordToken" argument. The screen is stacked directly
     * above nav_home.
     */
    public void openNewPassword(String restoreToken) {
        Bundle bundle = new Bundle();
        bundle.putString("resetPasswordToken", restoreToken);

        navController.navigate(R.id.nav_new_password, bundle, new NavOptions.Builder()
                .setPopUpTo(R.id.nav_home, false)
                .build());
    }

    /**
     * The null check on navController lets this return quietly if it is called before onCreate has
     * set the controller.
     */
    public void openNewsInternal(NavigationRequest navigationRequest) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("NewsItemKey", navigationRequest);

        if (navController != null) {
            navController.navigate(R.id.nav_news_internal, bundle);
        }
    }

    /**
     * Observer fields use method references. They are created with the activity, before onCreate
     * runs, and attached only in observeViewModels.
     */
    private Observer<Boolean> logoutObserver = this::onLogout;

    /**
     * Applies the full viewer profile: wallet, loyalty, name, fast payment, cashback and unread
     * messages, each only when present.
     */
    private Observer<InitialViewerDataQuery.Profile2> initialViewerObserver = new Observer<InitialViewerDataQuery.Profile2>() {
        @Override
        public void onChanged(InitialViewerDataQuery.Profile2 initialViewerData) {
            InitialViewerDataQuery.Wallet wallet = initialViewerData.getWallet();

            // Without a wallet, the balances and currency keep their earlier values.
            if (null != wallet) {
                if (null != wallet.getCurrency()) {
                    currencyCode = wallet.getCurrency().getCode();

                    SecurePrefs.getInstance().setUserCurrencyCode(currencyCode);

                    String currencySymbol = wallet.getCurrency().getSymbol();

                    SecurePrefs.getInstance().setUserCurrencySymbol(currencySymbol);
                }

                // Both balances are parsed from their string forms. The drawer and bottom bar then
                // show them through postDrawerBalance and setBalanceText.
                realBalance = Double.parseDouble(String.valueOf(wallet.getBalance()));
                balanceValue = Double.parseDouble(String.valueOf(wallet.getRealBalance()));

                // realBalance is passed as the total, already parsed. The real and bonus amounts
                // go in as raw objects.
                postDrawerBalance("initialViewerDataObserver", realBalance, wallet.getRealBalance(), wallet.getBonusBalance());
                setBalanceText(realBalance);
                refreshPromotionsSoon();
                // A missing bonus counts as 0 in the published BalanceInfo.
                double bonusAmount = wallet.getBonusBalance() != null ? Double.parseDouble(String.valueOf(wallet.getBonusBalance())) : 0;
                BalanceInfo headerBalanceInfo = new BalanceInfo(realBalance, balanceValue, bonusAmount);
                mainViewModel.getBalanceInfo().setValue(headerBalanceInfo);
            }

            InitialViewerDataQuery.LoyaltyProgress loyaltyProgressUser = initialViewerData.getLoyaltyProgress();
            if (null != loyaltyProgressUser) {
                applyInitialLoyaltyStatus(loyaltyProgressUser);
                updateLoyaltyFromUserInfo(loyaltyProgressUser);
            }

            InitialViewerDataQuery.Profile profile = initialViewerData.getProfile();
            if (null != profile) {
                userNameText.setText(profile.getUserName());
            }

            InitialViewerDataQuery.PaymentSystem fastPaymentComposite = initialViewerData.getFastClickPaymentSystem();
            // A fast-payment system in the profile turns fast pay on and hides the plain balance
            // and button. Without one, the replenish button returns.
            if (null != fastPaymentComposite) {
                fastPayEnabled = true;
                replenishBalanceButton.setVisibility(View.GONE);
                fastClickPaymentView.setVisibility(View.VISIBLE);
                fastClickPaymentBottom.setVisibility(View.VISIBLE);
                bottomBalanceContainer.setVisibility(View.GONE);
                bottomButton.setVisibility(View.GONE);
                otherMethodsView.setVisibility(View.VISIBLE);

                fastClickPaymentSystem = new FastClickPaymentSystem(fastPaymentComposite);
                // The stored copy is a separate instance built from the same data.
                SecurePrefs.getInstance().setFastClickPaymentSystem(new FastClickPaymentSystem(fastPaymentComposite));

                fastClickPaymentView.setFastClickPaymentSystem(fastClickPaymentSystem);
                fastClickPaymentBottom.setFastClickPaymentSystem(fastClickPaymentSystem);

                postFastPaymentUpdate(fastClickPaymentSystem);
            } else {
                // This branch hides the fast forms and stores null, but leaves fastPayEnabled and
                // the bottom button as they were.
                replenishBalanceButton.setVisibility(View.VISIBLE);
                fastClickPaymentView.setVisibility(View.GONE);
                fastClickPaymentBottom.setVisibility(View.GONE);
                otherMethodsView.setVisibility(View.GONE);
                fastClickPaymentSystem = null;
                SecurePrefs.getInstance().setFastClickPaymentSystem(null);
            }

            // Cashback is updated every time, and null shows 0.
            setCashbackText(initialViewerData.getCashback());

            // Unread messages replace the badge count only when the profile carries them.
            InitialViewerDataQuery.Messages unreadMessages = initialViewerData.getMessages();
            if (unreadMessages != null) {
                updateMessagesCounter(unreadMessages.getUnreadCount());
            }
        }
    };

    /**
     * Drawer form: the addon flag chooses between an addon payment and a regular one for the same
     * amount.
     */
    private FastClickPaymentView.PayClickListener fastPaymentClickListener = new FastClickPaymentView.PayClickListener() {
        @Override
        public void onPay(boolean addon, Integer amount) {
            // Both kinds of payment report back through getPaymentLoading and
            // getFastPaymentResult.
            if (addon) {
                mainViewModel.createAddonPayment(amount);
            } else {
                mainViewModel.createPayment(amount);
            }
        }
    };

    /**
     * Bottom form: same routing as the drawer form's listener.
     */
    private FastClickPaymentViewBottom.OnPaymentResultListener bottomFastPaymentListener = new FastClickPaymentViewBottom.OnPaymentResultListener() {
        @Override
        public void onPaymentResult(boolean addon, Integer amount) {
            if (addon) {
                mainViewModel.createAddonPayment(amount);
            } else {
                mainViewModel.createPayment(amount);
            }
        }
    };

    /**
     * Each field below routes a view-model stream to the handler method of the same purpose.
     * observeViewModels attaches them.
     */
    private final Observer<SubscribeBalanceSubscription.Data> balanceSubscriptionObserver =
            this::onBalanceUpdated;
    private final Observer<ItemData.Data> pointsObserver = this::onPointsUpdated;

    private final Observer<LabelData.Data> loyaltyPercentObserver =
            this::onBonusCountUpdated;

    private final Observer<DialogData.ViewerData> loyaltyObserver =
            this::onLoyaltyUpdated;

    private final Observer<BannerData.ViewerLoyaltyQueryData> bannerObserver =
            this::onPointsStatusUpdated;

    private final Observer<NotificationQuery.ViewerNotificationData> systemMessageObserver =
            this::onSystemMessageReceived;

    private final Observer<Resource<String, ApiError, ApolloException>> fastPaymentObserver =
            this::onFastPaymentResult;

    private final Observer<EventData.Data> messagesObserver = this::onMessagesUpdated;

    /**
     * Drives both fast forms from one flag: true shows both loaders, and false shows success on
     * both.
     */
    private final Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isShowLoading) {
            // False also means success, so the error paths in onFastPaymentResult must run after
            // this to show a failure.
            if (isShowLoading) {
                fastClickPaymentView.showLoader();
                fastClickPaymentBottom.showLoader();
            } else {
                fastClickPaymentView.showSuccess();
                fastClickPaymentBottom.showResult(true);
            }
        }
    };
    /**
     * The lambda forwards a null phone as well, and updateSupportPhone blanks the text for it.
     */
    private final Observer<SupportPhone> supportPhoneObserver =
            phone -> updateSupportPhone(phone);
    private final Observer<PointsToEndState> pointsToEndObserver =
            this::updateXOnPointsToEnd;

    /**
     * Device-info updates after startup arrive here and can switch fast pay on or off.
     */
    private final Observer<FastClickPaymentSystemQuery.DeviceInfo> fastPaymentSystemObserver =
            this::onFastPaymentSystemChanged;
    private final Observer<String> depositUrlObserver = this::onDepositWithUrl;

    private final Observer<Boolean> authRefreshObserver = this::onAuthRefresh;

    private final Observer<ApiError> errorMessageObserver = this::onErrorMessage;

    private final Observer<ApolloException> apolloExceptionObserver = this::handleApiFailure;

    private final Observer<Resource<String, ApiError, ApolloException>> resetTokenObserver =
            this::onResetTokenResult;

    private final Observer<Resource<SocialLoginResult, ApiError, ApolloException>> socialLoginObserver =
            this::onSocialLoginResult;

    private final Observer<Resource<OrderDetail, ApiError, ApolloException>> tournamentObserver =
            this::onTournamentLoaded;

    /**
     * True closes the clearance dialog. Any other value changes nothing.
     */
    private final Observer<Boolean> cloudflareClearedObserver = this::onCloudflareCleared;

    /**
     * The tab-counter resource feeds all three drawer badges at once.
     */
    private final Observer<Resource<TabCounters, ApiError, ApolloException>> balanceCountersObserver =
            this::applyBalanceCounters;

    private final Observer<Integer> promotionsCounterObserver = this::setPromotionsCounter;

    private final Observer<Integer> tournamentsCounterObserver = this::setTournamentsCounter;

    private final Observer<Integer> lotteriesCounterObserver = this::setLotteriesCounter;

    private final Observer<Resource<PointModel, ApiError, ApolloException>> refundInfoObserver =
            this::onRefundInfoLoaded;

    private final Observer<Resource<Boolean, ApiError, ApolloException>> bonusStateObserver =
            this::onBonusStateChanged;

    /**
     * Only opening and closing are handled. Slide and state changes are ignored.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // The name is read again from SecurePrefs each time the drawer opens, so a name stored
            // since the last open is shown.
            String userName = SecurePrefs.getInstance().getUserName();
            userNameText.setText(userName);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            // Closing the drawer hides the keyboard for both fast-payment inputs and closes the
            // x-on-points panel.
            fastClickPaymentView.hideKeyboard();
            fastClickPaymentBottom.hideKeyboard();
            xOnPointsInfoLayout.setVisibility(View.GONE);
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };
}
