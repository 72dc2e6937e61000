package com.vellalor.driver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Time formatting in the default time zone; the default pattern is "yyyy-MM-dd HH:mm:ss". */
public final class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};

    private TimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return format(pattern).format(new Date(millis));
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    public static String getNowTimeString(String pattern) {
        return millis2String(System.currentTimeMillis(), pattern);
    }

    /** Re-formats a time text from one pattern to another; the text unchanged if it does not parse. */
    public static String formartTime(String time, String fromPattern, String toPattern) {
        if (time == null) return "";
        try {
            return format(toPattern).format(format(fromPattern).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /** This month and the two before it, newest first, as "yyyy年MM月". */
    public static List<String> getLast3Month() {
        SimpleDateFormat f = format("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        List<String> months = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            months.add(f.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    /**
     * A point in time relative to today: "今天 HH:mm", "明天 HH:mm", "后天 HH:mm", "昨天 HH:mm",
     * else "MM月dd日 HH:mm" in this year and "yyyy年MM月dd日 HH:mm" in another.
     */
    public static String handleDate(long millis) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        int dayDiff = dayIndex(target) - dayIndex(today);
        String hm = format("HH:mm").format(new Date(millis));
        switch (dayDiff) {
            case 0:
                return "今天 " + hm;
            case 1:
                return "明天 " + hm;
            case 2:
                return "后天 " + hm;
            case -1:
                return "昨天 " + hm;
            default:
                boolean sameYear = target.get(Calendar.YEAR) == today.get(Calendar.YEAR);
                return format(sameYear ? "MM月dd日 HH:mm" : "yyyy年MM月dd日 HH:mm").format(new Date(millis));
        }
    }

    /** Days since the epoch in the calendar's time zone. */
    private static int dayIndex(Calendar c) {
        long local = c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        return (int) Math.floorDiv(local, 86400000L);
    }

    /**
     * The span between two times in the largest units, using at most precision units (1-5: 天,
     * 小时, 分钟, 秒, 毫秒), e.g. "1天2小时3分钟" for precision 3. Zero units are skipped; a
     * span shorter than the smallest unit used gives "0" and that unit.
     */
    public static String getFitTimeSpan(long millis0, long millis1, int precision) {
        long span = Math.abs(millis0 - millis1);
        int p = Math.max(1, Math.min(precision, UNITS.length));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < p; i++) {
            long count = span / UNIT_MILLIS[i];
            if (count > 0) {
                span -= count * UNIT_MILLIS[i];
                sb.append(count).append(UNITS[i]);
            }
        }
        if (sb.length() == 0) sb.append(0).append(UNITS[p - 1]);
        return sb.toString();
    }
}
