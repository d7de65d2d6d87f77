/*
 * Makes the request token: the current local date as yyyyMMdd, hashed with SHA-1 and written as
 * lower-case hex.
 */
package com.prirovia.dsk.utils;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Request token: the SHA-1 of the day's date (yyyyMMdd), in lower-case hex.
 */
public class Sha1Utils {
    public static String getToken() {
        // Formats with the default time zone, so the token turns over at local midnight.
        return sha1(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    public static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
                // %02x keeps leading zeros, so the 20 digest bytes give 40 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
