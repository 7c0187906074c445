// Stand-in for the telemetry SDK that the app starts once the user has agreed (not served; plain, does no work).
package amazing.telemetry;

/** Started at launch when the consent mark exists, and by the splash when the user agrees. */
public final class Telemetry {
    private static final Telemetry instance = new Telemetry();

    private Telemetry() {
    }

    public static Telemetry getInstance() {
        return instance;
    }

    public void start() {
    }
}
