/*
 * Exposes one measurement, a duration stored as a long.
 */
package amazing.imageloader;

public interface Timing {

    long getDuration();
}
