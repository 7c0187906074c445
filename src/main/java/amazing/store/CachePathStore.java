package amazing.store;

import com.v.junk.bean.cachepaths.AppCachePath;
import com.v.junk.bean.cachepaths.CachePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Table of the known cache folders of each app; the app ships no entries, so it starts empty. */
public final class CachePathStore {

    private static final CachePathStore INSTANCE = new CachePathStore();
    private final List<AppCachePath> appPaths = new ArrayList<>();

    public static CachePathStore getInstance() {
        return INSTANCE;
    }

    public List<AppCachePath> getAll() {
        return appPaths;
    }

    public boolean contains(String pkg) {
        return find(pkg) != null;
    }

    public List<CachePath> getPaths(String pkg) {
        AppCachePath appPath = find(pkg);
        return appPath == null ? Collections.<CachePath>emptyList() : appPath.getPaths();
    }

    private AppCachePath find(String pkg) {
        for (AppCachePath appPath : appPaths) {
            if (appPath.getPkgName() != null && appPath.getPkgName().equals(pkg)) {
                return appPath;
            }
        }
        return null;
    }
}
