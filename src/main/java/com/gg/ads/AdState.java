/*
 * Plain enum; ordinals run IDLE 0, LOADING 1, LOADED 2, FAILED 3.
 */
package com.gg.ads;

/** Load state of an ad slot or waterfall. */
public enum AdState {
    IDLE,
    LOADING,
    LOADED,
    FAILED
}
