package amazing.util;

import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.RequiresApi;

import amazing.codec.ByteStrings;
import com.blankj.utilcode.util.PermissionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class SafUtils {
    static {
        ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    private static final String requestUri = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String expectedUri = ByteStrings.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String[] storagePermissions = new String[0];

    public static final String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static final void takePersistableUriPermission(ComponentActivity componentActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(componentActivity, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intrinsics.checkNotNullParameter(activityResult, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        Intent data = activityResult.getData();
        if (data != null) {
            Uri data2 = data.getData();
            if (data2 != null) {
                componentActivity.getContentResolver().
                        takePersistableUriPermission(data2, 3);
            }
        }
    }

    public static final boolean hasPersistedUriPermission() {
        List<UriPermission> uriList = com.blankj.utilcode.util.Utils.getApp().
                getContentResolver()
                .getPersistedUriPermissions();
        Intrinsics.checkNotNullExpressionValue(uriList, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        boolean tempPermission =
                false;
        for (UriPermission uriPermission : uriList) {
            if (uriPermission.isReadPermission() && Intrinsics.areEqual(uriPermission.getUri().toString(), expectedUri)) {
                tempPermission =
                        true;
                break;
            }
        }
        return tempPermission;
    }

    public static final boolean hasStoragePermission() {
        boolean z = false;
        if (isROrLater()) {
            if (Environment.isExternalStorageManager() && hasPersistedUriPermission()) {
                z = true;
            }
            return z;

        }
        String[] strArr = storagePermissions;
        return PermissionUtils.isGranted(Arrays.copyOf(strArr, strArr.length));
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static final boolean isROrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
    }


    @RequiresApi(26)
    public static final void requestAllFilesAccess(ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        Uri parse = Uri.parse(requestUri);
        Intent intent = new Intent(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ));
        intent.putExtra(ByteStrings.decode(
                new byte[]{},
                new byte[]{}
        ), parse);
        intent.setFlags(
                3 | 64
                        | 128
        );
        activityResultLauncher.launch(intent);
    }
}
