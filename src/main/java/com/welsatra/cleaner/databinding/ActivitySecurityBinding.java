/*
 * Binds the security screen layout (R.layout.ac), whose root must be a ConstraintLayout, to the
 * single FrameLayout child it requires.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivitySecurityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;

    private ActivitySecurityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivitySecurityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // This is the only lookup, so any failure leaves id as R.id.j0 and the exception names
            // that resource.
            id = R.id.j0;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                // Throws ClassCastException here if the inflated root is not a ConstraintLayout.
                return new ActivitySecurityBinding((ConstraintLayout) rootView, frameLayout);
            }
        }
        // Reached only when the FrameLayout is missing; the message is a ByteStrings-decoded
        // prefix plus the resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(name));
    }

    @NonNull
    public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySecurityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflated unattached so the inflated root is what gets bound. With attachToParent true it
        // is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
