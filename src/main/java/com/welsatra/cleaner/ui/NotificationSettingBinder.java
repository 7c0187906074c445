/*
 * Builds the notification settings binding for a kotlin lazy property. invoke inflates
 * ActivityNotificationSettingBinding with the host's layout inflater, sets its root as the host's
 * content view and, for a data-binding class, makes the host the lifecycle owner. Any content view
 * set earlier is replaced when the binding is first read.
 */
package com.welsatra.cleaner.ui;

import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.welsatra.cleaner.databinding.ActivityNotificationSettingBinding;

public final class NotificationSettingBinder extends Lambda implements Function0 {
    /**
     * The activity that supplies the inflater and whose content view invoke sets.
     */
    final ComponentActivity host;

    public NotificationSettingBinder(ComponentActivity componentActivity) {
        // Arity 0 marks this as a function with no arguments.
        super(0);
        this.host = componentActivity;
    }

    @Override
    public final ViewBinding invoke() {
        try {
            LayoutInflater layoutInflater = this.host.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Object invoke = ActivityNotificationSettingBinding.inflate(layoutInflater);
            // Inflate is not expected to return null; if it does, the method throws a
            // NullPointerException instead of returning.
            if (invoke != null) {
                ViewBinding binding = (ActivityNotificationSettingBinding) invoke;
                ComponentActivity activity = this.host;
                activity.setContentView(binding.getRoot());
                // Layout expressions in data-binding classes only observe LiveData once a
                // lifecycle owner is set; plain view bindings skip this step.
                if (binding instanceof ViewDataBinding) {
                    ((ViewDataBinding) binding).setLifecycleOwner(activity);
                }
                return binding;
            }
            throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike reach the lazy caller without being wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
