/*
 * Room row for the compressed_pic table that can also be passed between Android components as a
 * Parcelable. CREATOR rebuilds instances through the protected Parcel constructor. writeToParcel
 * writes the same six fields that the constructor reads, so both must keep the same order and
 * types.
 */
package amazing.entity;

import amazing.codec.ByteStrings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "compressed_pic")
public class CompressedPicEntity implements Parcelable {

    public static final Creator<CompressedPicEntity> CREATOR = new Creator<CompressedPicEntity>() {
        @Override
        public CompressedPicEntity createFromParcel(Parcel in) {
            return new CompressedPicEntity(in);
        }

        @Override
        public CompressedPicEntity[] newArray(int size) {
            return new CompressedPicEntity[size];
        }
    };
    /**
     * With autoGenerate, Room treats a value of 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo
    private String path;

    @ColumnInfo
    private long time;

    @ColumnInfo
    private String name;

    @ColumnInfo
    private long size;

    /**
     * Stored in the column previous_size, while the other columns take their field names.
     */
    @ColumnInfo(name = "previous_size")
    private long previousSize;

    /**
     * Reads in exactly the order writeToParcel writes: int, string, long, string, long, long. Any
     * mismatch would shift every later field.
     */
    protected CompressedPicEntity(Parcel in) {
        id = in.readInt();
        path = in.readString();
        time = in.readLong();
        name = in.readString();
        size = in.readLong();
        previousSize = in.readLong();
    }

    @Override
    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) +
                id +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                path +
                '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                time +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                name +
                '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                size +
                ByteStrings.decode(new byte[]{}, new byte[]{}) +
                previousSize +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(path);
        parcel.writeLong(time);
        parcel.writeString(name);
        parcel.writeLong(size);
        parcel.writeLong(previousSize);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

}
