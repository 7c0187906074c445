/*
 * Hosts a storage-permission prompt inside an activity. onViewCreated binds the close and action
 * views and dispatches an event with the activity's intent, and onClick routes the action press by
 * storage model. On scoped storage without all-files access, it launches a settings intent through
 * permissionLauncher and also navigates to a routed page. When access is already held, or the
 * launcher result shows it was granted, the host activity is told through SuccessListener.
 * Otherwise it requests runtime storage permissions through PermissionX, and a full grant
 * dispatches an event with the activity intent.
 */
package com.welsatra.module.junkui.fragment;

import amazing.codec.ByteStrings;
import amazing.navigation.EventDispatcher;
import com.permissionx.guolindev.PermissionX;
import com.alibaba.android.arouter.launcher.ARouter;
import amazing.storage.StorageHelper;
import amazing.util.SafUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.welsatra.lib.deprecated.PbFragment;
import com.welsatra.module.R;
import com.blankj.utilcode.util.Utils;
import com.bytedance.applog.tracker.Tracker;

import java.util.List;

public class PermissionFragment extends PbFragment implements View.OnClickListener {

  /**
   * Implemented by the host activity to learn that all-files access is held; a host that does not
   * implement it gets no callback on any path.
   */
  public interface SuccessListener {
    void onSuccess();
  }

  /**
   * Registered as a field initializer, because the Activity Result API requires registration
   * before the fragment is created.
   */
  @RequiresApi(api = Build.VERSION_CODES.R)
  private ActivityResultLauncher<Intent> permissionLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          this::onPermissionResult
      );

  /**
   * The result code is ignored and the grant is re-read from Environment.isExternalStorageManager,
   * so the user can grant access in settings and then back out, and it still counts.
   */
  private void onPermissionResult(ActivityResult result) {
    FragmentActivity activity = requireActivity();
    if (Environment.isExternalStorageManager() && activity instanceof SuccessListener) {
      ((SuccessListener) activity).onSuccess();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.f;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * Only the all-granted flag is read; if any permission lands in the denied list, nothing
   * happens.
   */
  private void onPermissionsResult(boolean allGranted, List grantedList, List deniedList) {
    if (allGranted) {
      EventDispatcher.dispatchWithFlag(ByteStrings.decode(new byte[]{}, new byte[]{}), getActivity().getIntent());
    }
  }

  @Override
  public void onClick(View v) {
    Tracker.onClick(v);
    final int id = v.getId();
    if (id == R.id.U) {
      getActivity().finish();
    } else if (id == R.id.l) {
      if (StorageHelper.isScopedStorage()) {
        if (!Environment.isExternalStorageManager()) {

          Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
          Uri uri = Uri.parse(ByteStrings.decode(new byte[]{}, new byte[]{}) + requireActivity().getPackageName());
          intent.setData(uri);

          // fall back to a second intent when nothing handles the first one
          Intent overrideIntent = intent;
          // MATCH_DEFAULT_ONLY limits the lookup to activities that accept the default category,
          // which is what an implicit startActivity resolves against.
          if (Utils.getApp().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            overrideIntent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
          }

          permissionLauncher.launch(overrideIntent);

          // The navigation runs right after the launch, without waiting for the settings result.
          ARouter.getInstance().build(ByteStrings.decode(new byte[]{}, new byte[]{}))
              .navigation();
        } else {
          // Access is already held, so success is reported at once and no settings screen is
          // opened.
          FragmentActivity activity = requireActivity();
          if (activity instanceof SuccessListener) {
            ((SuccessListener) activity).onSuccess();
          }
        }
      } else {
        // Pre-scoped-storage path: the runtime permissions come from SafUtils, and the answer
        // arrives in onPermissionsResult.
        PermissionX.init(this)
            .permissions(SafUtils.getStoragePermissions())
            .request(this::onPermissionsResult);
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private ImageView closeButton;
  private AppCompatButton actionButton;

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    closeButton = view.findViewById(R.id.U);
    actionButton = view.findViewById(R.id.l);
    TextView chooseText = view.findViewById(R.id.W);
    // R.string.I is formatted with the text of R.string.b as its argument.
    chooseText.setText(getString(R.string.I, getString(R.string.b)));
    closeButton.setOnClickListener(this);
    actionButton.setOnClickListener(this);

    // Runs on every view creation, so recreating the view sends the event again.
    EventDispatcher.dispatchWithFlags(
        ByteStrings.decode(new byte[]{}, new byte[]{}),
        requireActivity().getIntent());
  }
}
