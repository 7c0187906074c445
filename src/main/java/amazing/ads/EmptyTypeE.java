/*
 * Declares no fields or methods, so instances carry no state.
 */
package amazing.ads;

public final class EmptyTypeE {
}
