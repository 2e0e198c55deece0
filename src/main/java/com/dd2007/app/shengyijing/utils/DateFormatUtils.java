/*
 * Converts between epoch milliseconds and date text in one of two patterns, chosen by a boolean
 * through getFormatPattern. Each call builds its own formatter in the device's default time zone,
 * so no formatter is shared between threads.
 */
package com.dd2007.app.shengyijing.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期字符串与时间戳互转，配合 CustomDatePicker 使用
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串
     *
     * @param isPreciseTime 是否精确到时分
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        // format(Object) accepts the long, boxed as a Number, and treats it as milliseconds since
        // the epoch.
        return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).format(timestamp);
    }

    /**
     * 字符串转时间戳，解析失败返回 0
     *
     * @param isPreciseTime 字符串是否带时分（yyyy-MM-dd HH:mm）
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // parse reads from the start of the text and may ignore trailing text, so a value that
            // includes a time, parsed with isPreciseTime false, gives midnight of that day.
            return new SimpleDateFormat(getFormatPattern(isPreciseTime), Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 signals a failed parse, but it is also the epoch instant itself.
        return 0;
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        return showSpecificTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
    }
}
