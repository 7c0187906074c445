/*
 * Holds a button label and the activity class to open, used as a ToolCard's target;
 * DoneGuideController shows the label and starts the class. equals and hashCode both use the two
 * fields, so entries with the same label and class are interchangeable as set members or map keys.
 */
package amazing.suggest;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class ShortcutEntry {
    private final String name;
    private final Class<? extends AppCompatActivity> activity;

    public ShortcutEntry(String name, Class<? extends AppCompatActivity> activity) {
        Intrinsics.checkNotNullParameter(name, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.activity = activity;
    }

    public final Class<? extends AppCompatActivity> getActivity() {
        return activity;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutEntry)) {
            return false;
        }
        ShortcutEntry shortcutEntry = (ShortcutEntry) obj;
        if (!Intrinsics.areEqual(this.name, shortcutEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, shortcutEntry.activity)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier; the constructor's non-null
        // checks keep both calls from failing.
        return (this.name.hashCode() * 31) + this.activity.hashCode();
    }

    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.name + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.activity + ')';
    }
}
