package amazing.util;

import android.os.Build;

import amazing.codec.ByteStrings;

public class BrandUtils {
    public static final String brandName;

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        brandName = ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isTargetBrand() {
        return Build.BRAND.toLowerCase().contains(brandName);
    }
}
