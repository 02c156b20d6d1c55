// Stand-in for Google Analytics (an analytics service, not rebuilt here): only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

public class GoogleAnalytics {
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /**
     * A new object each call; the SDK returns one shared instance.
     */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context);
    }

    /** Opens the tracker's XML configuration, so an id that is no XML resource throws, and returns a tracker. */
    public Tracker newTracker(int configResId) {
        XmlResourceParser config = context.getResources().getXml(configResId);
        config.close();
        return new Tracker();
    }
}
