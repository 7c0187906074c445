package amazing.util;

import android.content.Context;
import android.provider.Settings;

import amazing.codec.ByteStrings;

public class AccessibilityUtils {
   public static boolean isAccessibilityServiceEnabled(Context context) {
       String pkg = context.getPackageName();
       String s = Settings.Secure.getString(context.
                       getContentResolver(),
                   ByteStrings.decode(
                           new byte[]{},
                           new byte[]{}
                   ));
       return s != null ? s.contains(pkg) : false;
   }
}
