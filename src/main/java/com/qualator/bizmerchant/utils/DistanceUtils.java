package com.qualator.bizmerchant.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks (accounts, phone numbers, e-mail, URLs, integers), number formats for distances
 * and scores, week steps of a date, and small view and click helpers.
 */
public class DistanceUtils {

    /** Mainland mobile number: 11 digits starting 13x-19x. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Landline: optional area code 0xx or 0xxx (with or without "-"), then 7 or 8 digits. */
    private static final Pattern TELEPHONE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}$");
    /** Login account (a mobile number or a job number): 4-20 letters, digits or "_". */
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z0-9_]{4,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern URL = Pattern.compile("^https?://[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(:\\d{1,5})?([/?#][^\\s]*)?$");
    private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 1000;
    private static long lastClickTime;

    private static final String WEEK_FORMAT = "yyyy/MM/dd";

    public static boolean isValidAccount(String account) {
        return account != null && ACCOUNT.matcher(account).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isMobileNumber(String mobile) {
        return isPhoneNumber(mobile);
    }

    public static boolean isValidMobile(String mobile) {
        return isPhoneNumber(mobile);
    }

    public static boolean isTelephoneNumber(String telephone) {
        return telephone != null && TELEPHONE.matcher(telephone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidUrl(String url) {
        return url != null && URL.matcher(url).matches();
    }

    /**
     * A whole number that fits an int, as each caller then parses it with Integer.
     */
    public static boolean isInteger(String text) {
        if (text == null || !INTEGER.matcher(text).matches()) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The whole stream as UTF-8 text; the stream is closed.
     */
    public static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Measures the view at its wanted size, so its measured width and height can be read before
     * it is shown.
     */
    public static void adjustView(View view) {
        if (view == null) {
            return;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }

    /**
     * One decimal, e.g. a score of 4.56 gives "4.6" and a distance of 3 gives "3.0".
     */
    public static String format(double value) {
        return decimal("0.0", value);
    }

    /**
     * A distance in km with two decimals, e.g. 1.5 gives "1.50".
     */
    public static String formatDistance(double km) {
        return decimal("0.00", km);
    }

    /**
     * At most two decimals, without trailing zeros, e.g. 60.000001 gives "60" and 0.125 "0.13".
     */
    public static String formatDecimal(double value) {
        return decimal("0.##", value);
    }

    private static String decimal(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * True when the previous accepted tap was less than a second ago; such a tap is dropped.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The date 7 days after a "yyyy/MM/dd" date, in the same form.
     */
    public static String nextWeek(String date) {
        return addDays(date, 7);
    }

    /**
     * The date 7 days before a "yyyy/MM/dd" date, in the same form.
     */
    public static String previousWeek(String date) {
        return addDays(date, -7);
    }

    /**
     * An empty or unreadable date is returned as it is.
     */
    private static String addDays(String date, int days) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        SimpleDateFormat format = new SimpleDateFormat(WEEK_FORMAT, Locale.CHINA);
        format.setLenient(false);
        try {
            Date parsed = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }
}
