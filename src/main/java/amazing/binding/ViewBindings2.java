/*
 * Binds a view by calling, through reflection, the binding class's static bind(View) method and
 * casting the result.
 */
package amazing.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

/** Binds an inflated view through its binding class's own static {@code bind(View)}. */
public final class ViewBindings2 {
    private ViewBindings2() {
    }

    public static <VB extends ViewBinding> VB bind(View view, Class<VB> bindingClass) {
        try {
            return bindingClass.cast(bindingClass.getMethod("bind", View.class).invoke(null, view));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(bindingClass.getName(), e);
        }
    }

    public static <VB extends ViewBinding> VB getBinding(View view, Class<VB> bindingClass) {
        return bind(view, bindingClass);
    }
}
