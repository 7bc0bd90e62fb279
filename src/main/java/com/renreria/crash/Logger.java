/*
 * Holds the Android log tag that report failures are logged under.
 */
package com.renreria.crash;

public class Logger {
    public static final String TAG = "ZDCrash";
}
