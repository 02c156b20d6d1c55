/*
 * Initializes the analytics trackers as the process starts, then makes the APP tracker;
 * initialize2 must come first, since getInstance2 throws IllegalStateException until it has run.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.analytics.AnalyticsTrackers;

/**
 * The app's Application, named in the manifest. It sets up the analytics trackers once per
 * process.
 */
public class Application extends android.app.Application {
    public static final String TAG = "AdsApp";

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsTrackers.initialize2(this);
        AnalyticsTrackers.getInstance2().getTracker(AnalyticsTrackers.TrackerTarget.APP);
    }
}
