/*
 * Holds shared constants: a request code, query-parameter names, popup and screen identifiers,
 * site paths, error codes, a retry cap, date patterns and result codes. Every member is static,
 * and only ROOT_URL is computed; it is decoded from a BuildConfig value when the class is
 * initialised. The popup identifiers are literal strings, so editing a character changes the value
 * anything compares against. The path constants start with "/" and are meant to be joined to a
 * base address.
 */
package com.valberel.custom.data;

import com.valberel.custom.BuildConfig;
import com.valberel.custom.tools.Base64Codec;

public class AppConstants {
    public static final int LOGIN_REQUEST_CODE = 1001;

    public static final String AUTO_LOGIN_PARAM = "alogin";
    public static final String LOGIN_TOKEN_PARAM = "login_token";
    public static final String ERROR_CODE_PARAM = "code";
    public static final String REF_CODE_PARAM = "ref_code";
    public static final String TRACK_CLICK_PARAM = "track_click";

    public static final String POPUP_LOGIN = "popup-login";
    public static final String POPUP_REGISTRATION = "popup-reg";
    public static final String POPUP_PROFILE = "popup-profile";
    public static final String POPUP_LOYALTY = "popup-loyality";
    public static final String POPUP_MESSAGE_BOX = "popup-messagebox";
    public static final String POPUP_NEW_PASSWORD = "popup-newpass";
    public static final String RESULTS_SCREEN = "results";
    public static final String POPUP_WHEEL_OF_FORTUNE_PAID = "popup-wheelOfForunePaid";

    public static final String REF_CODE_KEY = "refCode";
    public static final String POPUP_PAYMENTS = "popup-payments";
    public static final String POPUP_PAYMENTS_HISTORY = "popup-payments-his";
    public static final String ERROR_EMAIL_CONFIRMATION_REQUESTED = "email_confirmation_already_requested";
    /**
     * GraphqlRequests.buildUrl strips one leading slash, so buildUrl(GAMES_PATH) yields BASE_URL +
     * "games".
     */
    public static final String BONUSES_LIST_PATH = "/bonuses/list";
    public static final String OPEN_LOGIN_SCREEN_PARAM = "openLoginScreen";

    public static final String ACTION_PARAM = "action";
    public static final String ACTION_BONUS_RECEIVE = "bonus_receive";
    public static final String ACTION_BONUS_ACTIVATE = "bonus_activate";
    public static final String BONUS_ID_PARAM = "bonusId";
    public static final String USER_ID_PARAM = "userId";
    public static final String HASH_PARAM = "hash";
    public static final String URI_PARAM = "uri";
    public static final String REDIRECT_PARAM = "redirect";
    public static final String TARGET_PARAM = "target";
    public static final String URL_PARAM = "url";
    public static final String GAMES_PATH = "/games";
    public static final String SLOTS_PATH = "/igrovye-avtomaty";
    public static final String GAMEHALL_PATH = "/gamehall";
    public static final String TERMS_PATH = "/terms";
    public static final String NEWS_PATH = "/news";
    public static final String PRIVILEGES_PATH = "/privileges";
    public static final String POPULAR_GAMES_PATH = "/game/popular";
    public static final String NEW_GAMES_PATH = "/game/new";
    public static final String SLOTS_GAMES_PATH = "/game/slots";
    public static final String FAVOURITE_GAMES_PATH = "/game/favourites";
    public static final String TABLE_GAMES_PATH = "/game/tables";
    /**
     * These two paths pair with ACTION_BONUS_ACTIVATE and ACTION_BONUS_RECEIVE above.
     */
    public static final String BONUS_ACTIVATE_PATH = "/bonus/api/activate";
    public static final String BONUS_RECEIVE_PATH = "/bonus/api/receive";
    public static final String EMAIL_CONFIRMATION_PATH = "/email-confirmation/confirm";
    public static final String TOURNAMENTS_PATH = "/tournaments";
    public static final String CASHBACK_INFO_PATH = "/cashback/info";
    public static final String LOTTERIES_PATH = "/lotteries";
    public static final String PAYMENTS_SUCCESS_PATH = "/payments-success";
    public static final String PAYMENTS_ERROR_PATH = "/payments-error";
    public static final String PAYOUT_IN_PROGRESS_PATH = "/payout-inprogress";

    public static final String ERROR_UNAUTHORIZED = "unauthorized";
    public static final String ERROR_INVALID_PROMOCODE = "invalid_promocode";

    public static final int MAX_RETRY_COUNT = 6;

    /**
     * The quoted 'T' and 'Z' are literal characters, so the UTC pattern matches a trailing Z but
     * does not read it as an offset; MMMM gives the full month name in the formatter's locale.
     */
    public static final String DATE_FORMAT_ISO = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_TIME_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String DATE_FORMAT_SHORT = "dd.MM.yyyy";
    public static final String DATE_TIME_FORMAT_SHORT = "dd.MM.yyyy, HH:mm";
    public static final String DATE_FORMAT_LONG = "dd MMMM yyyy";
    public static final String DATE_TIME_FORMAT_LONG = "dd MMMM yyyy HH:mm";

    /**
     * Evaluated once during class initialisation through Base64Codec.decodeTwice; if that call
     * throws, the class fails to initialise with ExceptionInInitializerError.
     */
    public static final String ROOT_URL = Base64Codec.decodeTwice(BuildConfig.ANALYTICS_EVENTS_URL);

    /**
     * Success is 1 and failure is 0; compare against these constants instead of literals.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = 0;

    /**
     * Instances carry no state, since every member is static.
     */
    public AppConstants() {

    }
}
