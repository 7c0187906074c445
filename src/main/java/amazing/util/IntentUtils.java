package amazing.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

public final class IntentUtils {
    public static final void openUri(Context context, String uri, String pkg) {
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNullParameter(uri, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        launchUri(context, uri, pkg);
    }

    // Replaces the arguments whose bits are set in mask with their defaults
    public static void openUriWithDefaults(Context context, String uri, String pkg, int mask, Object marker) {
        if ((mask & 2) != 0) {
            uri = com.blankj.utilcode.util.AppUtils.getAppPackageName();
            Intrinsics.checkNotNullExpressionValue(uri, ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        if ((mask & 4) != 0) {
            pkg = ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            );
        }
        openUri(context, uri, pkg);
    }

    public static final void launchUri(Context context, String uri, String pkg) {
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNullParameter(uri, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        try {
            Uri uriParsed = Uri.parse(Intrinsics.stringPlus(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), uri));
            Intent intent1 = new Intent(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), uriParsed);
            if (pkg != null) {
                intent1.setPackage(pkg);
            }
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safeStartActivity(context, intent1);
        } catch (Exception e1) {
            e1.printStackTrace();
            // Fall back to an intent without a target package
            Intent intent2 = new Intent(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), Uri.parse(Intrinsics.stringPlus(ByteStrings.decode(
                    new byte[]{},
                    new byte[]{}
            ), uri)));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                safeStartActivity(context, intent2);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
