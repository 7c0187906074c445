/*
 * Group of Folder-typed items with a title, an expanded state and a sort order fixed at
 * construction. Total size, selected size and selection are all computed from the items, so a
 * section is selected only when every item is.
 */
package amazing.model;

import java.util.List;

/**
 * 分组
 */
public class Section<T extends Folder> extends Selectable {
    private String title;
    private List<T> items;
    private boolean expanded;
    private int sortOrder;

    /**
     * sortOrder has no setter; the no-argument constructor leaves it 0.
     */
    public Section(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Section() {
    }

    public long getTotalSize() {
        long totalSize = 0;
        if (items != null) {
            for (T item : items) {
                totalSize += item.getTotalSize();
            }
        }

        return totalSize;
    }


    public List<T> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public long getSelectedSize() {
        long totalSize = 0;
        if (items != null) {
            for (T item : items) {
                // Items with children always contribute, since their selection is tracked per
                // child; childless items count only when selected. Example: an unselected
                // childless item of 5 plus a folder whose selected children total 7 gives 7.
                if (item.getChildren() != null || item.isSelected()) {
                    totalSize += item.getSelectedSize();
                }
            }
        }
        return totalSize;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getKind() {
        // Kind 1 marks section nodes.
        return 1;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isSelected() {
        // Same rule as Folder.isSelected: the first unselected item returns false, an empty list
        // counts as selected, and a null list falls back to the own flag.
        if (items != null) {
            int selectedCount = 0;
            boolean selected;
            for (int i = 0; i < items.size(); i++) {
                T element = items.get(i);
                selected = element.isSelected();
                if (selected) {
                    selectedCount++;
                } else {
                    return false;
                }
            }
            return items.size() == selectedCount;
        }
        return super.isSelected();
    }
}
