/*
 * Adapts a flat list of ScanItem rows for a RecyclerView. Group headers (type 0) show a title with
 * their child count, flagged-app rows (type 1) show an icon, name, threat details and a date, and
 * safe rows (type 2) show static text. ItemTypeProvider picks each row's type from the item
 * itself, and the layouts are registered in the constructor. Taps on a flagged row's action button
 * reach itemClickListener with the row position and app. removeStaleItems keeps the flat list and
 * each group's own child list in step when an installed app disappears.
 */
package com.welsatra.cleaner.ui.security.adapter;

import amazing.binding.ViewBindings2;
import amazing.codec.ByteStrings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import amazing.scan.model.ItemDetail;
import amazing.scan.model.ItemGroup;
import amazing.scan.model.ItemIcon;
import amazing.scan.model.ScanItem;
import amazing.util.DateFormatter;
import amazing.util.PackageInfoUtils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.welsatra.cleaner.databinding.ItemVirusDetailBinding;
import com.welsatra.cleaner.databinding.ItemVirusSafeBinding;
import com.welsatra.cleaner.databinding.ItemVirusTitleBinding;
import com.welsatra.security.R;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AppInfoListAdapter extends BaseDelegateMultiAdapter<ScanItem, BaseViewHolder> {
    private Function2<? super Integer, ? super amazing.scan.model.AppInfo, Unit> itemClickListener;

    public AppInfoListAdapter(List<ScanItem> data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The delegate must be set before layouts are registered on it. The ids 0, 1 and 2 must
        // match the values ScanItem.getViewType returns.
        setMultiTypeDelegate(new ItemTypeProvider());
        BaseMultiTypeDelegate<ScanItem> provider = getMultiTypeDelegate();
        if (provider != null) {
            provider.addItemType(0, R.layout.c0);
            provider.addItemType(1, R.layout.bx);
            provider.addItemType(2, R.layout.bz);
        }
    }

    /**
     * Removes the first child of the group whose app has the given package name, then redraws the
     * header so its count updates. Every child is cast to ItemIcon.
     */
    private final void removeChildByPackageName(int headerIndex, ItemGroup itemGroup, String packageName) {
        if (itemGroup == null) return;
        Collection children = itemGroup.getChildren();
        Intrinsics.checkNotNull(children);
        // A null or empty group returns early, without redrawing the header.
        if (children.isEmpty()) return;

        children = itemGroup.getChildren();
        Intrinsics.checkNotNull(children);
        Iterator<ScanItem> it = children.iterator();
        while (it.hasNext()) {
            amazing.scan.model.AppInfo appInfo = ((ItemIcon) it.next()).getApp();
            // The comparison is null-safe, so a child with no app matches only a null package
            // name.
            if (Intrinsics.areEqual(appInfo == null ? null : appInfo.packageName, packageName)) {
                it.remove();
                break;
            }
        }
        // headerIndex is -1 when no header preceded the removed row, and then no redraw is
        // requested.
        if (headerIndex >= 0 && headerIndex < getData().size()) {
            notifyItemChanged(headerIndex);
        }
    }

    private PackageManager getPackageManager() {
        return (PackageManager) packageManagerLazy.getValue();
    }

    /**
     * The PackageManager is looked up once, on first use, from the application context.
     */
    private final Lazy packageManagerLazy = LazyKt.lazy(PackageManagerProvider.instance);

    @Override
    protected void convert(final BaseViewHolder holder,
                     ScanItem item) {
        Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, ByteStrings.decode(new byte[]{}, new byte[]{}));
        switch (holder.getItemViewType()) {
            case 0:
                ItemGroup headerItem = (ItemGroup) item;
                Intrinsics.checkNotNullExpressionValue(holder.itemView, ByteStrings.decode(new byte[]{}, new byte[]{}));
                TextView textView = ViewBindings2.getBinding(holder.itemView, ItemVirusTitleBinding.class).tvTitle;
                textView.setText(StringUtils.getString(headerItem.getTitleRes(),
                        new Object[]{headerItem.getChildren() != null ? headerItem.getChildren().size() : null}));
                break;

            case 1:
                ItemIcon appIcon = (ItemIcon) item;
                Intrinsics.checkNotNullExpressionValue(holder.itemView, ByteStrings.decode(new byte[]{}, new byte[]{}));
                ItemVirusDetailBinding vb = ViewBindings2.getBinding(holder.itemView, ItemVirusDetailBinding.class);
                // A tap on the row body is only reported to the tracker. Only btnAction reaches
                // the item listener.
                vb.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackViewClick(v);
                    }
                });
                final amazing.scan.model.AppInfo appData = appIcon.getApp();
                // The APK file at apkPath is parsed directly. The result is null if the file
                // cannot be read as a package.
                PackageInfo packageInfo = appData == null ? null : getPackageManager().getPackageArchiveInfo(appData.apkPath, PackageManager.GET_ACTIVITIES);
                if (appData != null) {
                    ApplicationInfo appInfo = packageInfo == null ? null : packageInfo.applicationInfo;
                    // Archive info does not point at its file. Setting both source dirs lets
                    // loadIcon read the icon from the APK's resources.
                    if (appInfo != null) {
                        appInfo.sourceDir = appData.apkPath;
                        appInfo.publicSourceDir = appData.apkPath;
                    }
                    Drawable drawable = appInfo == null ? null : appInfo.loadIcon(getPackageManager());
                    // When no icon can be loaded, the system default icon is used. Either way the
                    // drawable is stored on the item through applyIcon.
                    if (drawable == null) {
                        vb.virusIcon.ivAnim.setImageResource(android.R.mipmap.sym_def_app_icon);
                        appIcon.applyIcon(vb.getRoot().getContext().getDrawable(android.R.mipmap.sym_def_app_icon));
                    } else {
                        vb.virusIcon.ivAnim.setImageDrawable(drawable);
                        appIcon.applyIcon(drawable);
                    }
                    vb.tvTitle.setText(appData.appName + "(" + appData.categoryEn + ")");
                    vb.tvTime.setText(vb.getRoot().getContext().getString(R.string.la, appData.virusName));
                    vb.tvAssembly.setText(vb.getRoot().getContext().getString(R.string.l9, appData.summaryEn));

                    // Loose APK files show the file's last-modified time. Installed apps show
                    // their install time.
                    if (appData.isApk) {
                        vb.tvState.setText(vb.getRoot().getContext().getString(R.string.ew,
                                DateFormatter.formatDate(new File(appData.apkPath).lastModified())));
                    } else {
                        vb.tvState.setText(vb.getRoot().getContext().getString(R.string.gc,
                                DateFormatter.formatDate(PackageInfoUtils.getInstallTime(appData.packageName))));
                    }
                    // The holder is captured rather than a position, so the position is read at
                    // tap time and stays right after earlier rows are removed.
                    vb.btnAction.setOnClickListener(v -> dispatchItemClick(this, holder, appData, v));
                }
                break;

            case 2:
                ItemDetail safeItem = (ItemDetail) item;
                Intrinsics.checkNotNullExpressionValue(holder.itemView, ByteStrings.decode(new byte[]{}, new byte[]{}));
                ItemVirusSafeBinding safeBinding = ViewBindings2.getBinding(holder.itemView, ItemVirusSafeBinding.class);
                safeBinding.tvState.setText(safeItem.getState());
                safeBinding.tvTitle.setText(safeItem.getTitle());
                safeBinding.ivIcon.setImageResource(safeItem.getIconRes());
                safeBinding.btnAction.setVisibility(View.GONE);
                break;
        }
    }

    private static final void trackViewClick(View view) {
        Tracker.onClick(view);
    }

    /**
     * Nothing happens when no listener is set. The position can be -1 if the holder is no longer
     * bound to a row.
     */
    private static final void dispatchItemClick(AppInfoListAdapter adapter, BaseViewHolder holder, amazing.scan.model.AppInfo info, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(adapter, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(holder, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.invoke(holder.getAbsoluteAdapterPosition(), info);
        }
    }

    /**
     * The list counts as all safe when it holds no ItemIcon rows, which includes an empty list.
     */
    public final boolean isAllSafe() {
        for (ScanItem si : getData()) {
            if (si instanceof ItemIcon) return false;
        }
        return true;
    }

    public final void setItemClickListener(Function2<? super Integer, ? super amazing.scan.model.AppInfo, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.itemClickListener = itemClickListener;
    }

    /**
     * Out-of-range indices are ignored. Group child lists and header counts are left unchanged.
     */
    public final void removeItemAt(int index) {
        if (index >= 0 && index < getData().size()) {
            getData().remove(index);
            notifyItemRemoved(index);
        }
    }

    // Removes the first entry whose app is no longer installed, then the first group left empty.
    public final void removeStaleItems() {
        int deleteIndex = -1;
        int headerIndex = -1;
        ItemGroup headerItem = null;
        // headerItem and headerIndex track the last header seen, which is the group of the current
        // row. For example, in [G0, A1, A2, G3, A4] with A4 uninstalled, headerIndex is 3 and
        // deleteIndex is 4.
        for (int i = 0, size = getData().size(); i < size; i++) {
            ScanItem si = getData().get(i);
            if (si instanceof ItemGroup) {
                headerItem = (ItemGroup) si;
                headerIndex = i;
            } else if (si instanceof ItemIcon) {
                amazing.scan.model.AppInfo appInfo = ((ItemIcon) si).getApp();
                // Every ItemIcon row must carry an app.
                Intrinsics.checkNotNull(appInfo);
                // Only installed-app rows are checked. Loose APK files are never treated as stale.
                if (!appInfo.isApk && !com.blankj.utilcode.util.AppUtils.isAppInstalled(appInfo.packageName)) {
                    Intrinsics.checkNotNullExpressionValue(appInfo.packageName, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // The group is updated before the flat row is removed. This is safe because
                    // the header comes before the row, so its index is unaffected.
                    removeChildByPackageName(headerIndex, headerItem, appInfo.packageName);
                    deleteIndex = i;
                    break;
                }
            }
        }
        if (deleteIndex > -1) {
            getData().remove(deleteIndex);
            notifyItemRemoved(deleteIndex);
        }

        // The second pass scans the list after the removal. In the example above, G3 is left with
        // no children, so the row at index 3 is removed.
        for (int i = 0, size = getData().size(); i < size; i++) {
            ScanItem si = getData().get(i);
            if (si instanceof ItemGroup) {
                ItemGroup group = (ItemGroup) si;
                // A group with a null child list is not treated as empty.
                boolean empty = group.getChildren() != null && group.getChildren().isEmpty();
                if (empty) {
                    getData().remove(i);
                    notifyItemRemoved(i);
                    // The scan stops after one removal, since later indices have shifted and size
                    // is stale.
                    break;
                }
            }
        }
    }
}
