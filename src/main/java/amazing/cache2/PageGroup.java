/*
 * Wraps one nullable list of PageInfo entries as a value object whose equality and hash come from
 * that list alone, so groups with equal lists compare equal and a group with no list hashes to 0.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageGroup {
    private List<PageInfo> pages;

    public PageGroup(List<PageInfo> list) {
        this.pages = list;
    }

    public final List<PageInfo> getPages() {
        return this.pages;
    }

    // Bit 0 of the mask selects the default (null) page list.
    public PageGroup(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : list);
    }

    public PageGroup() {
        // Passing mask 1 makes the three-argument constructor store null whatever list is given;
        // its marker argument is never read.
        this(null, 1, null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageGroup)) {
            return false;
        }
        PageGroup pageGroup = (PageGroup) o;
        if (!Intrinsics.areEqual(this.pages, pageGroup.pages)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<PageInfo> list = this.pages;
        return list == null ? 0 : list.hashCode();
    }

    public String toString() {
        // The decoded prefix is followed by the list's own string form and a closing parenthesis.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.pages + ")";
    }
}
