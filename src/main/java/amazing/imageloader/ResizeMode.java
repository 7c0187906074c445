/*
 * Three resize choices a request can select through resizeMode: AUTO, BITMAP or RAW.
 */
package amazing.imageloader;

public enum ResizeMode {

    AUTO,

    BITMAP,

    RAW
}
