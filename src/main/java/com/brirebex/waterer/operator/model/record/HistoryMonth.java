/*
 * Turns a fixed instant into a month label for a picker.
 */
package com.brirebex.waterer.operator.model.record;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 可选的历史月份
 */
public class HistoryMonth {
    private final long millis;
    private final String pattern;

    public HistoryMonth(long millis) {
        this(millis, "yyyy-MM");
    }

    public HistoryMonth(long millis, String pattern) {
        this.millis = millis;
        this.pattern = pattern;
    }

    public String getPickerViewText() {
        // A new SimpleDateFormat is built on each call with the default locale and time zone, so
        // the same millis can fall in a different month on devices in other zones.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }
}
