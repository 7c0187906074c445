/*
 * Holds a row of the junk database: a non-null string key, a value, two creation stamps, two
 * update stamps and an expired flag. Room stores and loads only these fields. name, packageName,
 * size and external are marked @Ignore, so they exist only on the in-memory object.
 */
package amazing.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A row of the junk database, and the app whose cache it names. */
@Entity
public class EntityItem {

    @PrimaryKey
    @NonNull
    private String key = "";
    private String value;
    private long createdAt;
    private long createdNano;
    private long updatedAt;
    private long updatedNano;
    private boolean expired;

    /**
     * A row read back from Room has these ignored fields at their Java defaults (null, 0 or false)
     * until code fills them in.
     */
    @Ignore
    private String name;
    @Ignore
    private String packageName;
    @Ignore
    private long size;
    @Ignore
    private boolean external;

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getCreatedNano() {
        return createdNano;
    }

    public void setCreatedNano(long createdNano) {
        this.createdNano = createdNano;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getUpdatedNano() {
        return updatedNano;
    }

    public void setUpdatedNano(long updatedNano) {
        this.updatedNano = updatedNano;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isExternal() {
        return external;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }
}
