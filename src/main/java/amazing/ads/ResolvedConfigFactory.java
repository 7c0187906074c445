/*
 * Both getConfig and get ask the ConfigModule for a config on every call and pass it through
 * Checks.checkNotNull before returning it.
 */
package amazing.ads;

public final class ResolvedConfigFactory implements Factory {

    private final ConfigModule provider;

    public ResolvedConfigFactory(ConfigModule provider) {
        this.provider = provider;
    }

    public final ResolvedConfig getConfig() {
        ResolvedConfig config = this.provider.provideConfig();
        Checks.checkNotNull(config);
        return config;
    }

    @Override
    public final Object get() {
        ResolvedConfig config = this.provider.provideConfig();
        Checks.checkNotNull(config);
        return config;
    }
}
