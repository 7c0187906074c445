/*
 * Converts a Record and its Counters to one flat JSON object and back. The six fields are the
 * record's last time, show count and click count, plus the counters' timestamp, hits and shows.
 * encode and decode use the same key names, so a field added to one has to be added to the other.
 */
package amazing.impression;

import org.json.JSONException;
import org.json.JSONObject;

/** Stores a {@link Record} as a JSON string in the key-value store and reads it back. */
public final class RecordCodec {
    private RecordCodec() {
    }

    public static String encode(Record record) {
        try {
            Counters counters = record.getCounters();
            JSONObject json = new JSONObject();
            json.put("lastTime", record.getLastTime());
            json.put("showCount", record.getShowCount());
            json.put("clickCount", record.getClickCount());
            json.put("timestamp", counters.getTimestamp());
            json.put("hits", counters.getHits());
            json.put("shows", counters.getShows());
            return json.toString();
        } catch (JSONException e) {
            // JSONObject.put throws only for a null name or a non-finite number, and neither can
            // occur with these keys and long or int values.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A missing key or a non-numeric value throws JSONException to the caller rather than falling
     * back to a default.
     */
    public static Record decode(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        Record record = new Record();
        record.setLastTime(json.getLong("lastTime"));
        record.setShowCount(json.getInt("showCount"));
        record.setClickCount(json.getInt("clickCount"));
        record.getCounters().setTimestamp(json.getLong("timestamp"));
        record.getCounters().setHits(json.getInt("hits"));
        record.getCounters().setShows(json.getInt("shows"));
        return record;
    }
}
