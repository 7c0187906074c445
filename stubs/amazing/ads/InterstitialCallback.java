// Plain stand-in for a Unity Ads SCAR adapter interstitial listener (library copy amazing.adapter.AdLoadAdapter only).
package amazing.ads;

public interface InterstitialCallback {
}
