/*
 * Declares no members and is not final, so other classes may extend it.
 */
package amazing.ads;

public class EmptyTypeC {
}
