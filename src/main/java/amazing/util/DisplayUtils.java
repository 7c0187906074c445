package amazing.util;

import amazing.h3.h;

public final class DisplayUtils {
    public static final boolean isWideDisplay() {
        return h.b() / h.c() > 1;
    }
}
