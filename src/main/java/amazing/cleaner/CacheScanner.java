/*
 * Scans device storage for reclaimable cache and leftover files and delivers the findings to a
 * ScanListener as Section objects, one per category. startScan reads the app entity list from the
 * database, adds an external-storage copy of each entry, and hands the list to runScanTasks.
 * runScanTasks merges five Observables: residual files, system junk, package directories, app
 * caches and uninstalled-app caches. Each one walks its own source, bumps the shared
 * progressCount, posts progress and found paths to the main thread through mainHandler, and emits
 * one Section, filled or empty. createResultObservable gathers those sections in a shared list
 * and, once five have arrived, sorts, stores and reports them.
 */
package amazing.cleaner;

import amazing.codec.ByteStrings;
import io.reactivex.disposables.Disposable;
import amazing.entity.EntityItem;
import amazing.shared.KvStore;
import amazing.scan.ScanListener;
import amazing.model.Caption;
import amazing.model.IconCaption;
import amazing.model.Item;
import amazing.model.Section;
import amazing.model.Selectable;
import amazing.model.SimpleFolder;
import amazing.model.TagGroup;
import amazing.model.Toggle;
import amazing.model.ToggleItem;
import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import amazing.model.ScanItem;
import amazing.scanner.BaseScanner;
import amazing.id.ExternalStorageScanner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import amazing.storage.AppListBuilder;
import amazing.storage.StorageHelper;
import amazing.store.CachePathStore;
import amazing.store.ScanResultStore;
import amazing.store.StorageStats;
import amazing.cache.StringTable;
import amazing.util.BrandUtils;
import amazing.util.PackageChecker;
import amazing.util.RxUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.v.junk.R;
import com.v.junk.bean.cachepaths.AppCachePath;
import com.v.junk.bean.cachepaths.CachePath;
import com.v.junk.database.db.ExpressDatabase;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Instances are made only through Builder. The scanning flag makes startScan ignore calls while a
 * scan is running; it is cleared by the result subscriber or when the database query fails.
 */
public class CacheScanner {

    /**
     * Root built from getAbsolutePath() plus a decoded suffix. It is computed once, when the class
     * loads, and getAbsoluteRoot derives the internal and external variants from it.
     */
    private static final String absoluteRootPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + ByteStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Same root built from the File's string form (its path, not its absolute path) plus a decoded
     * suffix. getRootPath derives its variants from this value.
     */
    private static final String rootPath = Environment.getExternalStorageDirectory()
            + ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Progress counter shared by the scan Observables, which can run on different threads. It is
     * atomic so concurrent increments are not lost. Each item a scanner visits adds exactly one,
     * to match the progressTotal computed in runScanTasks.
     */
    private final AtomicInteger progressCount = new AtomicInteger();
    private final Context context;
    /**
     * True from startScan until the merged result is delivered or an error arrives. While it is
     * set, further startScan calls return at once.
     */
    private boolean scanning;
    /**
     * Number of sections that have reached createResultObservable in the current run. runScanTasks
     * resets it, and the result is emitted only when it reaches five.
     */
    private int completedTasks;
    /**
     * Bound to the main looper so that every ScanListener callback runs on the UI thread,
     * whichever thread found the data.
     */
    private final Handler mainHandler;
    private final ScanListener listener;
    /**
     * File-name patterns used by scanDirectories and scanTreeDocuments. Each maps a matching name
     * to one string resource label.
     */
    private final Pattern labelDPattern;
    private final Pattern labelAPattern;
    private final Pattern labelJPattern;
    private final Pattern labelIPattern;
    private final Pattern labelNPattern;
    private final Pattern labelHPattern;
    private final Pattern labelGPattern;
    private final Pattern labelLPattern;

    /**
     * Only Builder calls this. It copies the context and listener, zeroes both counters, and
     * compiles the name patterns once per scanner so that the recursive scans can reuse them.
     */
    private CacheScanner(Builder builder) {
        completedTasks = 0;
        progressCount.set(0);
        this.context = builder.context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.listener = builder.listener;
        // Flag 2 is Pattern.CASE_INSENSITIVE, so every label pattern matches file names regardless
        // of letter case.
        this.labelDPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelAPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelJPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelIPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelNPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelHPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelGPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
        this.labelLPattern = Pattern.compile(
                ByteStrings.decode(new byte[]{}, new byte[]{}), 2);
    }

