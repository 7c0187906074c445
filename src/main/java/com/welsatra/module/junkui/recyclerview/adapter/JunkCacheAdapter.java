/*
 * Shows a scrollable, checkable tree of junk entries as one flat row list, with sections, folders
 * and their child entries. setItems flattens the input once. After that, click listeners attached
 * while binding edit the shared items list in place by inserting or removing rows below the
 * clicked row, then send the matching notifyItemRange calls, so each list edit and its
 * notification must stay in step. Checkbox clicks set selected flags on the model objects and then
 * call notifyTotalSize. That method adds up the selected sizes of the Section rows, reports the
 * total to the optional SizeChangeListener and stores it on the first TimedItem.
 */
package com.welsatra.module.junkui.recyclerview.adapter;

import amazing.codec.ByteStrings;
import amazing.model.Folder;
import amazing.model.Section;
import amazing.model.Selectable;
import amazing.model.TagGroup;
import amazing.model.Toggle;
import amazing.model.TimedItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welsatra.module.R;
import com.welsatra.module.Recyclerview.viewholder.AppCacheViewHolder;
import com.welsatra.module.Recyclerview.viewholder.BaseJunkViewHolder;
import com.welsatra.module.Recyclerview.viewholder.CacheDetailViewHolder;
import com.welsatra.module.Recyclerview.viewholder.JunkHeaderViewHolder;
import com.welsatra.module.Recyclerview.viewholder.JunkTitleViewHolder;
import com.welsatra.module.base.BaseViewHolder;
import com.welsatra.module.base.BaseWithAdAdapter;
import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JunkCacheAdapter extends BaseWithAdAdapter<BaseViewHolder> {
    /**
     * The rows currently displayed, in order, so an adapter position indexes straight into this
     * list. rebuildItems replaces it, and the expand and collapse methods then edit it in place.
     */
    private List<Selectable> items;
    private Context context;
    /**
     * Optional; while it is null, totals are still computed but not reported.
     */
    private SizeChangeListener listener;

    static {
        ByteStrings.decode(new byte[]{},
                new byte[]{});
    }

    public JunkCacheAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems has been called, so an empty RecyclerView is safe to lay out.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the model's own getKind value, which onCreateViewHolder maps to a
        // layout.
        return items.get(position).getKind();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Every junk holder gets the generic bind first; the type-specific binders below only
        // attach click listeners, and header rows get none.
        if (holder instanceof BaseJunkViewHolder) {
            BaseJunkViewHolder baseJunkViewHolder = (BaseJunkViewHolder) holder;
            baseJunkViewHolder.bind(baseJunkViewHolder, items.get(position), position);
        }
        if (holder instanceof JunkTitleViewHolder) {
            bindJunkTitleHolder((BaseJunkViewHolder) holder, position);
        } else if (holder instanceof AppCacheViewHolder) {
            bindAppCacheHolder((BaseJunkViewHolder) holder, position);
        } else if (holder instanceof CacheDetailViewHolder) {
            bindCacheDetailHolder((BaseJunkViewHolder) holder, position);
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 4:
                return new JunkHeaderViewHolder(inflateItemView(parent, R.layout.item_junk_header));
            case 1:
                return new JunkTitleViewHolder(inflateItemView(parent, R.layout.item_junk_title));
            case 2:
                return new AppCacheViewHolder(inflateItemView(parent, R.layout.item_app_cache));
            // Any kind other than 4, 1 or 2 falls through to the detail layout.
            default:
                return new CacheDetailViewHolder(inflateItemView(parent, R.layout.item_cache_detail));
        }
    }

    /**
     * The argument must be non-null because rebuildItems iterates it. The field ends up holding a
     * new ArrayList, so later in-place edits never touch the caller's list.
     */
    public void setItems(List<Selectable> items) {
        this.items = items;
        rebuildItems();
    }

    /**
     * Example: [SectionA expanded with a1 and a2, SectionB collapsed, TimedItem T] becomes
     * [SectionA, a1, a2, SectionB, T]. Entries that are neither Section nor TimedItem are dropped.
     */
    private void rebuildItems() {
        List<Selectable> list = new ArrayList<>();
        for (Selectable item : items) {
            if (item instanceof Section) {
                Section section = (Section) item;

                list.add(item);
                if (section.isExpanded() && section.getItems() != null) {
                    list.addAll(section.getItems());
                }
            } else if (item instanceof TimedItem) {
                list.add(item);
            }
        }
        this.items = list;
    }

    private void bindAppCacheHolder(BaseJunkViewHolder holder, int position) {
        final AppCacheViewHolder cacheHolder = (AppCacheViewHolder) holder;
        // Assumes rows of this holder type hold a Folder. The listeners capture this bound
        // position, and toggleGroup uses it only when the live adapter position is unknown.
        final Folder folder = (Folder) items.get(position);

        cacheHolder.itemView.setOnClickListener(view -> toggleGroup(folder, holder, position, view));

        cacheHolder.checkBox.setOnClickListener(view -> onGroupCheckChanged(folder, cacheHolder, view));
    }

    private void bindCacheDetailHolder(BaseJunkViewHolder holder, int position) {
        final CacheDetailViewHolder detailHolder = (CacheDetailViewHolder) holder;
        detailHolder.checkBox.setOnClickListener(view -> onDetailCheckChanged(holder, position, detailHolder, view));
    }

    /**
     * The title row is cast to Section, and both listeners close over that same Section instance.
     */
    private void bindJunkTitleHolder(BaseJunkViewHolder holder, int position) {
        final JunkTitleViewHolder titleHolder = (JunkTitleViewHolder) holder;
        Section title = (Section) items.get(position);

        titleHolder.itemView.setOnClickListener(view -> onTitleClicked(holder, title, view));

        // Checking a title copies the checkbox state onto every Folder in the section and onto
        // every child of each folder, with children cast to TagGroup.
        titleHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                for (int i = 0; i < title.getItems().size(); i++) {
                    Folder folder = (Folder) title.getItems().get(i);
                    folder.setSelected(titleHolder.checkBox.isChecked());
                    if (folder.getChildren() != null) {
                        for (int j = 0; j < folder.getChildren().size(); j++) {
                            TagGroup detail = (TagGroup) folder.getChildren().get(j);
                            detail.setSelected(titleHolder.checkBox.isChecked());
                        }
                    }
                    notifyTotalSize();
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void onDetailCheckChanged(BaseJunkViewHolder holder, int position, CacheDetailViewHolder detailHolder, View view) {
        try {
            // getAbsoluteAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the position
            // is unknown, for example during a pending layout, so the captured position is used
            // instead.
            int index = holder.getAbsoluteAdapterPosition();
            if (index == -1) {
                index = position;
            }
            // If the lookup or the update throws, the exception is swallowed and the size and
            // refresh calls below are skipped.
            items.get(index).setSelected(detailHolder.checkBox.isChecked());

            notifyTotalSize();
            notifyDataSetChanged();

        } catch (Exception ignored) {
        }
    }

    /**
     * A folder's selection cascades to all of its children, which are cast to TagGroup.
     */
    private void onGroupCheckChanged(Folder folder, AppCacheViewHolder holder, View view) {
        folder.setSelected(holder.checkBox.isChecked());
        if (folder.getChildren() != null) {
            for (int i = 0; i < folder.getChildren().size(); i++) {
                TagGroup junkItem = (TagGroup) folder.getChildren().get(i);
                junkItem.setSelected(holder.checkBox.isChecked());
            }
        }

        notifyTotalSize();
        notifyDataSetChanged();
    }

    private void toggleGroup(Folder group, BaseJunkViewHolder holder, int position, View view) {
        // Only folders that also implement Toggle can expand. isEnabled is read as the expanded
        // state: true collapses, false expands, and the flag is then flipped.
        if (group instanceof Toggle) {
            Toggle toggle = (Toggle) group;

            int index = holder.getAbsoluteAdapterPosition();
            if (index == -1) {
                index = position;
            }

            try {
                if (toggle.isEnabled()) {
                    collapseGroup(index);
                    // Both ranges start just below the group row and are sized by the child count.
                    // For a group at 3 with 2 children, collapsing removes rows 4 and 5 and sends
                    // notifyItemRangeRemoved(4, 2).
                    notifyItemRangeRemoved(index + 1, toggle.getChildren().size());
                } else {
                    expandGroup(index);
                    notifyItemRangeInserted(index + 1, toggle.getChildren().size());
                }
                // The flag flips only after the list edit and its notification succeed; if either
                // throws, the flag keeps its old value.
                toggle.setEnabled(!toggle.isEnabled());
                notifyItemChanged(index);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Removes the run of TagGroup rows directly after the given position and stops at the first
     * row of any other type. For [..., group at 3, t, t, folder], rows 4 and 5 go and the scan
     * stops at the folder.
     */
    private void collapseGroup(int position) {
        Iterator<Selectable> iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Selectable next = iterator.next();
            if (index > position) {
                if (!(next instanceof TagGroup)) {
                    return;
                }
                iterator.remove();
            }
            index++;
        }
    }

    /**
     * When the position is unknown, the list is fully refreshed and the expanded state is left as
     * it was.
     */
    private void onTitleClicked(BaseJunkViewHolder holder, Section title, View view) {
        int position = holder.getAbsoluteAdapterPosition();
        if (position == -1) {
            notifyDataSetChanged();
            return;
        }
        if (title.isExpanded()) {
            // The list is edited before the notification and the expanded flag is flipped after
            // it, so the count passed on always matches the rows just removed or inserted.
            notifyItemRangeRemoved(position + 1, collapseTitle(position));
        } else {
            notifyItemRangeInserted(position + 1, expandTitle(position));
        }
        title.setExpanded(!title.isExpanded());
        notifyItemChanged(position);
    }

    /**
     * Rebuilds the list as the rows before the position, then the Section, then each of its
     * folders followed by the children of any enabled Toggle, then the rows after the position. It
     * returns the number of inserted rows and assumes getItems is non-null. Example: folders f1
     * (enabled, 2 children) and f2 insert f1, c1, c2, f2 and return 4. clear and addAll keep the
     * same list object.
     */
    private int expandTitle(int position) {
        int count = 0;
        List<Selectable> list = new ArrayList<>();
        for (int i = 0; i < position; i++) {
            list.add(items.get(i));
        }
        Section title = (Section) items.get(position);
        list.add(title);
        for (int i = 0; i < title.getItems().size(); i++) {
            Folder folder = (Folder) title.getItems().get(i);
            list.add(folder);
            count++;

            if (folder instanceof Toggle) {
                Toggle group = (Toggle) folder;
                if (group.isEnabled()) {
                    count += ((Toggle) folder).getChildren().size();
                    list.addAll(((Toggle) folder).getChildren());
                }
            }
        }

        for (int i = position + 1; i < items.size(); i++) {
            list.add(items.get(i));
        }

        items.clear();
        items.addAll(list);
        return count;
    }

    /**
     * Removes every row after the title up to the next Section or the end of the list, and returns
     * how many it removed. For [S0, f, c, S1] at 0 it removes f and c and returns 2.
     */
    private int collapseTitle(int position) {
        int count = 0;
        Iterator<Selectable> iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Selectable next = iterator.next();
            if (index > position) {
                if (next instanceof Section) {
                    return count;
                }
                count++;
                iterator.remove();
            }
            index++;
        }
        return count;
    }

    /**
     * Inserts all of the group's children directly after it, whatever their type, mirroring the
     * count used by notifyItemRangeInserted.
     */
    private void expandGroup(int position) {
        List<Selectable> list = new ArrayList<>();
        for (int i = 0; i < position; i++) {
            list.add(items.get(i));
        }
        Folder group = (Folder) items.get(position);
        list.add(group);
        list.addAll(group.getChildren());

        for (int i = position + 1; i < items.size(); i++) {
            list.add(items.get(i));
        }

        items.clear();
        items.addAll(list);
    }

    private View inflateItemView(ViewGroup parent, int res) {
        // attachToRoot is false because the RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        return LayoutInflater.from(context).inflate(res, parent, false);
    }

    public interface SizeChangeListener {
        /**
         * Receives the summed getSelectedSize of all sections after each selection change.
         */
        void onSizeChanged(long size);
    }

    /**
     * Only Section rows are summed. Collapsing a title removes just the rows beneath it, so a
     * collapsed section still counts.
     */
    private void notifyTotalSize() {
        long totalSize = 0;
        for (Selectable i : items) {
            if (i instanceof Section) {
                totalSize += ((Section) i).getSelectedSize();
            }
        }
        if (listener != null) {
            listener.onSizeChanged(totalSize);
        }
        // Only the first TimedItem in the list receives the total.
        for (Selectable i : items) {
            if (i instanceof TimedItem) {
                ((TimedItem) i).setTotalSize(totalSize);
                break;
            }
        }
    }

    /**
     * Passing null stops reporting.
     */
    public void setSizeListener(SizeChangeListener sizeListener) {
        this.listener = sizeListener;
    }
}
