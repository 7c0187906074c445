/*
 * Binds the about-us layout (R.layout.a2) to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id, binds the nested toolbar through
 * ActivityAboutUsToolbarBinding and throws if any lookup fails.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ActivityAboutUsToolbarBinding toolbarBinding;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * bind requires the LinearLayout but it is not stored; only the root, the toolbar binding and
     * the three text views are kept.
     */
    private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ActivityAboutUsToolbarBinding toolbarBinding,
                                   @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView,
                                   @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.firstText = firstTextView;
        this.secondText = secondTextView;
        this.thirdText = thirdTextView;
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every failed lookup leaves this block with id still set to the view that was not found.
        // For example, if R.id.vt is absent, kg, mg and vr succeed, id ends as R.id.vt and the
        // exception names that resource.
        missingId:
        {
            View toolbarView;
            id = R.id.kg;
            toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView != null) {
                // A missing toolbar child inside the included layout makes this call throw its own
                // exception, before mg is looked up.
                ActivityAboutUsToolbarBinding toolbarBinding = ActivityAboutUsToolbarBinding.bind(toolbarView);
                id = R.id.mg;
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.vr;
                    TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
                    if (firstTextView != null) {
                        id = R.id.vt;
                        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                        if (secondTextView != null) {
                            id = R.id.vv;
                            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                            if (thirdTextView != null) {
                                return new ActivityAboutUsBinding((RelativeLayout) rootView, toolbarBinding,
                                        linearLayout, firstTextView, secondTextView, thirdTextView);
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        // The message is the ByteStrings-decoded prefix followed by the full resource name of the
        // missing id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(name));
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToParent false and adding the root by hand keeps the inflated root
        // as the value passed to bind. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
