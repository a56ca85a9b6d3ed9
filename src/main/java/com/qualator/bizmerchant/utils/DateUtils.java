package com.qualator.bizmerchant.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text to timestamps.
 */
public class DateUtils {

    /**
     * The time the text names in the given pattern (device time zone), in seconds since
     * 1970-01-01; null when the text does not match the pattern.
     */
    public static Integer parseToTimestamp(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        try {
            long millis = new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            return (int) (millis / 1000);
        } catch (ParseException e) {
            return null;
        }
    }
}
