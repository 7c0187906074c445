/*
 * The instance is created when this class initializes, and every call returns that same object.
 */
package amazing.ads;

final class LazyInstanceHolder2 {

    private static final SecondLazyInstance INSTANCE = new SecondLazyInstance();

    static SecondLazyInstance getInstance() {
        return INSTANCE;
    }
}
