/*
 * Parcelable record for an app entry: package name, archive path, label, timestamp, extra text,
 * tag and three boolean flags. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, and CREATOR rebuilds instances through that constructor.
 */
package amazing.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class Item implements Parcelable {
    private String packageName;
    private String apkPath;

    private String label;
    private long timestamp;
    private String extra;
    private boolean flagA;
    private boolean installed;
    private boolean outdated;
    private String tag;

    public Item() {

    }

    /**
     * Reads must mirror writeToParcel exactly: tag comes before outdated because it is written
     * before it, and swapping any two reads would misinterpret the bytes.
     */
    protected Item(Parcel in) {
        packageName = in.readString();
        apkPath = in.readString();
        label = in.readString();
        timestamp = in.readLong();
        extra = in.readString();
        // Booleans travel as single bytes; any nonzero byte means true.
        flagA = in.readByte() != 0;
        installed = in.readByte() != 0;
        tag = in.readString();
        outdated = in.readByte() != 0;
    }

    public void attachIcon(Drawable icon) {
    }

    public String getLabel() {
        return label;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setOutdated(boolean outdated) {
        this.outdated = outdated;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(apkPath);
        dest.writeString(label);
        dest.writeLong(timestamp);
        dest.writeString(extra);
        // Each flag is written as 1 or 0, which the constructor turns back into a boolean with a
        // nonzero test.
        dest.writeByte((byte) (flagA ? 1 : 0));
        dest.writeByte((byte) (installed ? 1 : 0));
        dest.writeString(this.tag);
        dest.writeByte((byte) (outdated ? 1 : 0));
    }

    /**
     * Parcelable requires this static field; the framework uses it to recreate single Items and
     * arrays of them.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
