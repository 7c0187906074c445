package amazing.util;

import android.content.Context;
import android.text.format.Formatter;

import androidx.core.text.BidiFormatter;

import amazing.codec.ByteStrings;

import java.util.regex.Pattern;

public class FileSizeFormatter {
   static {
       Pattern.compile(ByteStrings.decode(
               new byte[]{},
               new byte[]{}
       ), Pattern.CASE_INSENSITIVE);
   }

   public static String formatFileSize(Context context,
                                       long number) {
        return BidiFormatter.getInstance().unicodeWrap(
                Formatter.formatFileSize(context, number)
        );
   }

    public static String formatShortFileSize(Context context,
                                             long number) {
        return BidiFormatter.getInstance().unicodeWrap(
                Formatter.formatShortFileSize(context, number)
        );
    }
}
