/*
 * Passes the layout resource to Fragment's constructor, which inflates it as the fragment's view.
 */
package com.welsatra.lib.controller;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/** The base of the app's fragments: shows the given layout. */
public abstract class BaseFragment extends Fragment {
    public BaseFragment(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    /** Whether the fragment keeps the Back press from its screen; none does. */
    public boolean consumesBackPress() {
        return false;
    }
}
