/*
 * Plain enum; TIMEOUT and ERROR are separate end states beside LOADED.
 */
package com.gg.ads;

/** State of one app-open ad request. */
public enum SplashState {
    IDLE,
    REQUESTING,
    LOADED,
    TIMEOUT,
    ERROR
}
