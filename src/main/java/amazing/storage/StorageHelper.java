/*
 * Maps storage paths to document-tree URIs for scoped storage on Android 11 and later, and manages
 * persisted read and write grants on those URIs. getDocumentFile and toTreeUri apply the same
 * string transformation to a path, so a change to one must be mirrored in the other;
 * hasPersistedUriPermission inspects the grants that takePersistableUriPermission records.
 */
package amazing.storage;

import amazing.codec.ByteStrings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import java.util.List;

/*
StorageHelper provides helpers that handle storage access in scoped storage
 */
public class StorageHelper {
    private static final String EXT_STORAGE_PATH = Environment.getExternalStorageDirectory().getPath() + ByteStrings.decode(
            new byte[]{},
            new byte[]{});

    // converts a storage path into a DocumentFile backed by a tree uri
    public static DocumentFile getDocumentFile(Context context, String path) {
        // One trailing suffix is dropped, then one substring is removed and another replaced
        // before the result is appended to a fixed URI prefix and wrapped as a tree DocumentFile.
        path = path.endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))? path.substring(0, path.length() - 1) : path;
        String removed = path.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), "").replace(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + removed));
        return documentFile;
    }

    @SuppressLint("WrongConstant")
    public static void takePersistableUriPermission(Intent data, Context context) {
        // A null intent or one without data is ignored; the flags are masked to the read and write
        // grant bits because takePersistableUriPermission accepts only those.
        if(null != data && null != data.getData()) {
            context.getContentResolver().takePersistableUriPermission(data.getData(), data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        }
    }

    public static Uri toTreeUri(String path) {
        path = path.endsWith(ByteStrings.decode(new byte[]{}, new byte[]{}))? path.substring(0, path.length() - 1) : path;
        String removed = path.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), "").replace(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        return Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + removed);
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean hasPersistedUriPermission(Context context) {
        List<UriPermission> perms = context.getContentResolver().getPersistedUriPermissions();
        boolean granted = false;
        for (UriPermission up : perms) {
            // True only when some persisted grant allows reading and its URI string equals one
            // fixed value; with no grants it returns false.
            if (up.isReadPermission() && up.getUri().toString().equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                granted = true;
                break;
            }
        }
        return granted;
    }

    public static String toFullStoragePath(String trimmedStoragePath) {
        // Prefixes the external storage root and a fixed separator to the path after removing one
        // substring from it.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + ByteStrings.decode(new byte[]{}, new byte[]{}) + trimmedStoragePath.replace(ByteStrings.decode(new byte[]{}, new byte[]{}), "");
    }

}
