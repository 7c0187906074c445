/*
 * Room row for the noti_record table that can also be passed between components as a Parcelable.
 * The Parcel constructor and writeToParcel mirror each other field by field: int id, three
 * strings, then one byte for the clearable flag. Adding a field means changing both in the same
 * position, or every later value is read from the wrong slot.
 */
package amazing.entity;

import amazing.codec.ByteStrings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "noti_record")
public class NotificationRecordEntity implements Parcelable {

    public static final Creator<NotificationRecordEntity> CREATOR = new Creator<NotificationRecordEntity>() {
        @Override
        public NotificationRecordEntity createFromParcel(Parcel in) {
            return new NotificationRecordEntity(in);
        }

        @Override
        public NotificationRecordEntity[] newArray(int size) {
            return new NotificationRecordEntity[size];
        }
    };
    /**
     * Room assigns the key on insert when this is 0, so several records for the same package can
     * coexist.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Stored in the column pkgname rather than under the field name.
     */
    @ColumnInfo(name = "pkgname")
    private String packageName;

    @ColumnInfo
    private String title;

    @ColumnInfo
    private String text;

    @ColumnInfo
    private boolean clearable;

    protected NotificationRecordEntity(Parcel in) {
        id = in.readInt();
        packageName = in.readString();
        title = in.readString();
        text = in.readString();
        // The flag travels as a single byte, and any nonzero value reads back as true.
        clearable = in.readByte() != 0;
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
                title +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                text +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                clearable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(packageName);
        parcel.writeString(title);
        parcel.writeString(text);
        // Writes 1 or 0 so the constructor's != 0 test restores the same boolean.
        parcel.writeByte((byte) (clearable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
