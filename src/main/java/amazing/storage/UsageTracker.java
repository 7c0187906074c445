/*
 * Keeps two usage counters in the key-value store: a running total, and a per-day record stored as
 * a string of the last update time and that day's amount joined by a separator.
 */
package amazing.storage;

import amazing.codec.ByteStrings;
import amazing.shared.KvStore;
import amazing.util.DateFormatter;

import android.text.TextUtils;

public class UsageTracker {

    public static long getUsageTotal() {
        return KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    // adds to the running total and to the amount recorded for the current day
    public static void recordUsage(long usage){
        long total = getUsageTotal();
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), total + usage);
        String dateAppend = KvStore.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String dateByAppended;
        String curDate;
        // With no day record yet, it starts one from the current time and this usage.
        if(TextUtils.isEmpty(dateAppend)){
            dateByAppended = System.currentTimeMillis() + ByteStrings.decode(new byte[]{}, new byte[]{}) + usage;
            KvStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), dateByAppended);
        }else{
            long time = Long.parseLong(dateAppend.split(ByteStrings.decode(new byte[]{}, new byte[]{}))[0]);
            long append = Long.parseLong(dateAppend.split(ByteStrings.decode(new byte[]{}, new byte[]{}))[1]);
            long now = System.currentTimeMillis();
            curDate = DateFormatter.formatDate(time);
            String day = DateFormatter.formatDate(now);
            // Days are compared by the formatted dates of the last update and now: a stored 500
            // plus 200 on the same day writes 700, while on a new day it writes 200, and the time
            // part is always set to now.
            if(TextUtils.equals(curDate, day)){
                KvStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), now + ByteStrings.decode(new byte[]{}, new byte[]{}) + (append + usage));
            }else{
                KvStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), now + ByteStrings.decode(new byte[]{}, new byte[]{}) + usage);
            }
        }
    }
}