    /**
     * create package dirs scanner
     *
     * @param progressTotal total number of progress steps
     */
    @NonNull
    private Observable<Section<Caption>> createPackageObservable(
            final int progressTotal) {
        // Builds the package-directory section (sort order argument 3). The list and section are
        // created once, outside the subscribe lambda, so the scan fills this same pair when the
        // Observable is subscribed.
        final  List<Caption> packageList = new ArrayList<>();
        final Section<Caption> section = new Section<>(3);
        // Map from a path relative to absoluteRootPath to the display name shown for it. Every key
        // counts as one progress step.
        final HashMap<String, String> map = StringTable.getCache();
        Observable<Section<Caption>> observable = Observable.create(emitter -> {
            for (String key : map.keySet()) {
                // Incremented before the size is measured, so the progress reported for the first
                // key is 1/progressTotal rather than zero.
                progressCount.incrementAndGet();
                String absolutePath = absoluteRootPath + key;
                File scanFile = new File(absolutePath);
                // listFiles() returns null for a missing path or a plain file, and calculateSize
                // turns that into 0. Such entries therefore report size 0 and are not added.
                long totalSize = calculateSize(scanFile.listFiles());

                if (listener != null) {
                    // Progress and size are copied into finals before posting. The runnable then
                    // reports the values seen on the scan thread, not whatever progressCount holds
                    // once the main thread gets to it.
                    final int currentProgress = progressCount.get();
                    final long size = totalSize;
                    mainHandler.post(() -> reportPackageProgress(currentProgress, progressTotal, absolutePath, size));
                }
                // Only existing paths with a non-zero content size become captions. Each one
                // starts selected, so it is included in the selected total by default.
                if (scanFile.exists() && totalSize > 0) {
                    final Caption caption = new Caption();
                    caption.setName(map.get(key));
                    caption.setSelected(true);
                    caption.setText(absolutePath);

                    // For a directory the size is measured again from its children. Otherwise the
                    // file's own length is used.
                    if (scanFile.isDirectory()) {
                        caption.setSize(calculateSize(scanFile.listFiles()));
                    } else {
                        caption.setSize(scanFile.length());
                    }
                    packageList.add(caption);
                }

            }

            //sort
            Collections.sort(packageList, new Comparator<Caption>() {
                @Override
                public int compare(Caption o1, Caption o2) {
                    // Orders by size, largest first. The subtraction is done in BigDecimal so that
                    // two long sizes can never overflow. For sizes 10 and 30 the result is 30 − 10
                    // = 20 > 0, so the 10-byte caption sorts after the 30-byte one.
                    BigDecimal bigDecimal1 = BigDecimal.valueOf(o1.getSize());
                    BigDecimal bigDecimal2 = BigDecimal.valueOf(o2.getSize());
                    return bigDecimal2.subtract(bigDecimal1).compareTo(BigDecimal.ZERO);
                }
            });

            // An empty list leaves the section without items or title. It is still emitted below,
            // because createResultObservable needs one section from each task to reach its count
            // of five.
            if (packageList.size() > 0) {
                section.setItems(packageList);
                section.setTitle(StringUtils.getString(R.string.a));
                section.setExpanded(false);
                section.setSelected(true);
            }

            // One onNext followed by onComplete is the contract every scan task keeps with
            // runScanTasks.
            emitter.onNext(section);
            emitter.onComplete();
        });

        // The directory walk runs on the io scheduler, and downstream delivery is moved to the
        // main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void reportPackageProgress(
            final int currentProgress,
            final int progressTotal,
            final String path,
            long size) {
        // Runs on the main thread and reports both the percentage and the path just measured, even
        // when its size is 0.
        listener.onProgress(percent(currentProgress, progressTotal));
        listener.onPathFound(path, size);
    }

