/*
 * Abstract Parcelable base with only a private constructor, so only classes nested inside it can
 * extend it.
 */
package amazing.parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    static {
        // Creates a Sentinel when the class loads and discards the instance.
        new Sentinel(null);
    }

    private BaseParcelable() {
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
