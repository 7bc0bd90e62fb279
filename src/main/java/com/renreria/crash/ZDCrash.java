/*
 * Process-wide singleton holding the application context, platform id and report URL, which report
 * tasks read after init has been called.
 */
package com.renreria.crash;

import android.content.Context;

public class ZDCrash {
    private static final ZDCrash instance = new ZDCrash();
    private Context context;
    private int platform;
    private String reportUrl;

    public static ZDCrash getInstance() {
        return instance;
    }

    public void init(Context context, int platform, String reportUrl) {
        // Keeps the application context rather than the one passed in, so an activity handed to
        // init is not held.
        this.context = context.getApplicationContext();
        this.platform = platform;
        this.reportUrl = reportUrl;
    }

    public Context getContext() {
        return context;
    }

    public int getPlatform() {
        return platform;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
