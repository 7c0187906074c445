/*
 * Builds the security activity's view binding on demand, for use with a Kotlin lazy. When invoked,
 * it inflates the layout, makes the binding root the activity's content view, and ties
 * data-binding observers to the activity's lifecycle. Any failure is rethrown as is, without being
 * wrapped.
 */
package com.welsatra.cleaner.ui.security;

import amazing.codec.ByteStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.welsatra.cleaner.databinding.ActivitySecurityBinding;

/**
 * Inflates the activity's binding and sets it as the content view.
 */
public final class ViewBindingInitializer extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewBindingInitializer(ComponentActivity activity) {
        // Arity 0 marks this as a function that takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public ViewBinding invoke() {
        try {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Object result = ActivitySecurityBinding.inflate(layoutInflater);
            if (result == null) throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            ViewBinding binding = (ActivitySecurityBinding) result;
            ComponentActivity activity = this.activity;
            // Setting the content view is a side effect of building the binding, so invoking this
            // twice would replace the screen. The lazy wrapper makes it run once.
            activity.setContentView(binding.getRoot());
            // Only data-binding layouts have a lifecycle owner. Plain view bindings skip this
            // step.
            if (binding instanceof ViewDataBinding) {
                ((ViewDataBinding) binding).setLifecycleOwner(activity);
            }
            return binding;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Its RuntimeException return type only lets this
            // be written as a throw statement.
            throw ViewBindingInitializer.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it cannot fail. The original throwable propagates with
        // its own type.
        throw (T) thrown;
    }
}
