/*
 * Stand-in for the Realm database library (not served here; its native core cannot load on a JVM):
 * the conversions of JSON strings into binary and date values.
 */
package io.realm.internal.android;

import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.realm.exceptions.RealmException;

public class JsonUtils {
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+");
    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)(?:[+-]\\d{4})?\\)/");

    /**
     * A date is given as milliseconds since the epoch, as "/Date(ms)/", or as an ISO 8601 time in
     * UTC ("2017-04-01T12:30:00Z" or with milliseconds). Null and empty give null.
     */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        if (NUMERIC.matcher(date).matches()) {
            return new Date(Long.parseLong(date));
        }
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.matches()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        String pattern = date.indexOf('.') >= 0 ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd'T'HH:mm:ss'Z'";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        try {
            return format.parse(date);
        } catch (ParseException e) {
            throw new RealmException("Could not convert \"" + date + "\" to a date", e);
        }
    }

    /**
     * Binary values travel in JSON as Base64 text.
     */
    public static byte[] stringToBytes(String str) {
        if (str == null || str.length() == 0) {
            return new byte[0];
        }
        return Base64.decode(str, Base64.DEFAULT);
    }
}
