/*
 * Finds package archives on external storage and collects them into one ScanResult. collectFiles
 * builds a duplicate-free list of candidate paths from fixed relative folders and from subfolders
 * of each child of a base directory, walks each existing candidate with scanFiles, then adds
 * archives found by a MediaStore query in scanApkFiles. Under scoped storage, child folders come
 * from DocumentFile lookups and matching paths are walked through the document provider instead of
 * java.io.File. Each found file is added checked and passed to report with code 16, and the result
 * reaches the caller's list only when it holds items.
 */
package amazing.id;

import amazing.codec.ByteStrings;
import amazing.app.AppContext;
import amazing.result.ScanResult;
import amazing.storage.StorageHelper;
import amazing.model.FileItem;
import amazing.model.ScanItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExternalStorageScanner extends AsyncScanner {

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Compared with each document's MIME type in scanDocumentTree to decide which documents are
     * added.
     */
    private static final String mimeType = ByteStrings.decode(new byte[]{}, new byte[]{});

    /**
     * Computed once at class load from the external storage directory plus a fixed suffix; every
     * candidate path, and each path rebuilt from a document id, starts with it.
     */
    private static final String storageRoot =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    + ByteStrings.decode(new byte[]{}, new byte[]{});


    private final Context context;

    public ExternalStorageScanner(Context context) {
        super(context, 0);
        this.context = context;
    }

    /**
     * The linear contains check keeps candidates unique, so a folder produced by both the fixed
     * list and the child lookups is walked once.
     */
    private void addUnique(List<String> result, String str) {
        if (!result.contains(str)) {
            result.add(str);
        }
    }

    private Cursor queryMediaFiles() {
        // Queries the MediaStore Files collection with a fixed selection and sort order;
        // scanApkFiles reads column 0 as a path and column 1 as a size, and handles a null cursor.
        return Utils.getApp().getContentResolver().query(
                MediaStore.Files.getContentUri(ByteStrings.decode(new byte[]{},
                        new byte[]{})),
                new String[]{},
                ByteStrings.decode(new byte[]{},
                         new byte[]{}),
                null,
                ByteStrings.decode(new byte[]{},
                        new byte[]{})
        );
    }

    // Collects four document folders below every child directory.
    private List<DocumentFile> listChildDirs(DocumentFile documentFile) {
        DocumentFile[] documentFiles = documentFile.listFiles();
        List<DocumentFile> documentFiles1 = new ArrayList<>();
        if (documentFiles.length > 0) {
            for (DocumentFile file : documentFiles) {
                if (file.isDirectory()) {
                    // Each lookup joins storageRoot, a fixed segment, the child's name and a fixed
                    // suffix; all four results are added unchecked, so collectFiles converts each
                    // one's Uri path back to a full path.
                    DocumentFile documentFile1 = StorageHelper.getDocumentFile(context,
                            storageRoot
                                    + ByteStrings.decode(new byte[]{},
                                    new byte[]{}) + file.getName()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    DocumentFile documentFile2 = StorageHelper.getDocumentFile(context,
                            storageRoot
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) +
                                    file.getName()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    DocumentFile documentFile3 = StorageHelper.getDocumentFile(context,
                            storageRoot
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}) +
                                    file.getName()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    DocumentFile documentFile4 = StorageHelper.getDocumentFile(context,
                            storageRoot
                                    + ByteStrings.decode(new byte[]{}, new byte[]{})
                                    + file.getName()
                                    + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    documentFiles1.add(documentFile1);
                    documentFiles1.add(documentFile2);
                    documentFiles1.add(documentFile3);
                    documentFiles1.add(documentFile4);
                }
            }
        }
        return documentFiles1;
    }

    private void scanApkFiles(ScanResult result) {
        Cursor cursor = queryMediaFiles();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                // Rows whose file does not parse as a package archive yield null and are skipped.
                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    final ApplicationInfo appInfo = packageInfo.applicationInfo;
                    // Pointing both source directories at the archive lets loadLabel read the
                    // label from the uninstalled archive's own resources.
                    appInfo.sourceDir = path;
                    appInfo.publicSourceDir = path;

                    FileItem fileItem = new FileItem();
                    fileItem.setName(appInfo.loadLabel(packageManager).toString());
                    fileItem.setChecked(true);
                    fileItem.setPath(path);

                    report(16, path, 0, 0, size);
                    result.add(fileItem);
                }
            }
            cursor.close();
        }
    }

    /**
     * Under scoped storage, paths containing a fixed segment are read through scanDocumentTree via
     * a tree Uri; otherwise directories recurse and regular files whose name ends with a fixed
     * suffix are added checked and reported with their length.
     */
    private void scanFiles(ScanResult result, File file) {
        if(StorageHelper.isScopedStorage() &&
                file.getAbsolutePath().contains(ByteStrings.decode(new byte[]{},
                new byte[]{}))){
            scanDocumentTree(result, StorageHelper.toTreeUri(file.getAbsolutePath()));
        }
        else {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null for unreadable directories or on I/O errors; such
                // directories are skipped.
                if (files != null) {
                    for (File file1 : files) {
                        scanFiles(result, file1);
                    }
                }
            } else if (file.isFile() && file.getName().endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                FileItem fileItem = new FileItem();
                fileItem.setName(file.getName());
                fileItem.setChecked(true);
                fileItem.setPath(file.getAbsolutePath());
                result.add(fileItem);
                report(16, file.getAbsolutePath(), 0, 0, file.length());
            }
        }
    }

    @SuppressLint("Range")
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void scanDocumentTree(ScanResult result, Uri uri) {
        // Lists the direct children of uri's document within the same tree; columns are looked up
        // by name into name, size, type and docId.
        Uri _uri = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                DocumentsContract.getDocumentId(uri));
        Cursor cursor = context.getContentResolver().query(_uri, new String[]{}, null, null);
        if(cursor != null){
            while (cursor.moveToNext()){
                String name = cursor.getString(
                        cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                long size = cursor.getLong(
                        cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                String type = cursor.getString(
                        cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                String docId = cursor.getString(
                        cursor.getColumnIndex(ByteStrings.decode(new byte[]{}, new byte[]{})));
                // The document id is split on a fixed separator and its second part appended to
                // storageRoot; an id without the separator throws ArrayIndexOutOfBoundsException,
                // which ends the whole scan through the catch in AsyncScanner.scan.
                String path = storageRoot +
                        docId.split(ByteStrings.decode(new byte[]{}, new byte[]{}))[1];
                // Documents matching mimeType are added; directories recurse with a document Uri
                // built on the same tree, and any other type is ignored.
                if(TextUtils.equals(mimeType, type)){
                    FileItem fileItem = new FileItem();
                    fileItem.setName(name);
                    fileItem.setChecked(true);
                    fileItem.setPath(path);
                    result.add(fileItem);
                    report(16, path, 0, 0, size);
                } else if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type)) {
                    scanDocumentTree(result, DocumentsContract.buildDocumentUriUsingTree(uri, docId));
                }
            }
            cursor.close();
        }
    }

    @Override
    protected void collectFiles(List<ScanItem> items) {
        System.currentTimeMillis();
        // Two fixed relative folders become the first candidates, each prefixed with storageRoot.
        List<String> scanDirs = new ArrayList<>();
        scanDirs.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
        scanDirs.add(ByteStrings.decode(new byte[]{}, new byte[]{}));

        List<String> scanFiles = new ArrayList<>();

        for (String dir : scanDirs) {
            scanFiles.add(storageRoot + dir);
        }
        ScanResult scanResult = new ScanResult();

        // Under scoped storage, the four subfolders per child from listChildDirs are turned back
        // into full storage paths from their Uri paths.
        if (StorageHelper.isScopedStorage()) {
            DocumentFile documentFile = StorageHelper.getDocumentFile(context,
                    storageRoot+ ByteStrings.decode(new byte[]{}, new byte[]{}));
            List<DocumentFile> documentFiles = listChildDirs(documentFile);
            for (DocumentFile document : documentFiles) {
                String path = StorageHelper.toFullStoragePath(document.getUri().getPath());
                addUnique(scanFiles, path);
            }
        } else {
            // Without scoped storage, each child of a fixed base directory contributes four
            // subfolder candidates built by appending fixed suffixes to its path.
            File baseDir = new File(storageRoot + ByteStrings.decode(new byte[]{}, new byte[]{}));
            File[] children = baseDir.listFiles();
            if (children != null && children.length > 0) {
                for (File child : children) {
                    // Skips this app's own folder.
                    if (!child.getName().equals(AppContext.get().getPackageName())) {
                        addUnique(scanFiles,
                                child.getAbsolutePath() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        addUnique(scanFiles,
                                child.getAbsolutePath() + ByteStrings.decode(new byte[]{}, new byte[]{}) );
                        addUnique(scanFiles,
                                child.getAbsolutePath() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                        addUnique(scanFiles,
                                child.getAbsolutePath() + ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }

        scanResult.setFinished(true);
        // Candidates are walked in insertion order, and any that do not exist on disk are skipped.
        for (int i = 0; i < scanFiles.size(); i++) {
            File scanFile = new File(scanFiles.get(i));
            if (scanFile.exists()) {
                scanFiles(scanResult, scanFile);
            }
        }

        System.currentTimeMillis();

        // MediaStore hits are added after the file walk into the same ScanResult.
        scanApkFiles(scanResult);

        // An empty result is not added, so a scan that found nothing leaves the caller's list
        // unchanged.
        if (scanResult.getItems().size() > 0) {
            items.add(scanResult);
        }
    }

}
