// Plain stand-in for a Unity Ads SCAR adapter load listener (library copy amazing.adapter.AdLoadAdapter only).
package amazing.adtypes;

public interface AdLoadListener {

    void onAdLoaded();
}
