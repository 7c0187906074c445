/*
 * The instance is created when this class initializes, and every call returns that same object.
 */
package amazing.ads;

final class LazyInstanceHolder {

    private static final LazyInstance INSTANCE = new LazyInstance();

    static LazyInstance getInstance() {
        return INSTANCE;
    }
}
