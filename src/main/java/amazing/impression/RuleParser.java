/*
 * Turns the stored rule JSON into a Rule and decides whether a Rule is complete enough to track
 * with. parse maps each key to one constructor argument, using 0 or an empty string when a key is
 * absent. It returns null for an empty string or text that is not a JSON object. ImpressionTracker
 * calls isValid before each use, so a parsed but incomplete rule disables tracking.
 */
package amazing.impression;

import amazing.codec.ByteStrings;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RuleParser {
    public static final Rule parse(String json) {
        Intrinsics.checkNotNullParameter(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (json.length() == 0) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            long windowHours = object.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
            long gapMinutes = object.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
            int minShows = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            String unitId = object.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
            Intrinsics.checkNotNullExpressionValue(unitId, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String network = object.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
            Intrinsics.checkNotNullExpressionValue(network, ByteStrings.decode(new byte[]{}, new byte[]{}));
            int maxPerWindow = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            int minViews = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            int percentThreshold = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            int countThreshold = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
            return new Rule(windowHours, gapMinutes, minShows, unitId, network, maxPerWindow, minViews, percentThreshold, countThreshold);
        } catch (Exception e) {
            return null;
        }
    }

    public static final boolean isValid(Rule rule) {
        if (rule == null) {
            return false;
        }
        // gapMinutes > 0 keeps the interval arithmetic from dividing by zero. With both thresholds
        // at 0 no interval could ever count, so such a rule is rejected.
        return rule.getWindowHours() > 0 && rule.getGapMinutes() > 0 && rule.getMinShows() > 0 && !rule.getUnitId().isEmpty() && !rule.getNetwork().isEmpty() && (rule.getPercentThreshold() > 0 || rule.getCountThreshold() > 0);
    }
}
