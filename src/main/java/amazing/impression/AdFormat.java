/*
 * Names two ad kinds; getKey returns the constant's name, such as "PRIMARY".
 */
package amazing.impression;

/** The ad kinds that a click-through rule names by its unit id. */
public enum AdFormat {
    PRIMARY,
    SECONDARY;

    public String getKey() {
        return name();
    }
}
