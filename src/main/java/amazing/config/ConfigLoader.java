/*
 * Builds a ConfigBundle from three JSON strings read from AdDataStore, parsing each string into
 * its own config type. loadAll returns null only when all three strings are empty. Each parse
 * method returns null on empty input or on any exception, so a returned bundle may hold null
 * members. Keys missing from the JSON fall back to the org.json opt defaults: 0.0 for score, 0 for
 * the other numbers and an empty string for text. The key names come from ByteStrings.decode.
 */
package amazing.config;

import amazing.adcap.AdDataStore;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ConfigLoader {

  public static final ConfigBundle loadAll() {
    String primaryJson = AdDataStore.getPrimaryConfigJson();
    String secondaryJson = AdDataStore.getSecondaryConfigJson();
    String sessionJson = AdDataStore.getSessionConfigJson();
    // A bundle is built as soon as any string has content. For example, primary JSON alone gives a
    // bundle whose secondary and session are null.
    if (primaryJson.length() == 0 && secondaryJson.length() == 0 && sessionJson.length() == 0) {
      return null;
    }
    try {
      ConfigBundle bundle = new ConfigBundle();
      bundle.setPrimary(parsePrimary(primaryJson));
      bundle.setSecondary(parseSecondary(secondaryJson));
      bundle.setSession(parseSession(sessionJson));
      return bundle;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Reads score, window, name, label and count from one JSON object. Malformed JSON, or any other
   * exception, yields null rather than a partly filled config.
   */
  private static final SessionConfig parseSession(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    try {
      JSONObject object = new JSONObject(json);
      // The explicit 0.0 default covers a missing or non-numeric score.
      double score = object.optDouble(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.0);
      long windowMinutes = object.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
      String name = object.optString(ByteStrings.decode(new byte[]{},
          new byte[]{}));
      String label = object.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      int count = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
      // For a missing key optString gives an empty string rather than null, so these checks pass
      // for absent fields.
      Intrinsics.checkNotNullExpressionValue(name,
          ByteStrings.decode(new byte[]{},
          new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(label, ByteStrings.decode(new byte[]{}, new byte[]{}));
      // The constructor repeats the null checks on name and label before storing the five values.
      return new SessionConfig(score, windowMinutes, name, label, count);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Follows the same steps as parseSession but reads no count, so it yields a four-field
   * PrimaryConfig.
   */
  private static final PrimaryConfig parsePrimary(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    try {
      JSONObject object = new JSONObject(json);
      double score = object.optDouble(ByteStrings.decode(new byte[]{}, new byte[]{}), 0.0);
      byte[] encodedTimestampKey = new byte[12];
      encodedTimestampKey[0] = -75;
      encodedTimestampKey[1] = 6;
      encodedTimestampKey[2] = -93;
      encodedTimestampKey[3] = 18;
      encodedTimestampKey[4] = -91;
      encodedTimestampKey[5] = 26;
      encodedTimestampKey[6] = -66;
      encodedTimestampKey[7] = 29;
      encodedTimestampKey[8] = -114;
      encodedTimestampKey[9] = 30;
      encodedTimestampKey[10] = -72;
      encodedTimestampKey[11] = 29;
      // The window key is decoded from the byte table built above, unlike the other keys, which
      // are decoded from empty arrays.
      long windowMinutes = object.optLong(ByteStrings.decode(encodedTimestampKey, new byte[]{}));
      String name = object.optString(ByteStrings.decode(new byte[]{},
          new byte[]{}));
      String label = object.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(name,
          ByteStrings.decode(new byte[]{},
          new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(label, ByteStrings.decode(new byte[]{}, new byte[]{}));
      return new PrimaryConfig(score, windowMinutes, name, label);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Mirrors parseSession field for field but builds a SecondaryConfig. Its window key comes from
   * its own byte table.
   */
  private static final SecondaryConfig parseSecondary(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    try {
      JSONObject object = new JSONObject(json);
      double score = object.optDouble(ByteStrings.decode(new byte[]{}, new byte[]{}),
          0.0);
      byte[] encodedTimestampKey = new byte[12];
      encodedTimestampKey[0] = 28;
      encodedTimestampKey[1] = 4;
      encodedTimestampKey[2] = 10;
      encodedTimestampKey[3] = 16;
      encodedTimestampKey[4] = 12;
      encodedTimestampKey[5] = 24;
      encodedTimestampKey[6] = 23;
      encodedTimestampKey[7] = 31;
      encodedTimestampKey[8] = 39;
      encodedTimestampKey[9] = 28;
      encodedTimestampKey[10] = 17;
      encodedTimestampKey[11] = 31;
      long windowMinutes = object.optLong(ByteStrings.decode(encodedTimestampKey, new byte[]{}));
      String name = object.optString(ByteStrings.decode(new byte[]{},
          new byte[]{}));
      String label = object.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
      int count = object.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(name,
          ByteStrings.decode(new byte[]{},
          new byte[]{}));
      Intrinsics.checkNotNullExpressionValue(label, ByteStrings.decode(new byte[]{}, new byte[]{}));
      return new SecondaryConfig(score, windowMinutes, name, label, count);
    } catch (Exception e) {
      return null;
    }
  }
}
