// Plain stand-in for a Unity Ads SCAR adapter signals listener (library copy amazing.query.SignalCollector only).
package amazing.signals;

public interface SignalCallback {

    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
