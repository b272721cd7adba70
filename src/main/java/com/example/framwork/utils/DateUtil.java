/*
 * Formats millisecond timestamps as date text using the pattern constants given here. The instance
 * method only delegates to the static one, and the lazily created singleton holds no state.
 */
package com.example.framwork.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMD2 = "yyyy.MM.dd";

    private static DateUtil instance;

    public static synchronized DateUtil getInstance() {
        if (instance == null) {
            instance = new DateUtil();
        }
        return instance;
    }

    /**
     * 毫秒时间按 format 格式化
     */
    public String long2Str(long millis, String format) {
        return timeStamp2Date(millis, format);
    }

    /**
     * 毫秒时间按 format 格式化
     */
    public static String timeStamp2Date(long millis, String format) {
        // A new SimpleDateFormat is built on every call, so no formatter is shared between
        // threads. It uses the device's default time zone: 0 with FORMAT_YMD gives "1970-01-01" in
        // UTC+8.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }
}
