/*
 * Hosts the junk-clean flow in one fragment container, showing either a permission fragment or the
 * junk-clean fragment depending on whether storage permission is held. When the permission
 * fragment reports success, the all-files-access request goes out through the registered result
 * launcher, and the result handler re-checks permission before dispatching the launch intent. The
 * handlePermission flag, once set, stops onResume from choosing a fragment again. Back presses
 * show an exit confirmation once, tracked by a guard shared through DialogBuilder.
 */
package com.welsatra.module.junkui;

import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import amazing.dialog.DialogBuilder;
import amazing.navigation.EventDispatcher;
import amazing.notify.NotificationScheduler;
import amazing.notify.ProgressNotification;
import com.alibaba.android.arouter.launcher.ARouter;
import amazing.shared.KvStore;
import amazing.util.SafUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.lib.deprecated.PbActivity;
import com.welsatra.module.R;
import com.welsatra.module.databinding.ActivityJunkCleanBinding;
import com.welsatra.module.junkui.fragment.JunkCleanFragment;
import com.welsatra.module.junkui.fragment.PermissionFragment;

@Route(path = "/JunkUI/Activity/JunkClean")
public class FuncJunkCleanActivity extends PbActivity implements PermissionFragment.SuccessListener {

    private ActivityJunkCleanBinding binding;

    /**
     * Becomes true once the junk-clean fragment has been requested; from then on onResume returns
     * early. Nothing shown resets it.
     */
    private boolean handlePermission = false;
    private final ActivityResultLauncher activityResultLauncher;

    {
        // Registered in an instance initializer so the launcher exists before the activity reaches
        // STARTED, which registerForActivityResult requires.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResult);
    }

    /**
     * The tag lookup skips the add when the permission fragment is already attached, for example
     * after recreation restored it; otherwise it replaces whatever the container holds.
     */
    private void ensurePermissionFragmentAdded() {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = fragmentManager.findFragmentByTag(PermissionFragment.class.getSimpleName());
        if (fragment != null) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container,
                PermissionFragment.class,
                null,
                PermissionFragment.class.getSimpleName());

        // Allowing state loss avoids an exception if state was already saved, at the cost of the
        // transaction possibly not surviving restoration.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Takes the persistable URI permission from the result before re-checking. If access is still
     * missing, nothing is dispatched and the permission fragment stays in place.
     */
    private void onActivityResult(ActivityResult result) {
        SafUtils.takePersistableUriPermission(this, result);

        if (SafUtils.hasStoragePermission()) {
            Intent intent = getIntent();
            EventDispatcher.dispatchWithFlag(ByteStrings.decode(new byte[]{}, new byte[]{}), intent);
        }
    }

    /**
     * Needed alongside the tag lookup because commits run asynchronously, so a second call before
     * the first commit executes would find no fragment. Since it is set before the lookup, later
     * calls with different args are ignored.
     */
    private boolean junkCleanFragmentAdded = false;

    private void ensureJunkCleanFragmentAdded(Bundle args) {
        if (junkCleanFragmentAdded) {
            return;
        }
        junkCleanFragmentAdded = true;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentByTag(JunkCleanFragment.class.getSimpleName());
        if (fragment != null) {
            return;
        }

        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, JunkCleanFragment.class,
                        args, JunkCleanFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Starts the all-files-access request, whose result arrives in onActivityResult, then also
     * navigates through ARouter to a decoded path.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestPermission() {
        SafUtils.requestAllFilesAccess(activityResultLauncher);
        ARouter.getInstance().build(ByteStrings.decode(new byte[]{}, new byte[]{})).navigation();
    }

    /**
     * Kept so a repeated call can dismiss the earlier dialog before building a new one.
     */
    private DialogBuilder exitDialog;

    private void exitConfirmDialog() {

        final Dialog exitDialog = this.exitDialog;
        // Dismissing a still-showing dialog prevents two exit dialogs from stacking.
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
        }

        this.exitDialog = new DialogBuilder(this)
                .setTitle(getString(R.string.exit_dialog_title))
                .setMessage(getString(R.string.exit_dialog_message))
                .setOnConfirm(new Function0() {
                    @Override
                    public Object invoke() {
                        finish();
                        return null;
                    }
                });

        this.exitDialog.show();
    }

    @Override
    public View getContentView() {
        // Stores the binding as a side effect while returning its root view.
        return (binding = ActivityJunkCleanBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void initView() {
        // Writes an extra into the launch intent and a boolean into KvStore each time the view is
        // initialised.
        getIntent().putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void onBackPressed() {
        // The guard lives on DialogBuilder rather than this activity, so the shown-once state is
        // shared across instances.
        final DialogBuilder.Guard state = DialogBuilder.GUARD;

        // The exit confirmation is shown once; the next back press leaves normally.
        if (state.isExitDialogShown()) {
            super.onBackPressed();
        } else {
            exitConfirmDialog();
            state.setExitDialogShown(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Only a matching action extra with permission already held gets auto-clean arguments;
        // setting handlePermission stops onResume from replacing them with a null-args fragment.
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(action)
        || ByteStrings.decode(new byte[]{}, new byte[]{}).equals(action)) {
            if (SafUtils.hasStoragePermission()) {
                final Bundle args = new Bundle();
                args.putBoolean(JunkCleanFragment.ARG_AUTO_CLEAN, true);

                ensureJunkCleanFragmentAdded(args);
                handlePermission = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning early also skips the notification update and cancellation below.
        if (handlePermission) {
            return;
        }

        if (SafUtils.hasStoragePermission()) {
            ensureJunkCleanFragmentAdded(null);
            handlePermission = true;
        } else {
            // The permission fragment's success callback leads to onSuccess.
            ensurePermissionFragmentAdded();
        }

        // Runs only while handlePermission was false on entry, including the call that first sets
        // it.
        ProgressNotification.updater.update(1);

        String key = ByteStrings.decode(new byte[]{}, new byte[]{});
        NotificationScheduler.INSTANCE.cancelNotification(key);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onSuccess() {
        requestPermission();
    }
}
