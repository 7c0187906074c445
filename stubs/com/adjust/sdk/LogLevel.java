// Stand-in for Adjust's LogLevel (plain: the level the app sets).
package com.adjust.sdk;

public enum LogLevel {
    SUPRESS
}
