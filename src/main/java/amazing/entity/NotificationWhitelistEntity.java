/*
 * Room row for the noti_whitelist table, keyed by package name, so it holds at most one row per
 * package. The Parcel constructor and writeToParcel keep the same order: int id, package name,
 * label, then one byte for enabled.
 */
package amazing.entity;

import amazing.codec.ByteStrings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "noti_whitelist")
public class NotificationWhitelistEntity implements Parcelable {

    public static final Creator<NotificationWhitelistEntity> CREATOR = new Creator<NotificationWhitelistEntity>() {
        @Override
        public NotificationWhitelistEntity createFromParcel(Parcel in) {
            return new NotificationWhitelistEntity(in);
        }

        @Override
        public NotificationWhitelistEntity[] newArray(int size) {
            return new NotificationWhitelistEntity[size];
        }
    };

    /**
     * This is an ordinary column, not the key, so Room does not assign it and duplicate values are
     * allowed.
     */
    @ColumnInfo
    private int id;

    /**
     * This is the primary key and must be non-null, so a second insert for the same package
     * conflicts with the existing row.
     */
    @ColumnInfo(name = "pkgname")
    @PrimaryKey @NonNull
    private String packageName;

    @ColumnInfo
    private String label;

    @ColumnInfo
    private boolean enabled;

    protected NotificationWhitelistEntity(Parcel in) {
        id = in.readInt();
        packageName = in.readString();
        label = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        enabled = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                id +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                packageName +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                label +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(packageName);
        parcel.writeString(label);
        parcel.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

}
