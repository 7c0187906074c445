/*
 * A no-argument Kotlin function, shared through INSTANCE, that builds a new SsidObserver on every
 * call.
 */
package amazing.adcap;

final class ObserverFactory extends kotlin.jvm.internal.Lambda<SsidObserver> implements kotlin.jvm.functions.Function0<SsidObserver> {
    public static final ObserverFactory INSTANCE = new ObserverFactory();

    ObserverFactory() {
        super(0);
    }

    @Override
    public final SsidObserver invoke() {
        return new SsidObserver();
    }
}
