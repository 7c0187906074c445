/*
 * Marker type for a loaded ad result, passed to ResultListener and KeyedResultListener; it
 * declares no members.
 */
package amazing.adcap;

public interface AdResult {}
