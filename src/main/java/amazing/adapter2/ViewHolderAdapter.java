/*
 * Base for per-item-type adapter logic built on BaseViewHolder. Subclasses must create holders and
 * bind items, and may override the click, long-click, payload and attach/detach hooks, which do
 * nothing beyond null checks by default. It also owns two id lists, for selection and expansion,
 * that are built on first use and handed out by reference.
 */
package amazing.adapter2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public abstract class ViewHolderAdapter<T, VH extends BaseViewHolder> {

    /**
     * Both lists are created on first access without locking, and the same instance is returned
     * from then on.
     */
    private final Lazy selectedIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, SelectedIdsInit.INSTANCE);
    private final Lazy expandedIds = LazyKt.lazy(LazyThreadSafetyMode.NONE, ExpandedIdsInit.INSTANCE);

    private Context context;

    public abstract VH createViewHolder(ViewGroup viewGroup, int i);

    /**
     * Called for a full bind; the payload variant below ignores its payloads by default.
     */
    public abstract void bindItem(VH vh, T t);

    public void bindItemWithPayloads(VH vh, T t, List<?> list) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
    }

    public void onItemClick(VH vh, View view, T t, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Returns false by default, meaning the long click is not treated as consumed.
     */
    public boolean onItemLongClick(VH vh, View view, T t, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }

    /**
     * Returns false by default, leaving the recycle decision to the caller.
     */
    public boolean onFailedToRecycleView(VH vh) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        return false;
    }

    public void onViewAttachedToWindow(VH vh) {
        Intrinsics.checkNotNullParameter(vh, "holder");
    }

    public void onViewDetachedFromWindow(VH vh) {
        Intrinsics.checkNotNullParameter(vh, "holder");
    }

    public void onItemChildClick(VH vh, View view, T t, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public boolean onItemChildLongClick(VH vh, View view, T t, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }

    private ArrayList<Integer> getSelectedIds() {
        return (ArrayList) selectedIds.getValue();
    }

    private ArrayList<Integer> getExpandedIds() {
        return (ArrayList) expandedIds.getValue();
    }

    /**
     * Returns the live list rather than a copy, so callers' additions and removals change the
     * adapter's own selection state.
     */
    public final ArrayList<Integer> getSelectedIdList() {
        return getSelectedIds();
    }

    public final ArrayList<Integer> getExpandedIdList() {
        return getExpandedIds();
    }

    /**
     * The context is stored as given, and null is accepted.
     */
    public final void setContext(Context context) {
        this.context = context;
    }
}
