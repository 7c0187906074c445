package amazing.telemetry;

/**
 * Client telemetry feature and the list holding it.
 */
public final class TelemetryConstants {
    public static final com.google.android.gms.common.Feature clientTelemetry = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
    public static final com.google.android.gms.common.Feature[] clientTelemetryFeatures = {clientTelemetry};
}
