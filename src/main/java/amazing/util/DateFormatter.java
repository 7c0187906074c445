package amazing.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import amazing.codec.ByteStrings;

public class DateFormatter {

    static {
        new SimpleDateFormat(
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                Locale.getDefault());
    }

    public static String formatDate(long timestamp) {
        return new SimpleDateFormat(
                ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ), Locale.getDefault()).format(new Date(timestamp));
    }

    /** Whole periods of dayMillis from since to now. */
    public static long getDaysBetween(long now, long since, int dayMillis) {
        return (now - since) / dayMillis;
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
