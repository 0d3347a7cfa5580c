/*
 * Parses server timestamps and formats them for display, durations and day differences. Every
 * public formatter first runs the input through parseServerDate, which reads it in UTC, then
 * prints it with a fresh SimpleDateFormat. These display formats use the device locale and default
 * time zone, except formatMonth, which always uses Russian month names. A parse failure is logged
 * and turns into an empty string in the format methods.
 */
package com.valberel.custom.tools;

import android.content.Context;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateTools {

    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    public static final int MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * The long literal keeps the product out of int arithmetic: 31 days is 2,678,400,000 ms, more
     * than the largest int.
     */
    public static final long MILLIS_PER_31_DAYS = 31L * MILLIS_PER_DAY;

    private final static String TAG = "DateTools";
    private static final Locale RUSSIAN_LOCALE = new Locale("ru", "RU");

    /**
     * Selects the output pattern in formatDate; any value but TRANSACTION and MESSAGES, including
     * NEWS or null, falls back to the long date.
     */
    public enum DateKind {
        TRANSACTION,
        NEWS,
        MESSAGES
    }

    /**
     * Hours are not wrapped at 24, and the remainders drop any leftover milliseconds: 3,725,000 ms
     * gives 1 h, 125,000 ms left, so 2 min and 5 s, giving "01:02:05".
     */
    public static String formatDuration(final Long milliseconds) {
        long hours = (milliseconds / MILLIS_PER_HOUR);
        long minutes = (milliseconds % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
        long seconds = (milliseconds % MILLIS_PER_HOUR % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;
        return String.format(Locale.US,"%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static SimpleDateFormat getDateTimeFormat(Context context) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        return new SimpleDateFormat("dd.MM.yyyy, HH:mm", context.getResources().getConfiguration().locale);
    }

    public static SimpleDateFormat getLongDateFormat(Context context) {
        return new SimpleDateFormat("dd MMMM yyyy", context.getResources().getConfiguration().locale);
    }

    public static SimpleDateFormat getDateFormat(Context context) {
        return new SimpleDateFormat("dd.MM.yyyy", context.getResources().getConfiguration().locale);
    }

    public static String formatDay(Context context, Object date) {
        Date dateObject = parseServerDate(context, date);
        if (dateObject != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd", context.getResources().getConfiguration().locale);
            return dateFormat.format(dateObject);
        }
        return "";
    }

    public static String formatDayMonth(Context context, Object date) {
        Date dateObject = parseServerDate(context, date);
        if (dateObject != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM", context.getResources().getConfiguration().locale);
            return dateFormat.format(dateObject);
        }
        return "";
    }

    public static String formatMonth(Context context, Object date) {
        Date dateObject = parseServerDate(context, date);
        if (dateObject != null) {
            // The Russian locale gives the full, standalone-style month name regardless of the
            // device language.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", RUSSIAN_LOCALE);
            return monthFormat.format(dateObject);
        }
        return "";
    }

    public static long daysBetween(long dateToMillis, long dateFromMillis){
        // TimeUnit conversion truncates toward zero, so 36 hours counts as 1 day and a negative
        // span of 36 hours as -1.
        return TimeUnit.DAYS.convert(dateToMillis - dateFromMillis, TimeUnit.MILLISECONDS);
    }

    public static String formatDate(Context context, Object date, DateKind dateKind) {
        Date dateObject = parseServerDate(context, date);
        if (dateObject != null) {
            if (DateKind.TRANSACTION.equals(dateKind))
                return format2(dateObject, getDateTimeFormat(context));
            else if (DateKind.MESSAGES.equals(dateKind))
                return format2(dateObject, getLongDateTimeFormat(context));
            else
                return format2(dateObject, getLongDateFormat(context));
        }
        return "";
    }

    public static String format2(Date date, SimpleDateFormat simpleDateFormat) {
        String format = simpleDateFormat.format(date);
        return format;
    }

    public static SimpleDateFormat getServerDateTimeFormat(Context context) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", context.getResources().getConfiguration().locale);
    }

    public static SimpleDateFormat getServerDateTimeUtcFormat(Context context) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", context.getResources().getConfiguration().locale);
    }

    public static SimpleDateFormat getServerDateFormat(Context context) {
        return new SimpleDateFormat("yyyy-MM-dd", context.getResources().getConfiguration().locale);
    }

    public static SimpleDateFormat getLongDateTimeFormat(Context context) {
        return new SimpleDateFormat("dd MMMM yyyy HH:mm", context.getResources().getConfiguration().locale);
    }

    /**
     * DateFormat.parse reads from the start of the text and can stop before its end, so trailing
     * parts beyond the seconds are not read. The object's toString is what gets parsed, so a null
     * argument throws NullPointerException instead of returning null.
     */
    public static Date parseServerDate(Context context, Object dateObject) {
        DateFormat format = getServerDateTimeFormat(context);
        // The Calendar only supplies the UTC zone, making the server's wall-clock time read as
        // UTC.
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        format.setTimeZone(cal.getTimeZone());
        try {
            return format.parse(dateObject.toString());
        } catch (ParseException pe) {
            Log.e(TAG, pe.toString());
            return null;
        }
    }
}
