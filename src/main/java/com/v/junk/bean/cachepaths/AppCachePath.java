/*
 * Groups an app's name and package name with the CachePath entries listed for it. Every field is
 * set only through setters and may stay null. toString writes a header with the package name, then
 * one line per path with its cache name and path, then a closing brace.
 */
package com.v.junk.bean.cachepaths;

import amazing.codec.ByteStrings;

import java.util.List;

//包名对象bean
public class AppCachePath {
    private String appName;
    private String pkgName;
    private List<CachePath> paths;


    public String getAppName() {
        return appName;
    }

    public List<CachePath> getPaths() {
        return paths;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPaths(List<CachePath> paths) {
        this.paths = paths;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null list is skipped, so toString still works before setPaths and then gives only the
        // header and brace.
        if (paths != null) {
            for (CachePath cachePath : paths) {
                sb.append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(cachePath.getCacheName()).append(ByteStrings.decode(new byte[]{}, new byte[]{})).append(cachePath.getPath()).append("\n");
            }
        }
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + pkgName + "\'" + ByteStrings.decode(new byte[]{}, new byte[]{}) + sb.toString() + "}";
    }
}
