/*
 * Holds one cache entry as a name and a raw path string, which getPathArr splits into parts.
 */
package com.v.junk.bean.cachepaths;

import amazing.codec.ByteStrings;

//缓存路径对象
public class CachePath {
    //缓存文件名字
    private String cacheName;
    //缓存文件所在的路径
    private String path;

    public String getCacheName() {
        return cacheName;
    }

    public String getPath() {
        return path;
    }

    /**
     * Trims both ends before splitting, and String.split treats the decoded separator as a regular
     * expression. A null path returns an empty array instead of throwing.
     */
    public String[] getPathArr() {
        if (path != null) {
            //去除两段的空格
            return path.trim().split(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return new String[]{};
    }


    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Both fields are printed as they are, so a null field shows as the text null.
     */
    @Override
    public String toString() {
        return ByteStrings.decode(new byte[]{}, new byte[]{}) +
                cacheName + '\'' +
                ByteStrings.decode(new byte[]{}, new byte[]{}) + path + '\'' +
                '}';
    }
}
