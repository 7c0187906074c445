/*
 * Starts an activity from a Fragment, putting the required from value and an optional whereFrom
 * value into the intent. A boolean flag extra is also added when Cooldown reports the target's
 * type as within cooldown. The $default entry point reads a default-argument mask, and the two
 * other static names forward to it unchanged. A request code of Integer.MIN_VALUE means a plain
 * start; any other code starts for a result.
 */
package amazing.navigation;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigator {
    public static void launchFragmentActivity$default(Fragment fragment, Class cls, int requestCode, String from, String whereFrom, int mask, Object ignored) {
        // Bit 2 of the mask replaces the request code with Integer.MIN_VALUE, and bit 8 drops
        // whereFrom. For example, mask 10 sets both bits and gives a plain start with no whereFrom
        // extra, while mask 0 keeps both values as passed; the last parameter is ignored.
        launchFragmentActivity(fragment, cls, (mask & 2) != 0 ? Integer.MIN_VALUE : requestCode, from, (mask & 8) != 0 ? null : whereFrom);
    }

    // The same default form under the other names its callers use
    public static void launchFragmentActivityDefaults(Fragment fragment, Class cls, int requestCode, String from, String whereFrom, int mask, Object ignored) {
        launchFragmentActivity$default(fragment, cls, requestCode, from, whereFrom, mask, ignored);
    }

    public static void start(Fragment fragment, Class cls, int requestCode, String from, String whereFrom, int mask, Object ignored) {
        launchFragmentActivity$default(fragment, cls, requestCode, from, whereFrom, mask, ignored);
    }

    public static final <T extends Activity> void launchFragmentActivity(Fragment fragment, Class<T> clazz, int requestCode, String from, String whereFrom) {
        Intrinsics.checkNotNull(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(clazz, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(from, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The intent targets the fragment's host activity, so the fragment must be attached when
        // this runs.
        Intent intent = new Intent(fragment.getActivity(), clazz);
        // The cooldown is looked up by the type number from ActivityRouter.resolveActivityType, so
        // classes it does not list all share type 1.
        if (Cooldown.isWithinCooldown(ActivityRouter.resolveActivityType(clazz))) {
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        }
        intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), from);
        if (whereFrom != null) {
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), whereFrom);
        }
        // Integer.MIN_VALUE marks a start without a result, so that value cannot itself be used as
        // a real request code.
        if (requestCode == Integer.MIN_VALUE) {
            startFragmentActivity(fragment, intent);
        } else {
            startFragmentActivityForResult(fragment, intent, requestCode);
        }
    }

    /**
     * Logs a fixed debug line, then starts for a result through the fragment, so the result comes
     * back to that fragment; a null intent returns early.
     */
    public static void startFragmentActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same logging and null guard as the result variant, but starts without a request code.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
