/*
 * Acts as a Kotlin property delegate that gives a fragment its view binding. Through ViewBindings2
 * it binds again whenever the cached binding's root is not the fragment's current view, so a
 * binding left from a destroyed view is replaced.
 */
package amazing.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KProperty;

/** A fragment's view binding, bound to its current view on first use and again after the view is recreated. */
public final class ViewBindingDelegate<VB extends ViewBinding> {
    private final Class<VB> bindingClass;
    private VB binding;

    public ViewBindingDelegate(Class<VB> bindingClass) {
        this.bindingClass = bindingClass;
    }

    public VB getValue(Fragment thisRef, KProperty<?> property) {
        // requireView throws when the fragment has no view, so this can only be read while a view
        // exists.
        View view = thisRef.requireView();
        if (binding == null || binding.getRoot() != view) {
            binding = ViewBindings2.bind(view, bindingClass);
        }
        return binding;
    }
}
