/*
 * Entry point for loading images: createRequest starts a non-null RequestBuilder for a URL, and
 * openStream may return null. save takes source and target paths plus the name of a compress
 * format.
 */
package amazing.imageloader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public interface ImageLoader {

    @NonNull
    RequestBuilder createRequest(String url);

    @Nullable
    InputStream openStream(String key, String url);

    boolean save(String sourcePath, String targetPath, String compressFormat);
}
