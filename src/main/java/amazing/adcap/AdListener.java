/*
 * Receives show-time events for one ad. onAdReady is optional with an empty default, while the
 * other three must be implemented; Helper.check only rejects a null listener.
 */
package amazing.adcap;

public interface AdListener {

    default void onAdReady() {
    }
    void onAdClicked();
    void onAdClosed();
    void onAdShow();

    final class Helper {

        public static void check(AdListener l) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        }

    }

}
