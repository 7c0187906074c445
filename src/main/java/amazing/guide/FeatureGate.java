package amazing.guide;

import amazing.codec.ByteStrings;
import amazing.config.Config;

public final class FeatureGate {
    public static final boolean isEnabled() {
        return readFlag();
    }

    private static final boolean readFlag() {
        return Config.getBoolean(ByteStrings.decode(new byte[]{},
                new byte[]{}));
    }
}
