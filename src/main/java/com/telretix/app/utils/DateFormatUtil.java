package com.telretix.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatUtil {

    /**
     * How long ago a backend time ("yyyy-MM-dd HH:mm:ss", UTC) was: "just now", "5 minutes ago",
     * "3 hours ago", "2 days ago", "4 months ago" or "1 year ago". Unreadable text is returned as it is.
     */
    public static String getTimeCreated(String createdAt) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date created;
        try {
            created = format.parse(createdAt);
        } catch (ParseException e) {
            return createdAt;
        }
        long minutes = Math.max(0, (new Date().getTime() - created.getTime()) / 60000);
        if (minutes < 1) {
            return "just now";
        }
        long[] sizes = {60, 24, 30, 12};
        String[] units = {"minute", "hour", "day", "month", "year"};
        long value = minutes;
        int unit = 0;
        while (unit < sizes.length && value >= sizes[unit]) {
            value /= sizes[unit];
            unit++;
        }
        return value + " " + units[unit] + (value == 1 ? "" : "s") + " ago";
    }
}
