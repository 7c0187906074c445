/*
 * Supplies the settings screen's view binding as a no-argument Kotlin function. invoke inflates
 * ActivitySettingBinding with the activity's layout inflater and installs its root as the
 * activity's content view. When the binding is a data binding, it also makes the activity its
 * lifecycle owner. Anything thrown on the way leaves unchanged through rethrow. SettingActivity
 * wraps this in LazyKt.lazy, so the work runs on first access.
 */
package com.welsatra.cleaner.ui;

import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.welsatra.cleaner.databinding.ActivitySettingBinding;

public final class BindingFactory extends Lambda implements Function0 {
    /**
     * Host activity that supplies the inflater and receives the content view.
     */
    final ComponentActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final ViewBinding invoke() {
        try {
            Object invoke = ActivitySettingBinding.inflate(this.activity.getLayoutInflater());
            // A null inflate result falls through to the NullPointerException below.
            if (invoke != null) {
                ViewBinding viewBinding = (ActivitySettingBinding) invoke;
                ComponentActivity componentActivity = this.activity;
                // The root is attached before returning, so callers get views that are already on
                // screen.
                componentActivity.setContentView(viewBinding.getRoot());
                // Only data bindings accept a lifecycle owner, so a plain ViewBinding skips this
                // step.
                ViewDataBinding viewDataBinding = viewBinding instanceof ViewDataBinding ? (ViewDataBinding) viewBinding : null;
                if (viewDataBinding != null) {
                    viewDataBinding.setLifecycleOwner(componentActivity);
                }
                return viewBinding;
            }
            throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable th) {
            // rethrow never returns, so writing throw here only ends the method's flow.
            throw rethrow(th);
        }
    }

    public BindingFactory(ComponentActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    // Rethrows the original throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
