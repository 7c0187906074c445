/*
 * A Folder whose icon is read from an archive file path through PackageInfoUtils instead of from
 * Folder's icon name.
 */
package amazing.model;

import android.graphics.drawable.Drawable;

import amazing.util.PackageInfoUtils;

public class IconCaption extends Folder {

    private String apkPath;

    @Override
    public Drawable getIcon() {
        return PackageInfoUtils.getArchiveIconFromPath(apkPath);
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }
}
