/*
 * Plain enum; ordinals run PRIMARY 0, SECONDARY 1, FALLBACK 2.
 */
package com.gg.ads;

/** The three ad types that the remote ad config lists units and limits for: PRIMARY is the app-open ad. */
public enum AdType {
    PRIMARY,
    SECONDARY,
    FALLBACK
}
