package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfo {
    private long expiresAt;
    private String name = "";
    private long loadedAt;
    private String token = "";
    private String url = "";

    public final String getName() {
        return this.name;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final long getLoadedAt() {
        return this.loadedAt;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.name = str;
    }

    public final void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public final void setLoadedAt(long loadedAt) {
        this.loadedAt = loadedAt;
    }

    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.url = str;
    }

    public final void setToken(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.token = str;
    }

    public String toString() {
        return super.toString();
    }
}
