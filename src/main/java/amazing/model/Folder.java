/*
 * Tree node holding a label, an optional icon name, a leaf size and an optional list of TagGroup
 * children. When a child list is set, sizes and selection are computed from the children; when it
 * is null, they fall back to the stored size and the inherited selected flag. getTotalSize sums
 * each child's selected size, getSelectedSize counts only selected children, and isSelected holds
 * only when every child is selected. The icon is resolved lazily on each getIcon call.
 */
package amazing.model;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.v.junk.R;

import java.util.List;

import amazing.app.AppContext;
import amazing.codec.ByteStrings;
import amazing.util.PackageInfoUtils;

/**
 * 可包含子节点的节点
 */
public class Folder extends Selectable {

    private String iconName;
    private String label;
    private long size;
    private List<TagGroup> children;

    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable getIcon() {

        // A non-null icon name is resolved through PackageInfoUtils.getAppIcon; null falls back to
        // the bundled R.drawable.a resource.
        if (iconName != null) {
            return PackageInfoUtils.getAppIcon(iconName);
        }

        return AppContext.getContext().getDrawable(R.drawable.a);

    }

    public String getIconName() {
        return iconName;

    }

    public long getTotalSize() {
        // The stored size is used only when there is no child list; once children are set it is
        // ignored. Example: leaf children of sizes 10 and 20 give 30, whether or not they are
        // selected.
        if (children == null) {
            return size;
        }
        long total = 0;
        for (TagGroup child : children) {
            total += child.getSelectedSize();
        }
        return total;
    }


    public String getLabel() {
        return label;
    }

    public long getSelectedSize() {
        // Unlike getTotalSize, unselected children contribute nothing. Example: children of 10
        // (selected) and 20 (unselected) give 10; an empty list gives 0.
        if (children == null) {
            return size;
        }
        long total = 0;
        for (TagGroup child : children) {
            if (child.isSelected()) {
                total += child.getSelectedSize();
            }
        }
        return total;
    }

    public List<TagGroup> getChildren() {
        return children;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Name and label are the same field, so setName and setLabel overwrite each other.
     */
    public String getName() {
        return label;
    }

    public void setName(String name) {
        this.label = name;
    }

    /**
     * With children present this reports the computed total, not the value given to setSize.
     */
    public long getSize() {
        return getTotalSize();
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setChildren(List<TagGroup> children) {
        this.children = children;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public int getKind() {
        // Kind 2 marks folder nodes; TagGroup overrides it with 3.
        return 2;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (children != null) {
            for (TagGroup child : children) {
                builder.append(child.toString());
            }
        }

        // The children's own toString outputs are appended after the size.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + iconName + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + label + "'"
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + size
                + ByteStrings.decode(new byte[]{}, new byte[]{})
                + builder.toString() + "}";
    }

    @Override
    public boolean isSelected() {
        // The loop returns false at the first unselected child, so reaching the final comparison
        // means all were selected; an empty list counts as selected, and the own flag is consulted
        // only when children is null.
        if (children != null) {
            int selectedCount = 0;
            boolean selected;
            for (int i = 0; i < children.size(); i++) {
                TagGroup child = children.get(i);
                selected = child.isSelected();
                if (selected) {
                    selectedCount++;
                } else {
                    return false;
                }
            }
            return selectedCount == children.size();
        }

        return super.isSelected();
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
