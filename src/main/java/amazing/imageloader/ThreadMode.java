/*
 * Two values, IO and MAIN, that name a thread choice.
 */
package amazing.imageloader;

public enum ThreadMode {
    IO,
    MAIN
}
