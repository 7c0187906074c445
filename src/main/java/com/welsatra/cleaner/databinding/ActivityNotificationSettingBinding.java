/*
 * Binds the notification settings layout (R.layout.a_) to its five switches and its toolbar. bind
 * looks up fifteen children in a fixed order; the first one that is missing ends the search and
 * becomes the id named in the thrown exception. The text views and relative layouts are looked up
 * so their absence is caught, but the constructor keeps only the switches, the toolbar and the
 * root.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

/**
 * Instances are created only through bind, so every public field is non-null once an object
 * exists.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The five switches are stored in lookup order: firstSwitch comes from R.id.tn, then to, tp
     * and tq, and fifthSwitch from R.id.ts.
     */
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    @NonNull
    public final Switch thirdSwitch;
    @NonNull
    public final Switch fourthSwitch;
    @NonNull
    public final Switch fifthSwitch;
    /**
     * Looked up with R.id.v2, the same id name used for the toolbar in
     * ActivityAboutUsToolbarBinding.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes sixteen arguments, the root plus every looked-up view. Nine of them, the five text
     * views and the four relative layouts, are only checked by bind and are dropped here.
     */
    private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView,
                                               @NonNull TextView secondTextView, @NonNull RelativeLayout firstLayout,
                                               @NonNull TextView thirdTextView, @NonNull RelativeLayout secondLayout,
                                               @NonNull TextView fourthTextView, @NonNull RelativeLayout thirdLayout,
                                               @NonNull TextView fifthTextView, @NonNull RelativeLayout fourthLayout,
                                               @NonNull Switch firstSwitch, @NonNull Switch secondSwitch,
                                               @NonNull Switch thirdSwitch, @NonNull Switch fourthSwitch,
                                               @NonNull Switch fifthSwitch, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.fourthSwitch = fourthSwitch;
        this.fifthSwitch = fifthSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each nested if guards one lookup, and a null result skips every deeper level, so the
        // block ends with id holding the failed lookup. For example, if R.id.tp is missing, eleven
        // views were found, id is R.id.tp and the exception names that resource.
        missingId:
        {
            // findChildViewById is generic, so each result is typed by its variable; a view of
            // another class under one of these ids gives ClassCastException instead of null.
            id = R.id.dd;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView != null) {
                id = R.id.ec;
                TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                if (secondTextView != null) {
                    id = R.id.ed;
                    RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
                    if (firstLayout != null) {
                        id = R.id.em;
                        TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
                        if (thirdTextView != null) {
                            id = R.id.en;
                            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
                            if (secondLayout != null) {
                                id = R.id.gw;
                                TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
                                if (fourthTextView != null) {
                                    id = R.id.gx;
                                    RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (thirdLayout != null) {
                                        id = R.id.lo;
                                        TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (fifthTextView != null) {
                                            id = R.id.lp;
                                            RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (fourthLayout != null) {
                                                // The switches are checked only after all nine text
                                                // and layout views are found.
                                                id = R.id.tn;
                                                Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
                                                if (firstSwitch != null) {
                                                    id = R.id.to;
                                                    Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
                                                    if (secondSwitch != null) {
                                                        id = R.id.tp;
                                                        Switch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
                                                        if (thirdSwitch != null) {
                                                            id = R.id.tq;
                                                            Switch fourthSwitch = ViewBindings.findChildViewById(rootView, id);
                                                            if (fourthSwitch != null) {
                                                                id = R.id.ts;
                                                                Switch fifthSwitch = ViewBindings.findChildViewById(rootView, id);
                                                                if (fifthSwitch != null) {
                                                                    // This is the last lookup; reaching it means all
                                                                    // fourteen earlier ids resolved.
                                                                    id = R.id.v2;
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        // The root is cast to ConstraintLayout, so a layout
                                                                        // with another root type fails here even after every
                                                                        // lookup succeeds.
                                                                        return new ActivityNotificationSettingBinding(
                                                                                (ConstraintLayout) rootView, firstTextView,
                                                                                secondTextView, firstLayout, thirdTextView,
                                                                                secondLayout, fourthTextView, thirdLayout,
                                                                                fifthTextView, fourthLayout, firstSwitch,
                                                                                secondSwitch, thirdSwitch, fourthSwitch,
                                                                                fifthSwitch, toolbar);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message is the ByteStrings-decoded prefix
        // joined to the full resource name of id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(name));
    }

    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates against parent only for its layout params and never attaches. When
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.a_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
