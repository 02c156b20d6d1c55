package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.vfivfivrRavenfieldvfjvufbuivhreuihv.Ravenfield.RavenfieldoidfvuihvyufevgyegyczguideRavenfield.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Use this class to get Google Analytics trackers for your application.
 * <p/>
 * Currently, only a single tracker is provided for the whole application.
 */
public final class AnalyticsTrackers {

    /**
     * The singleton is set once by initialize2 and read by getInstance2. Both are synchronized on
     * the class.
     */
    private static AnalyticsTrackers instance;

    /**
     * Initializes the analytics trackers. This should only be called once from a single thread
     * (e.g., in an onCreate method of an Activity).
     */
    public static synchronized void initialize2(Context context) {
        // A second call throws rather than replacing the instance, so callers must guard against
        // re-initialization.
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        instance = new AnalyticsTrackers(context);
    }

    /**
     * Returns the singleton AnalyticsTrackers instance. This assumes the singleton instance has
     * been created by calling initialize2();
     */
    public static synchronized AnalyticsTrackers getInstance2() {
        // Calling before initialize2 throws instead of returning null.
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return instance;
    }

    /**
     * Set of Google Analytics trackers for use in the application. Currently a single tracker
     * applies to the entire APK.
     */
    public enum TrackerTarget {
        APP,
    }

    // A map of tracker objects, created on first request for each target.
    private final Map<TrackerTarget, Tracker> trackers = new HashMap<>();

    // The context used to retrieve resources like xml files.
    private final Context appContext;

    private AnalyticsTrackers(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity passed
        // in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Gets the tracker for the Google Analytics target.
     *
     * @param target enum value that indicates which analytics are requested.
     * @return the tracker for the requested view.
     */
    public synchronized Tracker getTracker(TrackerTarget target) {
        // If an object for this target hasn't been created yet, create one and stick
        // it in the map.
        if (!trackers.containsKey(target)) {

            Tracker tracker;
            switch (target) {
                case APP:
                    tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    break;

                // Only APP exists, so this branch is reached only if a constant is added without a
                // case.
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
            // Trackers are cached, so each target gets one tracker for the life of the process.
            // The synchronized method keeps the check and the put together.
            trackers.put(target, tracker);
        }

        return trackers.get(target);
    }
}
