/*
 * Binds the small notification-message layout. Both inflate overloads inflate without attaching,
 * add the root to a parent only on request, and then call bind, so each path applies one set of
 * checks. bind looks for five child ids in a fixed order and stops at the first missing one. It
 * then throws a NullPointerException that ends with that view's resource name. The container view
 * is the root itself, cast to FrameLayout.
 */
package com.welsatra.notification.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.notification.R;

/**
 * Holds the root of a small message layout whose required children were all found by bind.
 */
public final class LayoutNotificationMessageSmallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root cast to FrameLayout, kept under a second name.
     */
    @NonNull
    public final FrameLayout containerView;

    private LayoutNotificationMessageSmallBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvContent, @NonNull android.widget.FrameLayout containerView, @NonNull android.widget.ImageView ivIcon, @NonNull android.widget.ImageView ivImage, @NonNull android.widget.TextView tvTime, @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationMessageSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the inflated root is returned rather than the parent.
        View root = inflater.inflate(R.layout.layout_notification_message_small, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNotificationMessageSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with neither a parent nor attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationMessageSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id tracks the view currently being looked up, so when iv_icon is absent the error
            // names iv_icon and not tv_content.
            id = R.id.tv_content;
            android.widget.TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root view is of another type.
            android.widget.FrameLayout containerView = (android.widget.FrameLayout) rootView;

            id = R.id.iv_icon;
            android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_image;
            android.widget.ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutNotificationMessageSmallBinding((android.widget.FrameLayout) rootView, tvContent, containerView, ivIcon, ivImage, tvTime, tvTitle);
        }
        // getResourceName gives the qualified package:type/entry name of the id that broke out of
        // the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
