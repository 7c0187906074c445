/*
 * Binds the toolbar layout (R.layout.a3), whose root must be a ConstraintLayout, to a typed
 * Toolbar field; ActivityAboutUsBinding calls bind on its included toolbar view.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivityAboutUsToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private ActivityAboutUsToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAboutUsToolbarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // This is the only required child. When it is missing the block ends with id still
            // R.id.v2, so the exception names that resource.
            id = R.id.v2;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast fails with ClassCastException if the given root is not a
                // ConstraintLayout.
                return new ActivityAboutUsToolbarBinding((ConstraintLayout) rootView, toolbar);
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(name));
    }

    @NonNull
    public static ActivityAboutUsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsToolbarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Same pattern as the other bindings: inflate unattached, add to parent by hand when
        // asked, then bind. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.a3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
