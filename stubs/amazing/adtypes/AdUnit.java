// Plain stand-in for a Unity Ads SCAR adapter ad unit (library copy amazing.adapter.AdLoadAdapter only).
package amazing.adtypes;

public class AdUnit {

    public String getUnitId() {
        return "";
    }
}
