/*
 * Counts ad impressions and clicks for one configured rule in fixed-length intervals inside a
 * longer window, and logs analytics events when enough intervals in a window crossed the rule's
 * thresholds. init loads the rule into config and starts scheduleCheck, which either closes an
 * elapsed window or posts itself on the main-thread handler to run when the window ends.
 * onImpression and onClick feed track, which filters by network and placement. track then either
 * closes the window through updateRecord or rolls the interval through updateCounters before
 * counting the event. Records are cached in records by unit/network key and written to
 * KeyValueStore after each change.
 */
package amazing.impression;

import amazing.adcap.AdDataStore;
import amazing.adcap.KeyValueStore;
import amazing.analytics.Analytics;
import amazing.codec.ByteStrings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ImpressionTracker {
    /**
     * Set only by init; it is null when no rule JSON was stored or parsing failed, and track then
     * ignores every event.
     */
    private static Rule config;
    /**
     * Bound to the main looper, so posted checks run on the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Records are loaded once per key and then mutated in place, so every later save writes the
     * same cached object.
     */
    private static HashMap<String, Record> records = new HashMap<>();

    /**
     * A key with nothing stored gets a record whose window and interval both start now. An entry
     * that fails to decode yields a plain Record with lastTime 0, whose window counts as already
     * elapsed at the next check.
     */
    private static final Record loadRecord(String key) {
        String stored = KeyValueStore.getString(Intrinsics.stringPlus(ByteStrings.decode(new byte[]{}, new byte[]{}), key));
        Record record;
        if (stored == null || stored.length() == 0) {
            record = new Record();
            record.setLastTime(System.currentTimeMillis());
            record.getCounters().setTimestamp(System.currentTimeMillis());
        } else {
            record = null;
            try {
                record = RecordCodec.decode(stored);
            } catch (Exception e) {
                // an unreadable stored record is replaced by a fresh one below
            }
        }
        return record == null ? new Record() : record;
    }

    /**
     * Closes a window. currentTime minus overdue is lastTime plus the window length, the window's
     * end, so the open interval is scored only if it began at least one gap before that end. With
     * a 24 h window and a 60 min gap, an interval opened at hour 23.5 gives 24h - 23.5h - 1h < 0,
     * so that partial interval is dropped.
     */
    private static final void updateRecord(Record record, long currentTime, long overdue, Rule rule) {
        Counters counters = record.getCounters();
        if ((currentTime - overdue) - counters.getTimestamp() - TimeUnit.MINUTES.toMillis(rule.getGapMinutes()) >= 0) {
            updateCounters(counters, rule, record);
        }
        // Either window count reaching minShows sends events; this comes before reset because the
        // event builders read the record's counts when they run.
        if (record.getShowCount() >= rule.getMinShows() || record.getClickCount() >= rule.getMinShows()) {
            sendEvents(rule, record);
        }
        // reset zeroes lastTime and the counter timestamp, so both are set to currentTime to open
        // the next window and its first interval.
        record.reset();
        record.setLastTime(currentTime);
        record.getCounters().setTimestamp(currentTime);
    }

    /**
     * Scores one finished interval into the record and then clears the counters, including their
     * timestamp, so callers must set a new start. Ratio rule: hits 3 and shows 20 give 3*100/20 =
     * 15 in integer math, so a percentThreshold of 10 adds one to showCount. A threshold of 0
     * disables the rule, and the zero-shows guard only matters when maxPerWindow is 0 or less.
     */
    private static final void updateCounters(Counters counters, Rule rule, Record record) {
        if (counters.getHits() >= rule.getMinViews() && counters.getShows() >= rule.getMaxPerWindow()) {
            // click share of the interval in percent
            int percent = counters.getShows() == 0 ? 0 : counters.getHits() * 100 / counters.getShows();
            int percentThreshold = rule.getPercentThreshold();
            if (1 <= percentThreshold && percentThreshold <= percent) {
                record.setShowCount(record.getShowCount() + 1);
            }
        }
        // Volume rule: with maxPerWindow 10, countThreshold 15 and 20 shows, both checks pass and
        // clickCount grows; a countThreshold of 0 never counts.
        if (counters.getShows() >= rule.getMaxPerWindow()) {
            int shows = counters.getShows();
            int countThreshold = rule.getCountThreshold();
            if (1 <= countThreshold && countThreshold <= shows) {
                record.setClickCount(record.getClickCount() + 1);
            }
        }
        counters.reset();
    }

    /**
     * The rule's lowercased network must contain the lowercased incoming network as a substring,
     * so a rule network "netA,netB" accepts "NETA". Every accepted event lands in one record keyed
     * by the rule's own unitId and network, not by the arguments.
     */
    private static final void track(boolean isImpression, String unitId, String network) {
        Rule rule = config;
        if (rule == null) {
            return;
        }
        // isValid also guarantees gapMinutes > 0, which the interval division below relies on.
        if (RuleParser.isValid(rule) && unitId.length() != 0 && network.length() != 0) {
            String ruleNetwork = rule.getNetwork();
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String ruleNetworkLower = ruleNetwork.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(ruleNetworkLower, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(locale, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String networkLower = network.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(networkLower, ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (!kotlin.text.StringsKt.contains(ruleNetworkLower, networkLower, false)) {
                return;
            }
            if (!matchesPlacement(rule.getUnitId(), unitId)) {
                return;
            }
            String key = rule.getUnitId() + "_" + rule.getNetwork();
            Record board = getRecord(key);
            long currentTime = System.currentTimeMillis();
            long lastTime = board.getLastTime();
            long timeSinceLastActivity = currentTime - lastTime;
            // overdue >= 0 means the window that began at lastTime has fully passed, so this event
            // opens a fresh window.
            long overdue = timeSinceLastActivity - TimeUnit.HOURS.toMillis(rule.getWindowHours());
            if (overdue >= 0) {
                updateRecord(board, currentTime, overdue, rule);
                Counters counters = board.getCounters();
                if (isImpression) {
                    // updateRecord left the counters at zero, so the event is set as the first of
                    // the new interval rather than added.
                    counters.setShows(1);
                } else {
                    counters.setHits(1);
                }
                saveRecord(key, board);
            } else {
                Counters counters = board.getCounters();
                if ((currentTime - counters.getTimestamp()) > TimeUnit.MINUTES.toMillis(rule.getGapMinutes())) {
                    // The interval is older than gapMinutes, so it is scored and a new one starts
                    // with this event. With a 10 min gap and 25 min since lastTime, 25/10 = 2, so
                    // the new start is lastTime + 20 min. Interval starts stay whole gaps from the
                    // window start even after idle intervals.
                    updateCounters(counters, rule, board);
                    // align the new interval start to the gap grid counted from the window start
                    counters.setTimestamp(lastTime + ((timeSinceLastActivity / TimeUnit.MINUTES.toMillis(rule.getGapMinutes())) * TimeUnit.MINUTES.toMillis(rule.getGapMinutes())));
                    if (isImpression) {
                        counters.setShows(1);
                    } else {
                        counters.setHits(1);
                    }
                } else if (isImpression) {
                    counters.setShows(counters.getShows() + 1);
                } else {
                    counters.setHits(counters.getHits() + 1);
                }
                saveRecord(key, board);
            }
        }
    }

    /**
     * An empty rule string leaves config unchanged and posts no check. An unparsable one sets
     * config to null, which both scheduleCheck and track tolerate.
     */
    public static final void init() {
        String ruleJson = AdDataStore.getImpressionRuleJson();
        if (ruleJson.length() != 0) {
            config = RuleParser.parse(ruleJson);
            scheduleCheck();
        }
    }

    private static final Record getRecord(String key) {
        Record record = records.get(key);
        if (record == null) {
            record = loadRecord(key);
            records.put(key, record);
        }
        return record;
    }

    /**
     * Uses the same window test as track. Time still left in the window posts a retry after
     * exactly that remainder. An elapsed window is closed at once, and this branch posts no
     * further check. The record is saved in both cases.
     */
    private static final void scheduleCheck() {
        Rule rule = config;
        if (rule != null) {
            if (RuleParser.isValid(rule)) {
                String key = rule.getUnitId() + "_" + rule.getNetwork();
                Record record = getRecord(key);
                long currentTime = System.currentTimeMillis();
                long delay = (currentTime - record.getLastTime()) - TimeUnit.HOURS.toMillis(rule.getWindowHours());
                if (delay >= 0) {
                    updateRecord(record, currentTime, delay, rule);
                } else {
                    // check again once the current window has elapsed
                    handler.postDelayed(() -> runScheduledCheck(), -delay);
                }
                saveRecord(key, record);
            }
        }
    }

    private static final void runScheduledCheck() {
        scheduleCheck();
    }

    /**
     * Accepts only when the rule's unitId is the PRIMARY or SECONDARY AdFormat key and the
     * incoming placement equals the decoded string paired with that key; any other rule unitId
     * rejects every event.
     */
    private static final boolean matchesPlacement(String unitId, String placementType) {
        if (!Intrinsics.areEqual(unitId, AdFormat.PRIMARY.getKey())) {
            if (!Intrinsics.areEqual(unitId, AdFormat.SECONDARY.getKey())) {
                return false;
            }
            if (Intrinsics.areEqual(placementType, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            return false;
        }
        if (Intrinsics.areEqual(placementType, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * Both arguments are null-checked and then passed to track as its unitId and network.
     */
    public static final void onClick(String placementType, String network) {
        Intrinsics.checkNotNullParameter(placementType, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(network, ByteStrings.decode(new byte[]{}, new byte[]{}));
        track(false, placementType, network);
    }

    public static final void onImpression(String placementType, String network) {
        Intrinsics.checkNotNullParameter(placementType, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(network, ByteStrings.decode(new byte[]{}, new byte[]{}));
        track(true, placementType, network);
    }

    /**
     * Called after every counted event and every scheduled check, so the stored state follows the
     * cached object.
     */
    private static final void saveRecord(String key, Record board) {
        String encoded = RecordCodec.encode(board);
        KeyValueStore.putString(Intrinsics.stringPlus(ByteStrings.decode(new byte[]{}, new byte[]{}), key), encoded);
    }

    /**
     * Logs two analytics events with the same eleven values, one filled into a Bundle and one into
     * a JSONObject. Each builder is a Kotlin Function1 whose invoke casts its argument, fills it
     * and returns Unit, reading rule and record at that moment.
     */
    private static final void sendEvents(Rule rule, Record record) {
        final class BundleParams extends Lambda implements Function1 {
            public final void fill(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.putLong(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getWindowHours());
                Analytics.putLong(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getGapMinutes());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getMinShows());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), record.getShowCount());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), record.getClickCount());
                Analytics.putString(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getUnitId());
                Analytics.putString(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getNetwork());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getMaxPerWindow());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getMinViews());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getPercentThreshold());
                Analytics.putInt(bundle, ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getCountThreshold());
            }

            @Override
            public Object invoke(Object o) {
                fill((Bundle) o);
                return Unit.INSTANCE;
            }

            BundleParams() {
                // Arity 1, as the Kotlin Lambda base requires for Function1.
                super(1);
            }
        }
        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new BundleParams());
        final class JsonParams extends Lambda implements Function1 {
            public final void fill(JSONObject object) {
                try {
                    Intrinsics.checkNotNullParameter(object, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getWindowHours());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getGapMinutes());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getMinShows());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), record.getShowCount());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), record.getClickCount());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getUnitId());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getNetwork());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getMaxPerWindow());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getMinViews());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getPercentThreshold());
                    object.put(ByteStrings.decode(new byte[]{}, new byte[]{}), rule.getCountThreshold());
                } catch (Throwable thrown) {
                    // JSONObject.put declares the checked JSONException, which invoke cannot
                    // declare, so the exception passes through unchanged.
                    throw rethrow(thrown);
                }
            }

            @Override
            public Object invoke(Object o) {
                fill((JSONObject) o);
                return Unit.INSTANCE;
            }

            JsonParams() {
                super(1);
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new JsonParams());
    }
}
