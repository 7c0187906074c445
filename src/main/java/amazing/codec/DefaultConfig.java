package amazing.codec;

import amazing.intrinsics.Intrinsics;
import amazing.maps.Maps;
import amazing.tuples.Tuples;

import java.util.Map;

public final class DefaultConfig {
    // Appends the shared decoded suffix to a key
    private static final String prefixed(String k) { return Intrinsics.concat(k, ByteStrings.decode(new byte[]{}, new byte[]{})); }

    // 0 when no info is available
    private static int versionCode() {
        com.blankj.utilcode.util.d.a info = com.blankj.utilcode.util.d.b();
        return info == null ? 0 : info.e();
    }

    private static final Map<String, Object> networkSettings = Maps.mapOf(
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 3000),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 60),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 3000)
    );
    private static final Map<String, Object> cacheSettings = Maps.mapOf(
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), versionCode()),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 21600),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 43200),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),

            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 3600),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 21600),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 3600),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 3600),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 1),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 1),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 1),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),

            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 30),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(prefixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0)
    );
    private static final Map<String, Object> retentionSettings = Maps.mapOf(
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 3600),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 259200)
    );
    private static final Map<String, Integer> dailyLimits = Maps.mapOf(
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1440),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1),

            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1440),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            Tuples.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1)
    );
    private static final Map<String, Object> defaults = Maps.plus(Maps.plus(Maps.plus(cacheSettings, networkSettings), retentionSettings), dailyLimits);

    public static final Map<String, Object> getDefaults() {
        return defaults;
    }
}
