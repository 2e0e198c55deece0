/*
 * Date helpers. One parses a formatted time into epoch seconds, one formats the span between a
 * time and now as HH:mm:ss, and one turns epoch milliseconds into a label relative to today. That
 * label uses getWeekDayStr for times in the past week.
 */
package com.dd2007.app.ijiujiang.tools;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {
    /**
     * 时间转时间戳（秒）
     * @param time 时间
     * @param format 时间格式
     */
    public static long getTime(String time, String format){
        String date = null;
        // Parsing uses the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date d = sdf.parse(time);
            long l = d.getTime();
            // Seconds come from dividing the milliseconds by 1000, rounding down, e.g.
            // 1700000000123 becomes "1700000000".
            date = String.valueOf(l / 1000 - (l % 1000 < 0 ? 1 : 0));

        } catch (ParseException e) {
        }
        // After a parse failure date is still null, and Long.parseLong then throws
        // NumberFormatException.
        return Long.parseLong(date);
    }

    /**
     * 距离现在的时间
     * @param startTime 开始时间
     * @return HH:mm:ss格式
     */
    public static String getFitTimeSpanByNow(String startTime) {

        // The span comes in whole seconds from blankj TimeUtils, using a 1000 ms unit.
        long seconds = TimeUtils.getTimeSpanByNow(startTime,1000);
        StringBuilder builder = new StringBuilder();
        long hour = seconds/3600;
        if (hour < 10) {
            builder.append("0");
        }
        builder.append(hour);
        builder.append(":");
        long minute = seconds%3600/60;
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        builder.append(":");
        // Example: 3725 s gives hour 1, minute 125/60 = 2 and second 5, so "01:02:05". Hours are
        // not capped, so 100 hours prints as "100".
        long second = seconds%3600%60/1;
        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);
        return builder.toString();
    }

    public static String getTimeStr(long createtime) {
        // 0 is taken as no time and gives "".
        if (createtime == 0) {
            return "";
        }
        Date d = null;
        SimpleDateFormat s = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(createtime);
        d = calendar.getTime();

        Calendar today = Calendar.getInstance();

        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);

        // From here today is set to midnight at the start of the current day.
        today.set(Calendar.HOUR_OF_DAY, 0);

        today.set(Calendar.MINUTE, 0);

        today.set(Calendar.SECOND, 0);

        today.set(Calendar.MILLISECOND, 0);

        // before is strict, so a time exactly at midnight goes to the yesterday branch. Future
        // times also print as today.
        if (today.before(calendar)) {
            s = new SimpleDateFormat("今天 HH:mm", Locale.CHINA);

            return s.format(d);

        }

        today.add(Calendar.DATE, -1);

        if (today.before(calendar)) {
            s = new SimpleDateFormat("HH:mm", Locale.CHINA);
            return "昨天 " + s.format(d);

        }

        // today now holds midnight six days before the current day. Example: on a Wednesday,
        // Monday 08:00 fails the today and yesterday checks but passes this one, giving "星期一
        // 08:00".
        today.add(Calendar.DATE, -5);

        if (today.before(calendar)) {
            s = new SimpleDateFormat("HH:mm", Locale.CHINA);
            // 周几 天
            return getWeekDayStr(calendar.get(Calendar.DAY_OF_WEEK)) + " "
                    + s.format(d);
        }


        // Anything older gets the full date.
        s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        return s.format(d);

    }

    public static String getWeekDayStr(int weekDay) {
        String weekDayStr = "";
        switch (weekDay) {
            case Calendar.SUNDAY:
                // 获取周日
                weekDayStr = "星期日";
                break;
            case Calendar.MONDAY:
                // 获取周一
                weekDayStr = "星期一";
                break;
            case Calendar.TUESDAY:
                // 获取周二
                weekDayStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                // 获取周三
                weekDayStr = "星期三";
                break;
            case Calendar.THURSDAY:
                // 获取周四
                weekDayStr = "星期四";
                break;
            case Calendar.FRIDAY:
                // 获取周五
                weekDayStr = "星期五";
                break;
            case Calendar.SATURDAY:
                // 获取周六
                weekDayStr = "星期六";
                break;
            // Values outside Calendar.SUNDAY to SATURDAY return "".
            default:
                break;
        }
        return weekDayStr;
    }
}
