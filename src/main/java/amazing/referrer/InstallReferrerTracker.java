/*
 * Reads the Play install referrer, reports it through AppLog and stores it in KvStore. It then
 * uses that stored data together with config flags to decide whether to track and whether to add a
 * suffix to URLs. fetchInstallReferrer connects to the service and logs two events, the raw
 * referrer and a source type picked from it, then saves the referrer. It returns early when a
 * stored boolean is set. shouldTrackReferrer and isWithinTrackingWindow read the stored values
 * back, and the latter also checks a minimum version code and an elapsed-time limit. Every key and
 * literal comes from ByteStrings.decode.
 */
package amazing.referrer;

import amazing.analytics2.EventParams;
import amazing.codec.ByteStrings;
import amazing.config.Config;
import kotlin.jvm.internal.Intrinsics;
import amazing.shared.KvStore;
import kotlin.text.StringsKt;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.bytedance.applog.AppLog;

public final class InstallReferrerTracker {
  /**
   * sourceSuffix is what appendSourceSuffix appends; sourceKeyword is searched for in stored
   * content by hasReferrerSource.
   */
  public static final String sourceSuffix = ByteStrings.decode(new byte[]{}, new byte[]{});
  public static final String sourceKeyword = ByteStrings.decode(new byte[]{}, new byte[]{});

  public static final String appendSourceSuffix(String url, boolean needSuffix) {
    Intrinsics.checkNotNullParameter(url, ByteStrings.decode(new byte[]{}, new byte[]{}));
    // When needSuffix is false the url is returned unchanged.
    return needSuffix ? Intrinsics.stringPlus(url, sourceSuffix) : url;
  }

  // Bit 0 of $mask means needSuffix takes its default value
  public static String appendSourceSuffix$default(String url, boolean needSuffix, int $mask, Object obj) {
    // The default is computed at call time, so it reflects the current clock and stored state on
    // every call; obj is ignored.
    return appendSourceSuffix(url, ($mask & 1) != 0 ? isWithinTrackingWindow() : needSuffix);
  }

  /**
   * Returns true whenever the config flag is off. Otherwise it returns true only when a stored
   * source string is non-empty and differs from a decoded constant; a missing or empty source
   * gives false.
   */
  public static final boolean shouldTrackReferrer() {
    if (!Config.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
      return true;
    }
    CharSequence source = KvStore.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
    if (source != null && source.length() != 0) {
      return !Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    return false;
  }

  /**
   * Four checks in order, and the first failure returns false: the config flag, the version code
   * against a threshold, a stored referrer source, then elapsed time. Missing app info counts as
   * version code 0, which fails any positive threshold.
   */
  public static final boolean isWithinTrackingWindow() {
    if (!Config.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
      return false;
    }
    long hideVersion = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
    com.blankj.utilcode.util.AppUtils.AppInfo appInfo = com.blankj.utilcode.util.AppUtils.getAppInfo();
    if ((appInfo == null ? 0 : appInfo.getVersionCode()) < hideVersion) {
      return false;
    }
    if (!hasReferrerSource()) {
      return false;
    }
    long windowSeconds = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
    // The window is in seconds and is multiplied up in long arithmetic. Example: a window of 3600
    // with a stored timestamp two hours old gives 7,200,000 > 3,600,000 ms, so the result is
    // false.
    return System.currentTimeMillis()
      - KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}))
      <= windowSeconds * 1000;
  }

  private static final boolean hasReferrerSource() {
    // The stored source wins when present and must match exactly. Only when it is missing or empty
    // does the code fall back to a case-sensitive search for sourceKeyword in a second stored
    // string.
    CharSequence source = KvStore.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
    if (source != null && source.length() != 0) {
      return Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    CharSequence content = KvStore.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
    if (content != null && content.length() != 0) {
      return StringsKt.contains(content, sourceKeyword, false);
    }
    return false;
  }

  public static final void fetchInstallReferrer() {
    // This method never sets the flag it checks here.
    if (KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
      return;
    }
    // The client is built on the application context from Utils.getApp().
    final InstallReferrerClient client = InstallReferrerClient.newBuilder(com.blankj.utilcode.util.Utils.getApp()).build();
    client.startConnection(new InstallReferrerStateListener() {

      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        try {
          // Code 0 is the library's OK response; any other code skips straight to finally, so
          // nothing is logged or stored.
          if (responseCode == 0) {
            ReferrerDetails referrerDetails = client.getInstallReferrer();
            Intrinsics.checkNotNullExpressionValue(referrerDetails, ByteStrings.decode(new byte[]{}, new byte[]{}));
            String referrer = referrerDetails.getInstallReferrer();
            // A null or empty referrer is neither logged nor stored.
            if (referrer != null && referrer.length() != 0) {
              String referrerEvent = ByteStrings.decode(new byte[]{}, new byte[]{});
              EventParams referrerParams = new EventParams();
              referrerParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), referrer);
              AppLog.onEventV3(referrerEvent, referrerParams.build());
              KvStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), referrer);
              // A case-sensitive substring test on the referrer chooses between two decoded labels
              // for the source event.
              String sourceType = StringsKt.contains(referrer,
                ByteStrings.decode(new byte[]{}, new byte[]{}), false)
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{});
              String sourceEvent = ByteStrings.decode(new byte[]{}, new byte[]{});
              EventParams sourceParams = new EventParams();
              sourceParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
              sourceParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), sourceType);
              AppLog.onEventV3(sourceEvent, sourceParams.build());
            }
          }
        } catch (Throwable thrown) {
          // rethrow always throws itself, so this outer throw never runs; it only lets the
          // statement end the catch block.
          throw rethrow(thrown);
        } finally {
          // Runs on success and on any throw, so the service connection is always released after
          // one callback.
          client.endConnection();
        }
      }

      // A disconnect is ignored and not retried.
      @Override
      public void onInstallReferrerServiceDisconnected() {
      }

      // Rethrows checked exceptions without declaring them
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates with its own
        // type unchanged.
        throw (T) thrown;
      }
    });
  }
}
