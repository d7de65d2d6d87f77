package backend;

import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The request token the app sends: the SHA-1 of the day's date (yyyyMMdd). The day before and
 * after are taken too, for requests made around midnight.
 */
class Tokens {
    static boolean valid(String token) {
        LocalDate today = LocalDate.now();
        for (int d = -1; d <= 1; d++) {
            if (sha1(today.plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE)).equals(token)) return true;
        }
        return false;
    }

    static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
