package amazing.adcap;

final class ObserverFactory extends amazing.pe.k<SsidObserver> implements amazing.oe.a<SsidObserver> {
    public static final ObserverFactory INSTANCE = new ObserverFactory();

    ObserverFactory() {
        super(0);
    }

    @Override
    public final SsidObserver invoke() {
        return new SsidObserver();
    }
}
