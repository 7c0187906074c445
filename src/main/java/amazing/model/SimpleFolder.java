/*
 * A Folder adding no state or behaviour; it reports kind 2.
 */
package amazing.model;

public class SimpleFolder extends Folder {

}
