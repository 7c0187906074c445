package amazing.util;

import com.blankj.utilcode.util.ScreenUtils;

public final class DisplayUtils {
    public static final boolean isTallDisplay() {
        return ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth() > 1;
    }
}
