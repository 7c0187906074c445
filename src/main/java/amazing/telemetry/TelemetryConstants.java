package amazing.telemetry;

/**
 * Client telemetry feature and the list holding it.
 */
public final class TelemetryConstants {
    public static final amazing.a8.b clientTelemetry = new amazing.a8.b("CLIENT_TELEMETRY", 1L);
    public static final amazing.a8.b[] clientTelemetryFeatures = {clientTelemetry};
}
