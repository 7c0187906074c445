/*
 * Rate-limits actions by tag. Each integer cdTag maps to a store key, recordNow writes the current
 * time under that key, and isWithinCooldown compares the time elapsed since then against a window
 * for that tag. Each recordNow call also writes a second key formed by prepending keyPrefix.
 * Overloads without dupIdx pass -1, which only tag 14 uses, as a key suffix. Reads and writes must
 * use the same tag and dupIdx for a check to see a recorded time.
 */
package amazing.cooldown;

import amazing.codec.ByteStrings;
import amazing.shared.KvStore;

/**
 * Keeps per-tag timestamps in the key-value store so actions can be rate-limited.
 */
public class Cooldown {

    /**
     * Computed once in the static initializer and prepended to a tag's key to form the second
     * copy, which recordPrefixedNow writes and getPrefixedStoredTime reads.
     */
    private static final String keyPrefix;

    static {
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        keyPrefix = ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    public static boolean isWithinCooldown(int cdTag) {
        return isWithinCooldown(cdTag, -1);
    }

    /**
     * Example for tag 0: a time recorded at T and checked at T + 600000 gives 600000 < 900000, so
     * true. Checked at T + 900000 it gives false, because the comparison is strict. Tag 19 stays
     * true until T + 3600004.
     */
    public static boolean isWithinCooldown(int cdTag, int dupIdx) {
        return System.currentTimeMillis() - getStoredTime(cdTag, dupIdx) < getCooldownMillis(cdTag, dupIdx);
    }

    public static long getStoredTime(int cdTag, int dupIdx) {
        return KvStore.getLong(buildKey(cdTag, dupIdx));
    }

    public static long getStoredTime(int cdTag) {
        return getStoredTime(cdTag, -1);
    }

    /**
     * Reads the copy written by recordPrefixedNow; storeTime does not update it, so after a
     * storeTime call this can differ from getStoredTime.
     */
    public static long getPrefixedStoredTime(int cdTag, int dupIdx) {
        return KvStore.getLong(keyPrefix + buildKey(cdTag, dupIdx));
    }

    /**
     * Only tag 14 appends dupIdx, so tag 14 with dupIdx 3 ends in "3" and with the default ends in
     * "-1". Every other tag ignores dupIdx and yields one key for all duplicates.
     */
    private static String buildKey(int cdTag, int dupIdx) {
        switch (cdTag) {
            case 0:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 1:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 2:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 3:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 4:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 5:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 6:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 7:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 8:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 9:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 10:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 13:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 14:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                ) + dupIdx;
            case 15:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 16:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 17:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 18:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 19:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 21:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 22:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 23:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 24:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case 25:
                return ByteStrings.decode(
                        new byte[]{},
                        new byte[]{}
                );
            // Tags with no case (11, 12, 20, negatives and anything above 25) all map to the same
            // empty key, so they share one stored time.
            default:
                return "";
        }
    }

    public static void recordNow(int cdTag) {
        recordNow(cdTag, -1);
    }

    /**
     * Writes the prefixed copy first and then the plain key, each with its own currentTimeMillis
     * call, so the two stored times can differ by the milliseconds between the calls.
     */
    public static void recordNow(int cdTag, int dupIdx) {
        recordPrefixedNow(cdTag, dupIdx);
        storeTime(cdTag, dupIdx, System.currentTimeMillis());
    }

    public static void recordPrefixedNow(int cdTag, int dupIdx) {
        KvStore.putLong(keyPrefix + buildKey(cdTag, dupIdx), System.currentTimeMillis());
    }

    /**
     * Stores any time the caller supplies, under the plain key only; storing 0, for example, makes
     * the elapsed time in isWithinCooldown exceed either window.
     */
    public static void storeTime(int cdTag, int dupIdx, long timeMillis) {
        KvStore.putLong(buildKey(cdTag, dupIdx), timeMillis);
    }

    public static void storeTime(int cdTag, long timeMillis) {
        storeTime(cdTag, -1, timeMillis);
    }

    /**
     * dupIdx does not affect the window; only tag 19 gets the longer one.
     */
    private static long getCooldownMillis(int cdTag, int dupIdx) {
        if (cdTag == 19) {
            return 3600004L; // 1 hour plus 4 ms
        }
        return 900000L; // 15 minutes in milliseconds
    }
}
