/*
 * Holds a process-wide string-to-string map and a set of names, both created once when the class
 * is first initialized and kept in static fields. The static block first runs a series of
 * ByteStrings.decode calls. It then builds the empty map and fills the set from further decode
 * results. The only public access is getCache, which hands out the map itself, so every caller
 * reads and writes the same instance.
 */
package amazing.cache;

import amazing.codec.ByteStrings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class StringTable {

    /**
     * Starts empty, and nothing in this class adds entries, so its contents come entirely from
     * callers that receive it through getCache.
     */
    private static final HashMap<String, String> cache;
    /**
     * Private and assigned once in the static block, and every element is a string returned by
     * ByteStrings.decode.
     */
    private static final Set<String> reservedNames;

    static {
        // Decoded values are discarded here
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        // These calls run before either field is assigned, so if any decode throws, class
        // initialization fails with ExceptionInInitializerError and later uses of StringTable fail
        // with NoClassDefFoundError.
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );

        // A plain HashMap with default capacity, which accepts one null key and null values and
        // does no locking of its own.
        cache = new HashMap<>();

        // Because this is a set, decode results that are equal collapse into one entry, so its
        // final size can be smaller than the thirty-five add calls below.
        reservedNames = new HashSet<>();
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        reservedNames.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the live static map rather than a copy, so entries put by one caller are seen by
     * every other caller, and threads sharing it must coordinate access themselves.
     */
    public static HashMap<String, String> getCache() {
        return cache;
    }
}
