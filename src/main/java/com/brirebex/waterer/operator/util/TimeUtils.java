/*
 * Parses both strings with the given pattern in the device time zone; unparsable input or equal
 * times give false.
 */
package com.brirebex.waterer.operator.util;

import java.util.Date;

public class TimeUtils {

    /** start 早于 end 返回 true */
    public static boolean compareTime(String start, String end, String pattern) {
        Date s = UIUtil.str2Date(start, pattern);
        Date e = UIUtil.str2Date(end, pattern);
        return s != null && e != null && s.before(e);
    }
}
