/*
 * Mutable record for one page entry: name, group and token strings plus a start delay and a
 * request interval in seconds. PageParser creates one per JSON object with the no-argument
 * constructor and fills every field through the setters.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    private long requestIntervalSeconds;
    /**
     * String fields start empty rather than null, and their setters reject null, so the getters
     * never return null; the two long fields start at 0.
     */
    private String name = "";
    private long startDelaySeconds;
    private String token = "";
    private String group = "";

    public final String getName() {
        return this.name;
    }

    public final long getRequestIntervalSeconds() {
        return this.requestIntervalSeconds;
    }

    public final long getStartDelaySeconds() {
        return this.startDelaySeconds;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.name = str;
    }

    public final void setRequestIntervalSeconds(long requestIntervalSeconds) {
        this.requestIntervalSeconds = requestIntervalSeconds;
    }

    public final void setStartDelaySeconds(long startDelaySeconds) {
        this.startDelaySeconds = startDelaySeconds;
    }

    public final void setGroup(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.group = str;
    }

    public final void setToken(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.token = str;
    }

    public String toString() {
        // Uses Object's default format of class name and identity hash, so no field values appear
        // in the text.
        return super.toString();
    }
}
