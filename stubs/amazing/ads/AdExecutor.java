// Plain stand-in for a Unity Ads SCAR adapter executor (library copy amazing.adapter.AdLoadAdapter only).
package amazing.ads;

public final class AdExecutor {

    public static void execute(Runnable runnable) {
    }
}
