/*
 * Carries a name, two counters, a timestamp, flags and an extra long across Android Parcels.
 * writeToParcel writes seven values in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so the two must be changed together.
 */
package amazing.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem implements Parcelable {
  public static final Parcelable.Creator<ParcelableItem> CREATOR = new Parcelable.Creator<ParcelableItem>() {

    @Override
    public ParcelableItem createFromParcel(Parcel source) {
      return new ParcelableItem(source);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
      return new ParcelableItem[size];
    }
  };

  public String name;
  public int count;
  public int level;
  public long timestamp;
  public int flags;
  public long extra;

  /**
   * Only name and timestamp are set here; count, level, flags and extra start at zero.
   */
  public ParcelableItem(String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeInt(count);
    dest.writeInt(level);
    dest.writeLong(timestamp);
    // this.flags is the field; the parameter named flags shadows it inside this method.
    dest.writeInt(this.flags);
    // Writes the caller's parcel flags argument, which the reading constructor reads and discards.
    dest.writeInt(flags);
    dest.writeLong(extra);
  }

  protected ParcelableItem(Parcel in) {
    this.name = in.readString();
    this.count = in.readInt();
    this.level = in.readInt();
    this.timestamp = in.readLong();
    this.flags = in.readInt();
    // Skips the parcel flags value written by writeToParcel.
    in.readInt();
    this.extra = in.readLong();
  }
}
