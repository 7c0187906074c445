/*
 * Declares cached, read-only and source queries for a config, and a factory that returns a builder
 * preset as not cached and read-only.
 */
package amazing.ads;

public abstract class AdConfig {

    public abstract boolean isCached();

    public abstract boolean isReadOnly();

    public abstract String getSource();

    public static AdConfigBuilder createDefault() {
        DefaultAdConfigBuilder config = new DefaultAdConfigBuilder();
        config.setCached(false);
        config.setReadOnly(true);
        return config;
    }
}
