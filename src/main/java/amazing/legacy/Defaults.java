/*
 * Exposes one mutable public static limit, 65 unless reassigned at run time.
 */
package amazing.legacy;

public class Defaults {
    public static int DEFAULT_LIMIT = 65;
}
