/*
 * Turns a stream of per-event amounts from onEvent into persisted progress counters and logs
 * analytics events once configured targets are reached. init loads a ConfigBundle into the shared
 * static provider. onEvent then passes each amount to three checks in turn; each reads its own
 * sub-config and returns silently when that sub-config is absent. Each check filters by the
 * configured name and label, stops once a particular key exists in KeyValueStore, and acts only
 * while the configured number of minutes since AdsBootstrap's start time has not passed. init must
 * run before onEvent, otherwise provider stays null and every check does nothing.
 */
package amazing.config;

import amazing.adcap.AdsBootstrap;
import amazing.adcap.KeyValueStore;
import amazing.analytics.Analytics;
import amazing.codec.ByteStrings;
import amazing.impression.ImpressionType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the only field is provider, so state shared between calls lives
 * either in provider or in KeyValueStore.
 */
public final class ThresholdReporter {
    /**
     * Null until init runs; each check reads it once at its start, so calling init again affects
     * only later calls.
     */
    private static ConfigBundle provider;

    /**
     * Whatever ConfigLoader.loadAll returns is kept as is; a bundle whose primary, secondary or
     * session part is null disables only the matching check.
     */
    public static final void init() {
        provider = ConfigLoader.loadAll();
    }

    /**
     * Adds amount to a persisted float total and, when the total reaches the configured score,
     * logs a JSON event and a Bundle event and stores a true boolean. With score 5.0 and a stored
     * total of 4.2, an amount of 1.0 stores 5.2 and logs both events.
     */
    private static final void reportRatio(float amount, String source, String eventName) {
        ConfigBundle bundle = provider;
        // The null-safe read covers both a missing bundle and a bundle without a primary config,
        // and both lead to the same early return.
        PrimaryConfig config = bundle == null ? null : bundle.getPrimary();
        if (config == null) {
            return;
        }
        // A score of zero or below, or a window of zero or fewer minutes, turns this check off
        // entirely.
        if (!(config.getScore() <= 0.0d) && config.getWindowMinutes() > 0) {
            // An empty name matches every event; otherwise the lowercased config name must contain
            // the lowercased event name, so a name of "abcd" accepts the event name "BC" but not
            // the reverse. Locale.ENGLISH keeps the case mapping independent of the device locale.
            if (!(config.getName().length() > 0) || kotlin.text.StringsKt.contains(config.getName().toLowerCase(Locale.ENGLISH), eventName.toLowerCase(Locale.ENGLISH), false)) {
                // An empty label accepts any source; otherwise isAllowed decides from the pair of
                // label and source.
                if (!(config.getLabel().length() > 0) || isAllowed(config.getLabel(), source)) {
                    // Presence of this key ends the check before the clock or the stored total is
                    // read, so nothing more is accumulated while it exists.
                    if (KeyValueStore.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    // Only active within the configured number of minutes after the start time
                    long delta = System.currentTimeMillis() - AdsBootstrap.getStartTime();
                    long thresholdMs = TimeUnit.MINUTES.toMillis(config.getWindowMinutes());
                    // The difference is what remains of the window: a 30 minute window is
                    // 1,800,000 ms, so after 2,000,000 ms elapsed the result is negative and the
                    // call returns, as it also does when exactly zero remains.
                    if (thresholdMs - delta <= 0) {
                        return;
                    }
                    // The previous total comes from the store, which is how progress carries over
                    // from one call to the next.
                    float prev = KeyValueStore.getFloat(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    float sample = prev + amount;
                    // Testing prev, sample and amount separately catches each way the limit can be
                    // crossed: a stored total of 999,999.5 plus 1.0 gives 1,000,000.5 and trips
                    // only the sample test. Nothing is stored on this path, so the stored total
                    // stays unchanged.
                    if (prev >= 1000000.0f || sample >= 1000000.0f || amount >= 1000000.0f) {
                        // Implausible values are only logged, never accumulated
                        final class OverflowJson extends Lambda implements Function1 {
                            /**
                             * Fills the payload with the previous total, the amount, the would-be
                             * total and one fixed value; prev, amount and sample are captured from
                             * the enclosing method, which requires that they are never reassigned.
                             */
                            public final void write(JSONObject it) {
                                try {
                                    // Matches the Kotlin parameter check, throwing a
                                    // NullPointerException if Analytics passes in null.
                                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(prev));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(amount));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(sample));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                } catch (JSONException thrown) {
                                    // JSONObject.put declares JSONException; sneakyThrow rethrows
                                    // it unchanged, and the throw keyword here only tells the
                                    // compiler that this branch ends.
                                    throw sneakyThrow(thrown);
                                }
                            }

                            /**
                             * invoke is the Function1 entry point Analytics calls: it casts the
                             * argument to JSONObject, so any other type fails with
                             * ClassCastException, and it returns Unit as Kotlin callers expect.
                             */
                            @Override
                            public Object invoke(Object o) {
                                write((JSONObject) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            /**
                             * The arity of 1 passed to Lambda matches the single argument that
                             * invoke takes.
                             */
                            OverflowJson() {
                                super(1);
                            }
                        }
                        // This case logs only a JSON event, with no Bundle event and no stored
                        // boolean.
                        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new OverflowJson());
                        return;
                    }
                    // The new total is stored before the threshold test, so it persists even when
                    // the target is not reached yet.
                    KeyValueStore.putFloat(ByteStrings.decode(new byte[]{}, new byte[]{}), sample);
                    // Reaching the score exactly counts, because the test is >=.
                    if (sample >= config.getScore()) {
                        final class ReachedJson extends Lambda implements Function1 {
                            /**
                             * The logged fields are the window, the total that reached the score,
                             * a fixed value, and the configured name and label.
                             */
                            public final void write(JSONObject it) {
                                try {
                                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getWindowMinutes());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(sample));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getName());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                                } catch (JSONException thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((JSONObject) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            ReachedJson() {
                                super(1);
                            }
                        }
                        // Both events are built by separate callbacks from the same config and
                        // total, the JSON one first.
                        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ReachedJson());
                        // Carries the same fields as ReachedJson but writes them through
                        // Analytics.putParam into an Android Bundle, so there is no checked
                        // exception to handle.
                        final class ReachedBundle extends Lambda implements Function1 {
                            public final void write(Bundle bundle2) {
                                Intrinsics.checkNotNullParameter(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getWindowMinutes());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), sample);
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getName());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((Bundle) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            ReachedBundle() {
                                super(1);
                            }
                        }
                        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ReachedBundle());
                        // Writing this boolean is the last step, after both events have been
                        // handed to Analytics.
                        KeyValueStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                    }
                }
            }
        }
    }

    /**
     * Counts calls whose single amount reaches the configured score, rather than summing amounts,
     * and logs when the count reaches the configured count. With score 0.5 and count 3, amounts
     * 0.6, 0.2, 0.9 and 0.7 give counts 1, 1, 2 and 3, so the fourth call logs both events.
     */
    private static final void reportCount(float amount, String source, String eventName) {
        ConfigBundle bundle = provider;
        SecondaryConfig config = bundle == null ? null : bundle.getSecondary();
        if (config == null) {
            return;
        }
        // Unlike reportRatio, the score need not be positive here; with a score of zero or below
        // every non-negative amount is counted.
        if (config.getWindowMinutes() > 0) {
            if (!(config.getName().length() > 0) || kotlin.text.StringsKt.contains(config.getName().toLowerCase(Locale.ENGLISH), eventName.toLowerCase(Locale.ENGLISH), false)) {
                if (!(config.getLabel().length() > 0) || isAllowed(config.getLabel(), source)) {
                    if (KeyValueStore.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    long delta = System.currentTimeMillis() - AdsBootstrap.getStartTime();
                    long thresholdMs = TimeUnit.MINUTES.toMillis(config.getWindowMinutes());
                    if (thresholdMs - delta <= 0) {
                        return;
                    }
                    // The counter is read even when this amount is not counted, because the
                    // threshold test below uses it either way.
                    int sample = KeyValueStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // Only events reaching the configured score are counted
                    if (amount >= config.getScore()) {
                        sample++;
                        KeyValueStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), sample);
                    }
                    // This test runs on every call, not only after an increment, so a configured
                    // count at or below the stored counter passes even when the current amount was
                    // not counted.
                    if (sample >= config.getCount()) {
                        // The payload reports the configured window, score, a fixed value, name,
                        // label and count; unlike the other two checks it carries no running
                        // total.
                        final class ReachedJson extends Lambda implements Function1 {
                            public final void write(JSONObject it) {
                                try {
                                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getWindowMinutes());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getScore());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getName());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getCount());
                                } catch (JSONException thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((JSONObject) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            ReachedJson() {
                                super(1);
                            }
                        }
                        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ReachedJson());
                        final class ReachedBundle extends Lambda implements Function1 {
                            public final void write(Bundle bundle2) {
                                Intrinsics.checkNotNullParameter(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getWindowMinutes());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getScore());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getName());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getCount());
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((Bundle) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            ReachedBundle() {
                                super(1);
                            }
                        }
                        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ReachedBundle());
                        // The boolean is written after both events are logged, as in reportRatio.
                        KeyValueStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                    }
                }
            }
        }
    }

    /**
     * Sums amounts like reportRatio, but each time the total reaches the configured score it logs,
     * resets the total to zero and adds one to a reach counter; the boolean is written only once
     * that counter reaches the configured count. There is no positive-score guard, so with a score
     * of zero or below the target is reached whenever the new total is at or above it.
     */
    private static final void reportTimed(float amount, String source, String eventName) {
        ConfigBundle bundle = provider;
        SessionConfig config = bundle == null ? null : bundle.getSession();
        if (config == null) {
            return;
        }
        if (config.getWindowMinutes() > 0) {
            if (!(config.getName().length() > 0) || kotlin.text.StringsKt.contains(config.getName().toLowerCase(Locale.ENGLISH), eventName.toLowerCase(Locale.ENGLISH), false)) {
                if (!(config.getLabel().length() > 0) || isAllowed(config.getLabel(), source)) {
                    if (KeyValueStore.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        return;
                    }
                    long delta = System.currentTimeMillis() - AdsBootstrap.getStartTime();
                    long thresholdMs = TimeUnit.MINUTES.toMillis(config.getWindowMinutes());
                    if (thresholdMs - delta <= 0) {
                        return;
                    }
                    float prev = KeyValueStore.getFloat(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    float sample = prev + amount;
                    // Same limit as in reportRatio; on this path neither the total nor the reach
                    // counter changes.
                    if (prev >= 1000000.0f || sample >= 1000000.0f || amount >= 1000000.0f) {
                        final class OverflowJson extends Lambda implements Function1 {
                            public final void write(JSONObject it) {
                                try {
                                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(prev));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(amount));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(sample));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                } catch (JSONException thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((JSONObject) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            OverflowJson() {
                                super(1);
                            }
                        }
                        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new OverflowJson());
                        return;
                    }
                    KeyValueStore.putFloat(ByteStrings.decode(new byte[]{}, new byte[]{}), sample);
                    // An overshoot is not carried over, because the total is reset to 0.0 below:
                    // with score 5.0 a total of 6.5 starts the next round at zero, not at 1.5.
                    if (sample >= config.getScore()) {
                        final class ReachedJson extends Lambda implements Function1 {
                            /**
                             * Unlike reportRatio's payload, this one also carries the configured
                             * count.
                             */
                            public final void write(JSONObject it) {
                                try {
                                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getWindowMinutes());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(sample));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getName());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), config.getCount());
                                } catch (JSONException thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((JSONObject) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            ReachedJson() {
                                super(1);
                            }
                        }
                        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ReachedJson());
                        final class ReachedBundle extends Lambda implements Function1 {
                            public final void write(Bundle bundle2) {
                                Intrinsics.checkNotNullParameter(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}));
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getWindowMinutes());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), sample);
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getName());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getLabel());
                                Analytics.putParam(bundle2, ByteStrings.decode(new byte[]{}, new byte[]{}), config.getCount());
                            }

                            @Override
                            public Object invoke(Object o) {
                                write((Bundle) o);
                                return kotlin.Unit.INSTANCE;
                            }

                            ReachedBundle() {
                                super(1);
                            }
                        }
                        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ReachedBundle());
                        // Start accumulating again and count how often the threshold was reached
                        KeyValueStore.putFloat(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.0f);
                        // The reach counter is a separate stored integer, read and incremented
                        // after the total has been reset.
                        int reached = KeyValueStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{})) + 1;
                        KeyValueStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), reached);
                        int limit = config.getCount();
                        // A count below 1 means the boolean is never written, so the check keeps
                        // logging for the rest of the window; with a count of 3 it is written on
                        // the third reach.
                        if (1 <= limit && limit <= reached) {
                            KeyValueStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for the two impression labels tested here, each paired with one fixed
     * source value; any other label yields false. areEqual compares with equals and tolerates null
     * on either side.
     */
    private static final boolean isAllowed(String label, String source) {
        if (Intrinsics.areEqual(label, ImpressionType.Rewarded.getLabel())) {
            if (Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        } else if (Intrinsics.areEqual(label, ImpressionType.Interstitial.getLabel()) && Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        // Reached both when the label is one of the two but the source does not match, and when
        // the label is neither of them.
        return false;
    }

    /**
     * The three checks run in a fixed order on the same arguments; each return is local to its
     * check, so one check stopping early does not skip the others.
     */
    public static final void onEvent(float amount, String source, String eventName) {
        // A null source or event name is rejected with an exception before any check runs; amount
        // is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(source, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eventName, ByteStrings.decode(new byte[]{}, new byte[]{}));
        reportRatio(amount, source, eventName);
        reportCount(amount, source, eventName);
        reportTimed(amount, source, eventName);
    }

    // Rethrows without wrapping, as the callbacks must not declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
