/*
 * A Toggle adding no state or behaviour; it reports Folder's kind 2.
 */
package amazing.model;

public class ToggleItem extends Toggle {

}
