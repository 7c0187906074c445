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
            Uri uri = data.getData();
            if (uri != null) {
                componentActivity.getContentResolver().
                        takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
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
        boolean granted = false;
        if (isROrLater()) {
            if (Environment.isExternalStorageManager() && hasPersistedUriPermission()) {
                granted = true;
            }
            return granted;

        }
        return PermissionUtils.isGranted(Arrays.copyOf(storagePermissions, storagePermissions.length));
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
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        );
        activityResultLauncher.launch(intent);
    }
}
