package com.welsatra.cleaner.ui.tab;

import amazing.callable.ZeroArgFunction;
import amazing.runtime.Lambda;

import androidx.fragment.app.Fragment;

final public class FragmentProvider extends Lambda<Fragment> implements ZeroArgFunction<Fragment> {
    @Override
    public final Fragment invoke() {
        return fragment;
    }
    
    final Fragment fragment;
    
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
