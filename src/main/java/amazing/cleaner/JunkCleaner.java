/*
 * Gathers file paths from the ticked leaves of a tree of list items and deletes them on a new
 * thread. collect walks sections into folders and folders into tag groups, and it takes paths only
 * from selected leaves. start builds the path list on the caller's thread before the worker
 * begins, so later changes to the items don't reach it. delete resolves each path canonically and
 * skips any it cannot resolve. When a plain delete fails under scoped storage, it falls back to
 * the storage framework.
 */
package amazing.cleaner;

import amazing.model.Caption;
import amazing.model.Folder;
import amazing.model.IconCaption;
import amazing.model.Section;
import amazing.model.Selectable;
import amazing.model.TagGroup;
import amazing.storage.StorageHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the junk that the list shows and the user ticked, off the UI thread.
 * Only paths strictly inside the external storage dir are deleted, never the dir itself.
 */
public class JunkCleaner {

    private final Context context;
    private final List<Selectable> items;

    private JunkCleaner(Builder builder) {
        this.context = builder.context;
        this.items = builder.items;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public void start() {
        final List<String> paths = new ArrayList<>();
        for (Selectable item : items) {
            // Sections and folders with children are never paths themselves, even when selected.
            // Only their descendants count, while a Folder with null children reaches the selected
            // branch like a leaf.
            collect(item, paths);
        }
        // The paths are fixed before the thread starts. Deletion runs in order on that one thread,
        // and start returns at once with no signal when it finishes.
        new Thread(() -> {
            for (String path : paths) {
                delete(path);
            }
        }).start();
    }

    private static void collect(Selectable item, List<String> paths) {
        if (item instanceof Section) {
            List<? extends Folder> folders = ((Section<?>) item).getItems();
            if (folders != null) {
                for (Folder folder : folders) {
                    collect(folder, paths);
                }
            }
        } else if (item instanceof Folder && ((Folder) item).getChildren() != null) {
            for (TagGroup child : ((Folder) item).getChildren()) {
                collect(child, paths);
            }
        } else if (item.isSelected()) {
            if (item instanceof TagGroup && ((TagGroup) item).getTags() != null) {
                paths.addAll(((TagGroup) item).getTags());
            } else if (item instanceof Caption) {
                paths.add(((Caption) item).getText());
            } else if (item instanceof IconCaption) {
                paths.add(((IconCaption) item).getApkPath());
            }
        }
    }

    private void delete(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        try {
            // The trailing separator makes the prefix test exclude the root itself and any sibling
            // whose name only begins like it. For example, with root /storage/emulated/0/, the
            // path /storage/emulated/0 is skipped, and so is /storage/emulated/00/x.
            String root = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator;
            // A canonical path resolves symbolic links and "..", so a path such as root/../x is
            // checked by where it really points.
            if (!file.getCanonicalPath().startsWith(root)) {
                return;
            }
        } catch (IOException e) {
            // If either path cannot be resolved, the file is left alone.
            return;
        }
        // The direct delete always runs first. The storage framework is tried only when that
        // delete failed, the file still exists, and scoped storage is in force.
        if (!deleteFile(file) && file.exists() && StorageHelper.isScopedStorage()) {
            try {
                DocumentFile document = StorageHelper.getDocumentFile(context, path);
                if (document != null) {
                    document.delete();
                }
            } catch (RuntimeException e) {
                // no access through the storage framework
            }
        }
    }

    private static boolean deleteFile(File file) {
        // A symbolic link to a directory is not descended into, so only the link goes and the
        // target's contents stay. listFiles can give null for an unreadable directory, which then
        // gets just the delete attempt.
        File[] children = file.isDirectory() && !Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Returns only whether this file itself was removed. A directory that still holds an
        // undeletable child fails here because it is not empty.
        return file.delete();
    }

    public static class Builder {
        private final Context context;
        private List<Selectable> items = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<Selectable> items) {
            // Copies the list, so later edits to the caller's list don't change what start
            // collects.
            this.items = new ArrayList<>(items);
            return this;
        }

        public JunkCleaner build() {
            return new JunkCleaner(this);
        }
    }
}