    /**
     * create residual file scanner
     */
    @NonNull
    private Observable<Section<Toggle>> createResidualObservable(
            final List<EntityItem> entities,
            final int progressTotal) {
        // Builds the residual-file section (sort order argument 2). Each entity that yields at
        // least one non-empty group becomes a Toggle holding those groups as children.
        final List<Toggle> toggles = new ArrayList<>();
        final Section<Toggle> section = new Section<>(2);
        Observable<Section<Toggle>> observable = Observable.create(emitter -> {
            for (final EntityItem entityItem : entities) {
                progressCount.incrementAndGet();
                if (listener != null) {
                    // Unlike the package scan, this reads progressCount when the runnable runs on
                    // the main thread. The percentage can therefore be ahead of the item that
                    // posted it.
                    mainHandler.post(() -> publishAppProgress(progressTotal));
                }

                String name = entityItem.getName();
                List<TagGroup> groups = new ArrayList<>();

                // Known cache paths stored for this package are measured first, and each non-empty
                // one is appended to groups.
                if (CachePathStore.getInstance().contains(entityItem.getPackageName())) {
                    scanPathArrays(groups, CachePathStore.getInstance().getPaths(entityItem.getPackageName()), entityItem.isExternal());
                }

                // The stored flag defaults to true. While it is true, it is cleared and the
                // directory identification is skipped for the current entity only. Once it is
                // false, every later entity whose package name differs from the two decoded names
                // goes through the path-based scan.
                if (KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
                    KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), false);
                } else if (!ByteStrings.decode(new byte[]{}, new byte[]{}).equals(entityItem.getPackageName())
                        && !ByteStrings.decode(new byte[]{}, new byte[]{}).equals(entityItem.getPackageName())) {
                    //identify by file path
                    List<TagGroup> scanGroups = null;
                    String absolutePath = getRootPath(entityItem.isExternal()) + entityItem.getPackageName();
                    // Under scoped storage, paths containing a decoded marker are read through the
                    // Storage Access Framework tree URI. Other paths are listed directly with
                    // File.
                    if (StorageHelper.isScopedStorage() && absolutePath.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        scanGroups = scanTreeDocuments(StorageHelper.toTreeUri(absolutePath), absolutePath, entityItem.getPackageName(), entityItem.isExternal());
                    } else {
                        scanGroups = scanDirectories(new File(absolutePath).listFiles(), entityItem.getPackageName(), entityItem.isExternal());
                    }

                    // Both scanners return null when the location cannot be read. In that case
                    // nothing is added and the entity falls back on the known-path groups alone.
                    if (scanGroups != null) {
                        groups.addAll(scanGroups);
                    }
                }

                if (groups.size() > 0) {
                    // Groups are sorted largest first, with the same overflow-free BigDecimal
                    // comparison used elsewhere.
                    Collections.sort(groups, (o1, o2) -> {
                        BigDecimal bigDecimal1 = BigDecimal.valueOf(o1.getSize());
                        BigDecimal bigDecimal2 = BigDecimal.valueOf(o2.getSize());
                        return bigDecimal2.subtract(bigDecimal1).compareTo(BigDecimal.ZERO);
                    });

                    // The package name serves as the icon key. The entity's display name is kept,
                    // so an external twin shows the suffix that startScan appended.
                    Toggle toggle = new Toggle();
                    toggle.setIconName(entityItem.getPackageName());
                    toggle.setSelected(true);
                    toggle.setName(name);
                    toggle.setChildren(groups);
                    toggles.add(toggle);
                }

            }

            // Toggles are ordered by Toggle.getSize(), descending, after all entities have been
            // visited.
            Collections.sort(toggles, (o1, o2) -> {
                BigDecimal bigDecimal1 = BigDecimal.valueOf(o1.getSize());
                BigDecimal bigDecimal2 = BigDecimal.valueOf(o2.getSize());
                return bigDecimal2.subtract(bigDecimal1).compareTo(BigDecimal.ZERO);
            });

            if (toggles.size() > 0) {
                section.setItems(toggles);
                section.setTitle(StringUtils.getString(R.string.c));
                section.setExpanded(false);
                section.setSelected(true);
            }

            // The section is emitted even when it has no items, so that the result counter still
            // advances.
            emitter.onNext(section);
            emitter.onComplete();
        });

        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * create uninstalled app cache scanner
     */
    @NonNull
    private Observable<Section<ToggleItem>> createUninstalledObservable(List<AppCachePath> paths, final int progressTotal) {
        // Builds the uninstalled-app section (sort order argument 5). This Observable has no
        // subscribeOn or observeOn of its own, so it runs on whatever thread subscribes to it.
        final List<ToggleItem> items = new ArrayList<>();
        final Section<ToggleItem> section = new Section<>(5);
        return Observable.create(emitter -> {
            for (int i = 0; i < paths.size(); i++) {
                progressCount.incrementAndGet();
                if (listener != null) {
                    mainHandler.post(() -> publishAppProgress(progressTotal));
                }
                // Only apps that PackageChecker reports as not installed are scanned. Installed
                // apps still count one progress step each.
                boolean isPackageInstalled = PackageChecker.isPackageInstalled(paths.get(i).getPkgName());
                ToggleItem toggleItem = new ToggleItem();
                toggleItem.setName(paths.get(i).getAppName());
                if (!isPackageInstalled) {
                    // An app is listed only if at least one of its cache path groups has a
                    // non-zero size.
                    List<TagGroup> groups = scanCachePaths(paths.get(i).getPaths(), items);
                    if (groups.size() > 0) {
                        toggleItem.setChildren(groups);
                        toggleItem.setSelected(true);
                        items.add(toggleItem);
                    }
                }
            }

            if (items.size() > 0) {
                section.setItems(items);
                section.setTitle(context.getString(R.string.k));
                section.setExpanded(false);
                section.setSelected(true);
            }

            emitter.onNext(section);
            emitter.onComplete();
        });
    }

    private void publishAppProgress(
           final int progressTotal) {
        // Called on the main thread with the counter's current value.
        listener.onProgress(percent(progressCount.get(), progressTotal));
    }

    private int percent(int count, int total) {
        // Converts a step count to a whole percentage, truncating toward zero. For example, 3 of
        // 12 gives 3/12 × 100 = 25. Every caller runs inside a loop that contributes to total, so
        // total is at least 1 here.
        return (int) ((float) count * 1.0f / total * 100f);
    }

    /**
     * create app cache
     */
    @NonNull
    private Observable<Section<SimpleFolder>> createAppObservable(final List<EntityItem> entities,
                                                                final int progressTotal) {
        final List<SimpleFolder> folderList = new ArrayList<>();
        final Section<SimpleFolder> section = new Section<>(1);
        // Builds the app-cache section (sort order argument 1). The scan itself runs in
        // scanAppCaches on the io scheduler, and its results are delivered on the main thread.
        return Observable.<Section<SimpleFolder>>create(emitter -> scanAppCaches(entities, progressTotal, folderList, section, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void reportAppCache(
           final int currentProgress,
           final int progressTotal,
           final EntityItem entityItem,
            long size) {
        listener.onProgress(percent(currentProgress, progressTotal));
        // The path reported here is the same root + package + decoded suffix that scanAppCaches
        // measured for this entity.
        listener.onPathFound(getRootPath(entityItem.isExternal())
                + entityItem.getPackageName()
                + ByteStrings.decode(new byte[]{}, new byte[]{}), size);
    }

    private void scanAppCaches(
        List<EntityItem> allItems,
        int progressTotal,
        List<SimpleFolder> itemList,
        Section s,
        Emitter<Section<SimpleFolder>> emitter) throws Exception {
        // Measures one cache directory per entity, using the internal or external root according
        // to the entity's flag. Entities doubled by startScan are therefore measured once on each
        // root.
        for (final EntityItem entityItem : allItems) {
            progressCount.incrementAndGet();
            File scanFile = new File(getRootPath(entityItem.isExternal()) + entityItem.getPackageName()
                    + ByteStrings.decode(new byte[]{}, new byte[]{})
            );
            long totalSize = calculateSize(scanFile.listFiles());
            if (listener != null) {
                final int currentProgress = progressCount.get();
                final long size = totalSize;
                // Progress is snapshotted before posting, as in the package scan, so each report
                // carries the count from the moment of measurement.
                mainHandler.post(() -> reportAppCache(currentProgress, progressTotal, entityItem, size));
            }
            // Only non-empty caches become folders. Every folder starts selected, and its size is
            // the recursive byte total.
            if (totalSize > 0) {
                SimpleFolder folder = new SimpleFolder();
                folder.setIconName(entityItem.getPackageName());
                folder.setSelected(true);
                folder.setName(entityItem.getName());
                folder.setSize(totalSize);
                itemList.add(folder);
            }

        }


        Collections.sort(itemList, new Comparator<SimpleFolder>() {
            @Override
            public int compare(SimpleFolder o1, SimpleFolder o2) {
                BigDecimal bigDecimal1 = BigDecimal.valueOf(o1.getSize());
                BigDecimal bigDecimal2 = BigDecimal.valueOf(o2.getSize());
                return bigDecimal2.subtract(bigDecimal1).compareTo(BigDecimal.ZERO);
            }
        });

        if (itemList.size() > 0) {
            s.setItems(itemList);
            s.setTitle(StringUtils.getString(R.string.m));
            s.setExpanded(false);
            s.setSelected(true);
        }


        // Emitted even when empty, so that the result counter reaches five.
        emitter.onNext(s);
        emitter.onComplete();
    }

    /**
     * create system junk
     */
    @NonNull
    private Observable<Section<IconCaption>> createSystemObservable() {
        // Builds the system-junk section (sort order argument 4). Completion depends on the
        // external scanner calling back onScanFinished.
        final Section<IconCaption> section = new Section<>(4);
        final List<IconCaption> listCaption = new ArrayList<>();
        return Observable.<Section<IconCaption>>create(emitter -> scanSystemJunk(listCaption, section, emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void scanSystemJunk(
            final List<IconCaption> listCaption,
            final Section<IconCaption> section,
            Emitter<Section<IconCaption>> emitter) throws Exception {
        // The section is emitted from the callback, not from this method. If onScanFinished never
        // fires, this task never reports and no combined result is produced.
        BaseScanner scanner = new ExternalStorageScanner(com.blankj.utilcode.util.Utils.getApp());
        scanner.setCallback(new BaseScanner.Callback() {

            private void notifyListener(
                    String path,
                    long size) {
                listener.onPathFound(path, size);
            }

            @Override
            public void onPathFound(int scannerType, String path,
                                    int level, int count, long size) {
                if (listener != null) {
                    // Found paths are forwarded to the listener on the main thread. This callback
                    // adds no progress step, because progressTotal does not count system junk.
                    mainHandler.post(() -> notifyListener(path, size));
                }
            }

            @Override
            public void onScanFinished(List<ScanItem> itemList) {
                // The raw scan items are stored in ScanResultStore before being turned into
                // captions.
                ScanResultStore.getInstance().save(itemList);

                // Each app item built from the scan items becomes one IconCaption, keyed by
                // package name for its icon and selected by default.
                List<Item> appItems = AppListBuilder.INSTANCE.buildAppList(itemList);
                if (appItems.size() > 0) {
                    for (Item appItem : appItems) {
                        IconCaption caption = new IconCaption();
                        caption.setApkPath(appItem.getApkPath());
                        caption.setName(appItem.getLabel());
                        caption.setSize(appItem.getTimestamp());
                        caption.setIconName(appItem.getPackageName());
                        caption.setSelected(true);
                        listCaption.add(caption);
                    }
                }

                // Captions are sorted descending by getSize(), using the BigDecimal comparison in
                // compareItems.
                Collections.sort(listCaption,(p1, p2)-> compareItems(p1,p2));

                if (listCaption.size() > 0) {
                    section.setItems(listCaption);
                    section.setExpanded(false);
                    section.setSelected(true);
                    section.setTitle(StringUtils.getString(R.string.b));
                }
                // Emitted from the scanner's callback thread. observeOn in createSystemObservable
                // moves delivery to the main thread.
                emitter.onNext(section);
                emitter.onComplete();
            }

            private int compareItems(IconCaption p1, IconCaption p2) {
                BigDecimal bigDecimal1 = BigDecimal.valueOf(p1.getSize());
                BigDecimal bigDecimal2 = BigDecimal.valueOf(p2.getSize());
                return bigDecimal2.subtract(bigDecimal1).compareTo(BigDecimal.ZERO);
            }

        });
        // Starts the scan; results arrive only through the callback above.
        scanner.start();
    }

    /**
     * run all scan tasks
     */
    private void runScanTasks(List<EntityItem> entities) {
        // Runs the five scans for one pass. The paths list and the map are read here so that
        // progressTotal can be sized before any scan starts.
        List<AppCachePath> paths = CachePathStore.getInstance().getAll();
        final HashMap<String, String> cacheMap = StringTable.getCache();
        completedTasks = 0;
        // Entities are visited twice (residual and app-cache scans), while map keys and cache
        // paths are each visited once. For example, 4 entities, 3 map keys and 2 paths give 4 × 2
        // + 3 + 2 = 13 steps.
        int progressTotal = entities.size() * 2 + cacheMap.size() + paths.size();
        // Synchronized because sections can be added from more than one thread as the merged
        // sources emit.
        final List<Selectable> resultList = Collections.synchronizedList(new ArrayList<Selectable>());
        // Exactly five sources are merged here, and that count must stay equal to the threshold in
        // createResultObservable. flatMap subscribes one result Observable per section, and only
        // the subscription that sees the fifth section emits the sorted list.
        Observable.mergeArray(
                createResidualObservable(entities, progressTotal),
                createSystemObservable(),
                createPackageObservable(progressTotal),
                createAppObservable(entities, progressTotal),
                createUninstalledObservable(paths, progressTotal))
                .flatMap(section -> createResultObservable(resultList, section))
                .compose(RxUtils.ioToMainTransformer())
                .subscribe(new Observer<List<Selectable>>() {
                    // Kept so the subscription can be disposed once the single combined result has
                    // been handled.
                    Disposable disposable;

                    @Override
                    public void onComplete() {
                        // Disposes the whole chain. The inner result Observables never complete on
                        // their own, so this is what ends the subscription.
                        scanning = false;
                        disposable.dispose();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Clears the flag so that a later startScan can retry. The listener is not
                        // told of the failure.
                        scanning = false;
                    }

                    @Override
                    public void onNext(@NonNull List<Selectable> selectables) {
                        // The combined list arrives once. After reporting it, onComplete is called
                        // directly to tear down the chain.
                        scanning = false;
                        if (listener != null) {
                            listener.onScanFinished(selectables);
                        }
                        onComplete();
                    }
                });
    }

    /**
     * create result observable
     */
    @NonNull
    private ObservableSource<List<Selectable>> createResultObservable(
            final List<Selectable> resultList,
            final Section<?> section) {
        // Each subscription counts one finished task and keeps the section only if something in it
        // is selected. Emission happens at most once per run, when the count reaches five, and
        // completion is never signalled from here.
        return new Observable<List<Selectable>>() {
            @Override
            protected void subscribeActual(Observer<? super List<Selectable>> s) {
                // Plain increment of a field shared with runScanTasks, which resets it to zero at
                // the start of each run.
                completedTasks++;
                // Sections with nothing selected, including the empty ones emitted by tasks that
                // found nothing, are dropped from the result list but still counted.
                if (section.getSelectedSize() > 0) {
                    resultList.add(section);
                }
                // the result is emitted once all five scan tasks have reported
                if (completedTasks >= 5) {
                    // Sections are ordered by their sort order, ascending. Any pair that is not
                    // two Sections compares equal and keeps its relative position.
                    Collections.sort(resultList, new Comparator<Selectable>() {
                        @Override
                        public int compare(Selectable o1, Selectable o2) {
                            if (o1 instanceof Section && o2 instanceof Section) {
                                return ((Section) o1).getSortOrder() - ((Section) o2).getSortOrder();
                            }
                            return 0;
                        }

                    });

                    // The combined list is stored in StorageStats, which is what hasCache
                    // consults.
                    StorageStats.getInstance().save(resultList);
                    // The shared list itself is emitted.
                    s.onNext(resultList);
                }
            }
        };
    }

    /**
     * scan file structure
     */
    private List<TagGroup> scanDirectories(File[] folderFile,
                                           String parent,
                                           boolean isExternal) {
        // listFiles() returns null when the directory is missing or unreadable. The caller
        // receives null in that case, not an empty list.
        if (folderFile == null) {
            return null;
        }
        List<TagGroup> groupList = new ArrayList<>();
        for (File file : folderFile) {
             // Plain files are skipped, as is the one directory equal to root + parent + a decoded
             // suffix, so that the path measured separately is not counted twice.
             if (file.exists() && file.isDirectory() && !(getRootPath(isExternal) + parent
                     + ByteStrings.decode(new byte[]{}, new byte[]{})).equals(file.getAbsolutePath())) {
                // The size is measured before the name is known, because a directory matched by
                // any pattern is listed as a whole.
                long totalSize = calculateSize(file.listFiles());
                TagGroup subGroup = new TagGroup();
                List<String> tags = new ArrayList<>();
                tags.add(file.getAbsolutePath());
                subGroup.setTags(tags);
                subGroup.setSize(totalSize);
                subGroup.setSelected(true);
                // The name patterns are tried in a fixed order and the first match names the
                // group. Reordering them changes the label a directory receives when more than one
                // pattern matches.
                if (labelAPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(StringUtils.getString(R.string.a));
                } else if (labelJPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.j));
                } else if (labelIPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.i));
                } else if (labelNPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.n));
                } else if (labelHPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.h));
                } else if (labelGPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.g));
                } else if (labelLPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.l));
                } else if (file.getAbsolutePath().contains(
                        ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    subGroup.setName(context.getString(R.string.f));
                } else if (labelDPattern.matcher(file.getName()).matches()) {
                    subGroup.setName(context.getString(R.string.d));
                } else {
                    // An unmatched directory is not listed itself. Its subdirectories are searched
                    // with the same rules, and their groups are added flat to this level's list,
                    // so the group stays unnamed and is skipped below.
                    List<TagGroup> childGroups = scanDirectories(file.listFiles(), parent,isExternal);
                    if (childGroups != null && childGroups.size() > 0) {
                        groupList.addAll(childGroups);
                    }
                }
                // Only groups that have both bytes and a label are kept and reported.
                if (subGroup.getSize() > 0 && !TextUtils.isEmpty(subGroup.getName())) {
                    groupList.add(subGroup);
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onPathFound(file.getAbsolutePath(), totalSize);
                            }
                        });

                    }
                }

            }
        }
        return groupList;
    }

    /**
     * scan file structure
     * Use SAF to get external
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("Range")
    private List<TagGroup> scanTreeDocuments(Uri treeUri,
                                             final String absoluteFilePath,
                                             String parent,
                                             boolean isExternal) {
        // A null tree URI means the path could not be mapped. The caller treats null as "nothing
        // found".
        if (treeUri == null) {
            return null;
        }
        // The path is also checked on the file system before the content resolver is queried.
        if (!FileUtils.isFileExists(absoluteFilePath)) {
            return null;
        }

        List<TagGroup> list = new ArrayList<>();
        // The excluded subtree returns an empty list, so recursion stops there without a query.
        if (treeUri.equals(StorageHelper.getDocumentFile(context,
                getRootPath(isExternal) + parent + ByteStrings.decode(new byte[]{}, new byte[]{})).getUri())) {
            return list;
        }
        // The query returns one row per child document of the tree URI. The cursor is closed in
        // the finally block below.
        Cursor c = context.getContentResolver().query(treeUri, new String[]{}, null, null);
        try {
            // Columns are read by decoded names. getColumnIndex returns -1 for a column that is
            // not present, and the getter calls then throw, which the catch below absorbs.
            while (c != null && c.moveToNext()) {
                String fileName = c.getString(c.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                long fileSize = c.getLong(c.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                String documentType = c.getString(c.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                String id = c.getString(c.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                // The document id is split on a decoded separator, and part [1] is appended to the
                // absolute root to rebuild a file-system path. An id without that separator throws
                // and ends the scan with the items gathered so far.
                String filePath = getAbsoluteRoot(isExternal) + id.split(ByteStrings.decode(new byte[]{}, new byte[]{}))[1];
                // Rows whose type equals a decoded value are descended into through their
                // child-documents URI. The rebuilt path is passed down as the new parent for the
                // exclusion check.
                if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(documentType)) {
                    // 递归扫描
                    List<TagGroup> childrenList = scanTreeDocuments(DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, id), absoluteFilePath, filePath, isExternal);
                    list.addAll(childrenList);
                } else {
                    TagGroup tagGroup = new TagGroup();
                    List<String> tags = new ArrayList<>();
                    tags.add(filePath);
                    tagGroup.setTags(tags);
                    tagGroup.setSize(fileSize);
                    tagGroup.setSelected(true);
                    if (labelAPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.a));
                    } else if (labelJPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.j));
                    } else if (labelIPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.i));
                    } else if (labelNPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.n));
                    } else if (labelHPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.h));
                    } else if (labelGPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.g));
                    } else if (labelLPattern.matcher(fileName).matches()) {
                        tagGroup.setName(context.getString(R.string.l));
                    } else if (absoluteFilePath.contains(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                        tagGroup.setName(context.getString(R.string.f));
                    } else {
                        // Unlike scanDirectories, every unmatched file is labelled with the d
                        // string instead of recursing, so any non-empty file here ends up in some
                        // group.
                        tagGroup.setName(context.getString(R.string.d));
                    }

                    if (tagGroup.getSize() > 0 && !TextUtils.isEmpty(tagGroup.getName())) {
                        list.add(tagGroup);
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onPathFound(filePath, fileSize);
                                }
                            });

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while reading rows ends the loop. Groups added before the failure are
            // still returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (c != null) {
                c.close();
            }
        }

        return list;
    }

    /**
     * scan the cache paths of an app that is not installed
     */
    private List<TagGroup> scanCachePaths(List<CachePath> cachePaths, List<ToggleItem> items) {
        // Builds one group per CachePath. Each group's tags list every configured path, whether or
        // not it exists, while its size counts only the paths that exist. The items argument is
        // not read here.
        List<TagGroup> groups = new ArrayList<>();
        if (cachePaths != null) {
            for (CachePath cachePath : cachePaths) {
                List<String> strings = new ArrayList<>();
                String[] pathArr = cachePath.getPathArr();
                long folderSize = 0;
                for (String urlPath : pathArr) {
                    // Uninstalled-app paths are always resolved against the internal root.
                    String absolutePath = getAbsoluteRoot(false) + urlPath;
                    strings.add(absolutePath);
                    File file = new File(absolutePath);
                    if (file.exists()) {
                        // A directory counts its contents plus its own length() value, and a file
                        // counts its length.
                        long size = file.isDirectory() ? calculateSize(file.listFiles()) + file.length() : file.length();
                        folderSize += size;
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onPathFound(file.getAbsolutePath(), size);
                                }
                            });
                        }
                    }
                }
                // Cache paths whose existing files total zero bytes produce no group.
                if (folderSize > 0) {
                    TagGroup tagGroup = new TagGroup();
                    tagGroup.setTags(strings);
                    tagGroup.setSize(folderSize);
                    tagGroup.setSelected(true);
                    tagGroup.setName(cachePath.getCacheName());
                    groups.add(tagGroup);
                }
            }
        }
        return groups;
    }

    /**
     * scan file structure
     */
    private void scanPathArrays(List<TagGroup> publicPaths, List<CachePath> paths, boolean isExternal) {
        // Appends one group per CachePath with a non-zero total to publicPaths, resolving each
        // path against the root chosen by isExternal.
        for (int k = 0; k < paths.size(); k++) {
            List<String> strings = new ArrayList<>();
            long folderSize =0;
            // A CachePath with no path array adds nothing and yields no group.
            if (paths.get(k).getPathArr() != null) {
                for (String urlPath : paths.get(k).getPathArr()) {
                    String absolutePath = getAbsoluteRoot(isExternal) + urlPath;
                    strings.add(absolutePath);
                    File file = new File(absolutePath);
                    if (file.exists()) {
                        // Only directory contents count here. A plain file has no listing and
                        // contributes 0.
                        long size = calculateSize(file.listFiles());
                        folderSize += size;

                        // Only paths with a non-zero size are reported to the listener.
                        if (size > 0 && listener != null) {
                            final long currentSize = size;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onPathFound(file.getAbsolutePath(), currentSize);
                                }

                            });

                        }

                    }
                }

            }
            // Groups are named by the CachePath's cache name and start selected.
            if (folderSize > 0) {
                TagGroup tagGroup = new TagGroup();
                tagGroup.setSelected(true);
                tagGroup.setSize(folderSize);
                tagGroup.setTags(strings);
                tagGroup.setName(paths.get(k).getCacheName());
                publicPaths.add(tagGroup);
            }
        }
    }

    /**
     * Each call makes a fresh Builder, and so a separate scanner when build() is called.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }


    /**
     * Recursive byte total of all regular files below the given entries. Directories themselves
     * add nothing, and a null array gives 0. For example, a directory holding a 100-byte file and
     * a subdirectory with a 50-byte file totals 150.
     */
    private long calculateSize(File[] files) {
        if (files == null)
            return 0;

        long totalSize = 0;
        for (File file : files) {
            if (file.isDirectory()) {
                totalSize += calculateSize(file.listFiles());
            } else {
                totalSize += file.length();
            }
        }
        return totalSize;
    }


    /**
     * For external entries, a decoded segment of rootPath is replaced with a brand-dependent
     * decoded target. Internal entries use rootPath unchanged.
     */
    private String getRootPath(boolean isExternal) {
        String target = BrandUtils.isTargetBrand()
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{});
        return isExternal ? rootPath.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), target) : rootPath;
    }

    /**
     * Same substitution as getRootPath, but applied to the absolute-path root.
     */
    private String getAbsoluteRoot(boolean isExternal) {
        String target = BrandUtils.isTargetBrand()
                ? ByteStrings.decode(new byte[]{}, new byte[]{})
                : ByteStrings.decode(new byte[]{}, new byte[]{});
        return isExternal ? absoluteRootPath.replace(ByteStrings.decode(new byte[]{}, new byte[]{}),
                target) : absoluteRootPath;
    }

    /*
     ----------------------
     ----PUBLIC BUILDERS----
     ----------------------
     */

    public static class Builder {
        private final Context context;
        private ScanListener listener;
        /**
         * build() caches the scanner in this field, so repeated build() calls on one Builder
         * return the same instance.
         */
        private CacheScanner instance;

        public Builder(
                final Context context) {
            this.context = context;
        }

        public Builder setListener(ScanListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A listener set after the first build() call has no effect on the cached scanner.
         */
        public CacheScanner build() {
            if (instance == null) {
                instance = new CacheScanner(this);
            }
            return instance;
        }

    }

    /*
    -------------------
    ----PUBLIC APIS----
    -------------------
     */

    public boolean hasCache() {
        // Reports whatever StorageStats holds, which createResultObservable writes at the end of
        // each completed scan.
        return StorageStats.getInstance().hasCache();
    }

    /**
     * start scan cache
     *
     */
    public void startScan() {
        // Guards against overlapping scans, because the counters and result list are per-run state
        // on a single instance.
        if (scanning) {
            return;
        } else {
            scanning = true;
        }

        // The entity list is read from the database on the main thread. Only its first emission is
        // used, because onNext disposes the subscription.
        ExpressDatabase
                .getInstance(context)
                .getDao()
                .observeAll()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<EntityItem>>() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable s) {
                        this.disposable = s;
                    }

                    @Override
                    public void onNext(List<EntityItem> entityItems) {
                        // The list is copied so that external twins can be appended without
                        // changing the list the database delivered.
                        List<EntityItem> sumCacheItems = new ArrayList<>(entityItems);
                        for (EntityItem entity : entityItems) {
                            EntityItem externalItem = new EntityItem();
                            externalItem.setExternal(true);
                            externalItem.setPackageName(entity.getPackageName());
                            // Each twin has the same package name and is flagged external, and its
                            // name is suffixed with the e string. The root helpers then resolve it
                            // against the external root.
                            externalItem.setName(entity.getName() + StringUtils.getString(R.string.e));
                            externalItem.setSize(entity.getSize());
                            sumCacheItems.add(externalItem);
                        }
                        // Starts the five scans with the doubled list. With n entities,
                        // progressTotal counts 4n entity steps.
                        runScanTasks(sumCacheItems);

                        // Ends the database subscription after one list, so that later database
                        // changes do not start another scan.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Clears the flag so that a later startScan can run again after a database
                        // failure.
                        scanning = false;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }

                });
    }
}
