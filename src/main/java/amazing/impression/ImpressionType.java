/*
 * Lists two ad formats; getLabel returns the constant's name, such as "Rewarded".
 */
package amazing.impression;

/** Ad formats that a revenue threshold config may limit itself to, by label. */
public enum ImpressionType {
    Rewarded,
    Interstitial;

    public String getLabel() {
        return name();
    }
}
