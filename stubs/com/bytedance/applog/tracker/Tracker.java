// Stand-in for ByteDance AppLog's auto-tracker hooks (plain: records nothing).
package com.bytedance.applog.tracker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

/**
 * Every hook is empty, so clicks, fragment changes and touches record nothing.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
