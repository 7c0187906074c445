/*
 * Extends the Robolectric runner with a hook on each side of every test: before it, the sandbox
 * installs content providers and the shadow environment gets an external storage directory; after
 * it, EventBus's default instance is cleared. Both hooks go through reflection because the test's
 * Android and library classes are loaded by the sandbox class loader, not by the runner's own
 * loader.
 */
package com.welsatra.cleaner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, run like a device: it installs the manifest's content providers (androidx.startup's
 * InitializationProvider, which initialises WorkManager) before AppApplication.onCreate runs, the device has its
 * external storage, and each test is a new process for the libraries that keep a process-wide instance (EventBus).
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Looked up by name on the environment's runtime class and set before super.beforeTest,
        // which creates the application; set afterwards, it would come too late to install the
        // providers for this test.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Android classes must come from the bootstrapped method's loader, the sandbox one, since
        // the runner's own loader would give copies that Robolectric does not shadow.
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        File storage = (File) loader.loadClass("android.os.Environment").getMethod("getExternalStorageDirectory").invoke(null);
        // Registers the device's external storage path with the shadow so the app's storage code
        // finds that directory.
        loader.loadClass("org.robolectric.shadows.ShadowEnvironment").getMethod("addExternalDir", String.class)
                .invoke(null, storage.getPath());
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            // Clearing the static field makes the next EventBus.getDefault() build a new bus, so
            // subscribers registered in one test get no events from the next.
            Field bus = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the run instead of letting the bus's state leak
            // silently into later tests.
            throw new IllegalStateException(e);
        }
    }
}
