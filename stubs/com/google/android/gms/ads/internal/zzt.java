// Plain stand-in for a Google Mobile Ads internal class (library copies in amazing.ads only).
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class zzt {

    public static Util zzq() {
        return new Util();
    }

    public static Clock zzB() {
        return new Clock();
    }

    public static final class Util {

        public int zzl(Context context) {
            return 0;
        }
    }

    public static final class Clock {

        public long elapsedRealtime() {
            return 0L;
        }

        public long a() {
            return 0L;
        }
    }
}
