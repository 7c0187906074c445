/*
 * Builds an explicit Intent to a given Activity class, copies a map of extras into it by testing
 * each value's runtime type, and starts it from either an Activity or a Fragment. The Activity
 * form and the Fragment form share the same type ladder. They differ only in the Context used to
 * build the Intent and in which launcher they call, and only the Activity form can finish the
 * caller. The $default methods replace omitted optional arguments according to a bit mask. Both
 * launchers log a trace line before starting.
 */
package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

import java.io.Serializable;
import java.util.Map;

public final class ActivityNavigator {
    /**
     * activity and clazz are null-checked first and throw on null. A null or empty map adds no
     * extras. Each entry goes down the instanceof ladder and the first match wins. A null value,
     * or a value of any type not listed, matches no branch and is dropped without error.
     */
    public static final <T extends Activity> void startActivityWithExtras(Activity activity, Class<T> clazz, Map<String, ? extends Object> extra, boolean finish) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intent passIntent = new Intent(activity, clazz);
        if (extra != null && (extra.isEmpty() ^ true)) {
            for (Map.Entry<String, ? extends Object> entry : extra.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    passIntent.putExtra(key, (String) value);
                } else if (value instanceof Integer) {
                    // Boxed numbers are unwrapped, so the receiver must read them with the
                    // matching typed getter. For example, an Integer 5 stored under "n" is read
                    // back with getIntExtra, not getLongExtra.
                    passIntent.putExtra(key, ((Number) value).intValue());
                } else if (value instanceof Float) {
                    passIntent.putExtra(key, ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    passIntent.putExtra(key, ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    passIntent.putExtra(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Short) {
                    passIntent.putExtra(key, ((Number) value).shortValue());
                } else if (value instanceof short[]) {
                    passIntent.putExtra(key, (short[]) value);
                } else if (value instanceof Long) {
                    passIntent.putExtra(key, ((Number) value).longValue());
                } else if (value instanceof long[]) {
                    passIntent.putExtra(key, (long[]) value);
                } else if (value instanceof int[]) {
                    passIntent.putExtra(key, (int[]) value);
                } else if (value instanceof float[]) {
                    passIntent.putExtra(key, (float[]) value);
                } else if (value instanceof double[]) {
                    passIntent.putExtra(key, (double[]) value);
                } else if (value instanceof Character) {
                    passIntent.putExtra(key, ((Character) value).charValue());
                } else if (value instanceof char[]) {
                    passIntent.putExtra(key, (char[]) value);
                } else if (value instanceof Byte) {
                    passIntent.putExtra(key, ((Number) value).byteValue());
                } else if (value instanceof byte[]) {
                    passIntent.putExtra(key, (byte[]) value);
                } else if (value instanceof boolean[]) {
                    passIntent.putExtra(key, (boolean[]) value);
                } else if (value instanceof Bundle) {
                    passIntent.putExtra(key, (Bundle) value);
                } else if (value instanceof Parcelable) {
                    passIntent.putExtra(key, (Parcelable) value);
                } else if (value instanceof Serializable) {
                    passIntent.putExtra(key, (Serializable) value);
                }
            }
        }
        // The launch goes through startActivityFromActivity, so it is logged. finish runs only
        // after the launch call returns, and only when finish is true.
        startActivityFromActivity(activity, passIntent);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Uses the same mapping as startActivityWithExtras, but the Intent's Context comes from
     * fragment.getContext(), which is null when the fragment is not attached to a host. This form
     * has no option to finish anything.
     */
    public static final <T extends AppCompatActivity> void startFragmentWithExtras(Fragment fragment, Class<T> clazz, Map<String, ? extends Object> extra) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clazz, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intent passIntent = new Intent(fragment.getContext(), clazz);
        if (extra != null && (extra.isEmpty() ^ true)) {
            for (Map.Entry<String, ? extends Object> entry : extra.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (value instanceof String) {
                    passIntent.putExtra(key, (String) value);
                } else if (value instanceof Integer) {
                    passIntent.putExtra(key, ((Number) value).intValue());
                } else if (value instanceof Float) {
                    passIntent.putExtra(key, ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    passIntent.putExtra(key, ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    passIntent.putExtra(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Short) {
                    passIntent.putExtra(key, ((Number) value).shortValue());
                } else if (value instanceof short[]) {
                    passIntent.putExtra(key, (short[]) value);
                } else if (value instanceof Long) {
                    passIntent.putExtra(key, ((Number) value).longValue());
                } else if (value instanceof long[]) {
                    passIntent.putExtra(key, (long[]) value);
                } else if (value instanceof int[]) {
                    passIntent.putExtra(key, (int[]) value);
                } else if (value instanceof float[]) {
                    passIntent.putExtra(key, (float[]) value);
                } else if (value instanceof double[]) {
                    passIntent.putExtra(key, (double[]) value);
                } else if (value instanceof Character) {
                    passIntent.putExtra(key, ((Character) value).charValue());
                } else if (value instanceof char[]) {
                    passIntent.putExtra(key, (char[]) value);
                } else if (value instanceof Byte) {
                    passIntent.putExtra(key, ((Number) value).byteValue());
                } else if (value instanceof byte[]) {
                    passIntent.putExtra(key, (byte[]) value);
                } else if (value instanceof boolean[]) {
                    passIntent.putExtra(key, (boolean[]) value);
                } else if (value instanceof Bundle) {
                    passIntent.putExtra(key, (Bundle) value);
                } else if (value instanceof Parcelable) {
                    passIntent.putExtra(key, (Parcelable) value);
                } else if (value instanceof Serializable) {
                    passIntent.putExtra(key, (Serializable) value);
                }
            }
        }
        startActivityFromFragment(fragment, passIntent);
    }

    /**
     * A mask bit of value 2 replaces extra with null, and a bit of value 4 replaces finish with
     * false. For example, mask 6 launches with no extras and does not finish, while mask 2 drops
     * extras but keeps the passed finish flag.
     */
    public static void startActivityWithExtras$default(Activity activity, Class clazz, Map extra, boolean finish, int mask, Object marker) {
        startActivityWithExtras(activity, clazz, (mask & 2) != 0 ? null : extra, (mask & 4) != 0 ? false : finish);
    }

    /**
     * Only extra can be defaulted here: a mask bit of value 2 replaces it with null.
     */
    public static void startFragmentWithExtras$default(Fragment fragment, Class clazz, Map extra, int mask, Object marker) {
        startFragmentWithExtras(fragment, clazz, (mask & 2) != 0 ? null : extra);
    }

    /** 记录调用后启动页面；intent 为 null 时不做任何事。 */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        // The trace line is logged even when intent is null, since logging comes before the early
        // return.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /** 记录调用后启动页面；intent 为 null 时不做任何事。 */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        // Works like startActivityFromActivity, but launches through the Fragment, which must be
        // attached to a host for startActivity to succeed.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /** 类型不匹配时直接忽略该字段。 */
}
