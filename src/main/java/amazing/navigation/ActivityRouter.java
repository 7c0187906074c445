/*
 * Static helpers for starting screens. They map an activity class to a numeric type and read a
 * numeric result extra from an Intent. They also start an implicit intent only when some activity
 * resolves it, and launch FuncDoneActivity with the caller's extras plus that number. Every start
 * goes through startActivityFromActivity or startActivityFromContext, which log a fixed debug line
 * and return early on a null intent. Extra keys, the action, the category and the URI all come
 * from ByteStrings.decode.
 */
package amazing.navigation;

import amazing.codec.ByteStrings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.welsatra.module.R;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.result.FuncDoneActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.safedk.android.utils.Logger;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class ActivityRouter {
    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * FuncBoostActivity maps to 2, FuncBatteryActivity to 3, FuncCpuActivity to 4, and any other
     * class to 1; FragmentNavigator passes this code to Cooldown.isWithinCooldown.
     */
    public static int resolveActivityType(Class<?> activityClass) {
        int type = 1;
        if (activityClass == FuncBoostActivity.class) {
            type = 2;
        } else if (activityClass == FuncCpuActivity.class) {
            type = 4;
        } else if (activityClass == FuncBatteryActivity.class) {
            type = 3;
        }
        return type;
    }

    /**
     * Obtain a numeric value from the given {@link Intent}.
     * <p>
     * The value can be an int or a long.
     *
     * @param intent intent that contains the result
     * @return numeric result or null if intent does not contain one
     */
    public static Object readNumberExtra(Intent intent) {
        Object resultNumber = null;
        // -1 marks an absent extra, so a stored value of -1 counts as missing in either form and
        // yields null. Android returns the default when the extra is not stored as a long, which
        // is how an int-valued extra reaches the second lookup.
        long longResult = intent.getLongExtra(
                ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
        if (longResult != -1) {
            resultNumber = longResult;
        } else {
            int intResult = intent.getIntExtra(
                    ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
            if (intResult != -1) {
                resultNumber = intResult;
            }
        }
        return resultNumber;
    }

    public static void startIfResolvable(Activity activity) {
        Intent i = new Intent();
        i.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}));
        i.addCategory(ByteStrings.decode(new byte[]{}, new byte[]{}));
        i.setData(Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{})));
        // Starting only when at least one activity matches avoids ActivityNotFoundException; with
        // no match, a short toast of R.string.D is shown instead.
        List<ResolveInfo> activities = activity.getApplication().getPackageManager().queryIntentActivities(i, 0);
        if (activities != null && !activities.isEmpty()) {
            startActivityFromActivity(activity, i);
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.D));
        }
    }

    /**
     * 跳转到结果页
     */
    public static void startDoneActivity(Context context, Object value, Intent activityIntent) {
        Intent intent = new Intent(context, FuncDoneActivity.class);
        // All extras of the incoming intent are copied first, so the number written below replaces
        // any value stored under the same key.
        intent.putExtras(activityIntent);
        if (value != null) {
            // Only Long and Integer are forwarded, the two types readNumberExtra can return; any
            // other value is dropped.
            if (value instanceof Long) {
                intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), (Long) value);
            } else if (value instanceof Integer) {
                intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), (Integer) value);
            }
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivityFromContext(context, intent);
    }

    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
