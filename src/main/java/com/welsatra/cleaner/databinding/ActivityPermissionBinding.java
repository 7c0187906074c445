/*
 * Binds the permission layout (R.layout.aa), whose root must be a LinearLayout, checking five
 * required children in order: a GuideClickButton, an ImageView, an AppCompatImageView, a TextView
 * and a plain View. Only the root and the last View are kept as fields; bind verifies the other
 * four and they are then dropped.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.lib.view.GuideClickButton;
import com.welsatra.security.R;

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View view;

    /**
     * guideClickButton, imageView, appCompatImageView and textView are accepted so bind can pass
     * them, but none is stored.
     */
    private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull GuideClickButton guideClickButton,
                                      @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView,
                                      @NonNull TextView textView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The first null lookup decides id. If R.id.pv is missing, f9 and pu were found, id is
        // R.id.pv and the exception names it.
        missingId:
        {
            id = R.id.f9;
            GuideClickButton guideClickButton = ViewBindings.findChildViewById(rootView, id);
            if (guideClickButton != null) {
                id = R.id.pu;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.pv;
                    AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
                    if (appCompatImageView != null) {
                        id = R.id.pw;
                        TextView textView = ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            // Untyped lookup: any view class under R.id.xe is accepted, so only
                            // its absence fails.
                            View view;
                            id = R.id.xe;
                            view = ViewBindings.findChildViewById(rootView, id);
                            if (view != null) {
                                return new ActivityPermissionBinding((LinearLayout) rootView, guideClickButton,
                                        imageView, appCompatImageView, textView, view);
                            }
                        }
                    }
                }
                // Reached when any lookup after f9 fails. If f9 itself is missing the block simply
                // ends, and both paths reach the same throw.
                break missingId;
            }
        }
        // Turns the numeric id into its full resource name for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(name));
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.aa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
