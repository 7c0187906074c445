package amazing.model;

import android.graphics.drawable.Drawable;

import amazing.util.PackageInfoUtils;

public class IconCaption extends Folder {

    private String iconName2;

    @Override
    public Drawable getIcon() {
        return PackageInfoUtils.getArchiveIconFromPath(iconName2);
    }

    public String getIconName2() {
        return iconName2;
    }

    public void setIconName2(String iconName2) {
        this.iconName2 = iconName2;
    }
}
