/*
 * Static Android helpers shared across the app, with no instance state and no required call order.
 * They hide and show the soft keyboard, report connectivity and screen and system-bar sizes,
 * format money and amounts, and hash or Base64-encode strings. They also load the phone-code list
 * and flag icons and read advertising, device and notification settings. Resource lookups such as
 * flags, loyalty icons, dimensions and channel ids go through the caller's Context. The currency
 * helpers build on each other: the whole, rounded and HTML variants all end in
 * formatCurrencyDigits, which formats in the Russian locale.
 */
package com.valberel.custom.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.EditText;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.data.SecurePrefs;
import com.adm777.app.R;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import app.list.Country;
import app.list.ScreenType;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralTools {

    private static final String TAG = "GeneralTools";

    /**
     * A focused view is needed only for its window token; if nothing in the activity has focus,
     * the call does nothing.
     */
    public static void hideKeyboardFromActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network,
     * and true only if the active network reports itself connected.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isNetworkAvailable = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            isNetworkAvailable = networkInfo != null && networkInfo.isConnected();
        }
        return isNetworkAvailable;
    }

    /**
     * Returns whether the user has allowed notifications for this app; it checks nothing else
     * about any session.
     */
    public static boolean hasActiveSession(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Reads the whole asset as a UTF-8 string, sizing the buffer from available(). Returns null if
     * the file cannot be opened or read, so callers must check for null or empty.
     */
    public static String readAssetFile(Context context, String filename) {
        String sJSON = null;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            sJSON = new String(buffer, "UTF-8");
        } catch (IOException e) {
            Log.e(TAG, e.toString());
        }
        return sJSON;
    }

    /**
     * Keeps up to five fraction digits and drops trailing zeros, with no grouping, e.g. 1.234567
     * gives "1.23457" and 2.50 gives "2.5". The comma replacement turns a locale comma decimal
     * separator into a dot.
     */
    public static String formatDecimal(Double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.#####");
        return decimalFormat.format(value).replace(",", ".");
    }

    public static String removeWhitespace(String data) {
        return data.replaceAll("\\s+", "");
    }

    public static void logCookies() {
        String currentCookie = CookieManager.getInstance().getCookie(GraphqlRequests.BASE_URL);
        if (!TextUtils.isEmpty(currentCookie)) {
            Log.d("CurrentCookie", currentCookie);
        } else {
            Log.d("CurrentCookie", "cookie is empty");
        }
    }

    public static void showKeyboard(Context context, EditText editText) {
        InputMethodManager ims =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (ims != null) {
            ims.showSoftInput(editText, 0);
        }
    }

    /**
     * Draws the source, then paints a vertical gradient over it with SRC_IN. The gradient is kept
     * only where the source has alpha, so the source's shape is recoloured from the start color at
     * the top to the end color at the bottom. Colors use Color.parseColor syntax, and an invalid
     * string throws IllegalArgumentException.
     */
    public static Bitmap applyGradientOverlay(Bitmap source, String gradientStartColor, String gradientEndColor) {
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);

        canvas.drawBitmap(source, 0, 0, null);

        Paint paint = new Paint();
        Shader shader = new LinearGradient(0, 0, 0, height, Color.parseColor(gradientStartColor), Color.parseColor(gradientEndColor), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawRect(0, 0, width, height, paint);

        return resultBitmap;
    }

    /**
     * Same as formatCurrencyDigits with no fraction digits, so the amount is shown as a whole
     * number.
     */
    public static String formatCurrencyWhole(String currencyCode, Double value) {
        return formatCurrencyDigits(currencyCode, value, 0);
    }

    /**
     * Formats with Russian-locale currency layout, at most numDigits fraction digits, and the
     * symbol of the given ISO code. Any failure, such as an unknown or null code, is logged and
     * gives the literal "0".
     */
    public static String formatCurrencyDigits(String currencyCode, Double value, int numDigits) {
        try {
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("ru"));
            numberFormat.setMaximumFractionDigits(numDigits);
            numberFormat.setCurrency(Currency.getInstance(currencyCode));
            return numberFormat.format(value);
        } catch (Exception e) {
            Log.e("formatBalance", e.getMessage());
        }
        return "0";
    }

    /**
     * For crypto, the value is first cut to at most five decimals by formatDecimal, and only as
     * many fraction digits as remain are shown, capped by maxDigits. E.g. 0.00012 with maxDigits 8
     * gives "00012", so 5 digits. 2.5 with maxDigits 2 gives 1 digit. A value under 0.000005
     * becomes "0" with no fraction part, so 0 digits. Non-crypto values just use maxDigits.
     */
    public static String formatCurrencyRounded(String currencyCode, Double value, int maxDigits, boolean isCrypto) {
        if (isCrypto) {
            Double newValue = Double.valueOf(formatDecimal(value));
            String[] nums = formatDecimal(value).split("\\.");

            int significantDigits = 0;
            if (nums.length > 1) {
                significantDigits = nums[1].length();
            }

            int numDigits = maxDigits > significantDigits ? significantDigits : maxDigits;
            return formatCurrencyDigits(currencyCode, newValue, numDigits);
        } else {
            return formatCurrencyDigits(currencyCode, value, maxDigits);
        }
    }

    /**
     * Rounds half-up to one decimal, then splits Double.toString at the dot and groups the whole
     * part with spaces. A fraction of exactly "0" is dropped. E.g. "1234.56" gives 1234.6 and "1
     * 234.6", while "1000.04" gives 1000.0 and "1 000".
     */
    public static String formatAmountOneDecimal(String value) {
        double amount = Double.parseDouble(value);
        BigDecimal bd = new BigDecimal(amount);
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        String tmp = Double.toString(bd.doubleValue());
        String[] nums = tmp.split("\\.");
        String whole = nums[0];
        String fraction = nums[1];

        if (fraction.equals("0")) {
            return groupThousands(whole);
        }

        StringBuilder sb = new StringBuilder(groupThousands(whole));
        sb.append(".").append(fraction);
        return sb.toString();
    }

    /**
     * Identical to formatCurrencyDigits with numDigits fixed at 2, including the "0" result on
     * failure.
     */
    public static String formatCurrencyTwoDecimals(String currencyCode, Double value) {
        try {
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("ru"));
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setCurrency(Currency.getInstance(currencyCode));
            return numberFormat.format(value);
        } catch (Exception e) {
            Log.e("formatBalance", e.getMessage());
        }
        return "0";
    }

    /**
     * Works on the raw string, so the input must be digits only. Trace for "1234567": length 7, so
     * a space goes at index 4 to give "1234 567", then at index 1 to give "1 234 567", and the
     * next position, -2, ends the loop. Strings of three characters or fewer come back unchanged.
     */
    public static String groupThousands(String amount) {
        StringBuilder sb = new StringBuilder(amount);
        int position = sb.length();
        // Insert a space before every group of three digits, counting from the end
        while ((position = position - 3) > 0)
            sb.insert(position, ' ');
        return sb.toString();
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = context.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        return actionBarHeight;
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name. getIdentifier returns 0
     * when it is not defined, so the result is then 0 rather than an error.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int result = 0;
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Same lookup as getNavigationBarHeight for status_bar_height, giving 0 when the platform does
     * not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Height in pixels of the default display as reported by Display.getSize; getScreenWidth is
     * the matching width.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        return size.y;
    }

    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size.x;
    }

    /**
     * Google Play services blocks while fetching the ID and rejects calls from the main thread, so
     * call this from a background thread. Returns null when services are missing, need repair, or
     * fail with I/O.
     */
    public static String getAdvertisingId(Context context) {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) {
                return adInfo.getId();
            }
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Log.e("PlayServices", "getAdvertisingId: " + e.toString());
        }
        return null;
    }

    /**
     * Encodes the string's bytes in the platform default charset. NO_WRAP keeps the output on one
     * line with no trailing newline.
     */
    public static String base64Encode(String plainText) {
        return Base64.encodeToString(plainText.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Renders the drawable at its intrinsic size. A drawable with no intrinsic size reports -1,
     * which Bitmap.createBitmap rejects, so the resource needs a fixed width and height.
     */
    public static Bitmap drawableToBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Expects the asset to be a JSON object mapping country codes to dialing codes. Each entry
     * becomes a Country whose phone code gets a "+" prefix and whose name is in the device's
     * display language. The list order follows JSONObject key iteration. A missing asset or
     * invalid JSON gives an empty list.
     */
    public static List<Country> loadPhoneCodes(Context context) {
        List<Country> countryList = new ArrayList<>();
        String json = GeneralTools.readAssetFile(context, "phone_codes_map.json");
        if (!TextUtils.isEmpty(json)) {
            JSONObject jObject;
            try {
                jObject = new JSONObject(json);
                Iterator<?> keys = jObject.keys();

                while (keys.hasNext()) {
                    String countryCode = (String) keys.next();
                    String phoneCode = "+" + jObject.get(countryCode);
                    String countryName = new Locale("", countryCode).getDisplayCountry();

                    Country country = new Country(countryCode, countryName, phoneCode);
                    countryList.add(country);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return countryList;
    }

    /**
     * Maps e.g. "US" to the drawable named ic_flag_us. If no such drawable exists, getIdentifier
     * yields 0, getDrawable throws NotFoundException, and the method logs and returns null.
     */
    public static Drawable getFlagDrawable(Context context, String countryCode) {
        Drawable flagDrawable = null;
        String resourceName = "ic_flag_" + countryCode.toLowerCase();
        int resourceId = context.getResources().getIdentifier(resourceName, "drawable",
                context.getPackageName());
        try {
            flagDrawable = ContextCompat.getDrawable(context, resourceId);
        } catch (Resources.NotFoundException nfe) {
            Log.e(TAG, "drawable for" + countryCode + " not found");
        }
        return flagDrawable;
    }

    /**
     * Divides the usable width into equal columns with integer division. Landscape in-game search
     * uses four columns: the width minus both side margins and three gaps, divided by 4. Every
     * other screen type uses three columns: the width minus two side margins and two gaps, divided
     * by 3. E.g. width 1080, side margin 16 and gap 8 give (1080 - 32 - 16) / 3 = 344.
     */
    public static int calculateGameIconWidth(Context context, ScreenType screenType) {
        int screenWidth;
        screenWidth = getScreenWidth(context);
        int gameItemMarginStartEnd =
                context.getResources().getDimensionPixelSize(R.dimen.game_icon_left_right_spacing);
        int itemWidth;
        if (ScreenType.INGAME_MENU_SEARCH_LANDSCAPE == screenType) {
            itemWidth = screenWidth - context.getResources().getDimensionPixelSize(R.dimen.ingame_menu_games_margin_start_landscape)
                    - context.getResources().getDimensionPixelSize(R.dimen.ingame_menu_games_margin_end_landscape)
                    - 3 * gameItemMarginStartEnd;
            itemWidth = itemWidth / 4;
        } else {
            itemWidth = screenWidth - context.getResources().getDimensionPixelSize(R.dimen.game_icon_start_end_margin) * 2
                    - 2 * gameItemMarginStartEnd;
            itemWidth = itemWidth / 3;
        }

        return itemWidth;
    }

    /**
     * Channels exist only from Android O onward. Returns -1 on older versions or when the general
     * channel has not been created yet, otherwise the channel's current importance.
     */
    public static int getNotificationImportance(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(context.getString(R.string.general_notification_channel_id));
            if (notificationChannel != null) {
                return notificationChannel.getImportance();
            }
        }
        return -1;
    }

    /**
     * Logs every package name visible to the app. On Android 11 and later, package visibility
     * rules limit which installed apps appear in this list.
     */
    public static void logInstalledApps(Context context) {
        List<ApplicationInfo> packages =
                context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : packages) {
            Log.d(TAG, "Installed package: " + packageInfo.packageName);
        }
    }

    /**
     * From Android N the configuration holds a locale list, and the first entry is the user's
     * primary locale; older versions expose a single locale field.
     */
    public static Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Statuses 1 to 6 each have their own icon. Any other value, including 0, negatives and 7 or
     * above, uses the status 7 icon. isFull picks the "open" variant and otherwise the "close"
     * one.
     */
    public static Drawable getLoyaltyStatusIcon(Context context, int loyaltyStatus, boolean isFull) {
        Drawable loyaltyIcon = null;
        switch (loyaltyStatus) {
            case 1:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_1_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_1_close);
                }
                break;
            case 2:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_2_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_2_close);
                }
                break;
            case 3:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_3_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_3_close);
                }
                break;
            case 4:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_4_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_4_close);
                }
                break;
            case 5:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_5_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_5_close);
                }
                break;
            case 6:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_6_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_6_close);
                }
                break;
            default:
                if (isFull) {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_7_open);
                } else {
                    loyaltyIcon = ContextCompat.getDrawable(context, R.drawable.ic_loyalty_status_7_close);
                }
        }

        return loyaltyIcon;
    }

    /**
     * Gives 32 lowercase hex characters from the string's default-charset bytes, or "" if MD5 is
     * unavailable.
     */
    public static String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from being sign-extended, and the loop
                // pads single digits, e.g. 0x0A becomes "a" and then "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats the balance in the user's stored currency with no decimals. The bold part drops the
     * last two characters, and only the very last one is appended after a space. This relies on
     * the formatted text ending in a one-character separator followed by a one-character currency
     * symbol, as the Russian-locale format gives.
     */
    public static String formatBalanceHtml(double tempBalance) {
        double balanceNewValue = tempBalance;
        String balance = GeneralTools.formatCurrencyWhole(SecurePrefs.getInstance().getUserCurrencyCode(), balanceNewValue);
        return "<b>" + balance.substring(0, balance.length() - 2) + "</b> " + balance.substring(balance.length() - 1);
    }

    /**
     * Always shows exactly two decimals with a dot, whatever the device locale, e.g. 3.5 gives
     * "3.50".
     */
    public static DecimalFormat createDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat;
    }

}
