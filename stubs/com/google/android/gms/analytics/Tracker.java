// Stand-in for Google Analytics (an analytics service, not rebuilt here): only the members this app calls.
package com.google.android.gms.analytics;

/** A tracker made from an XML configuration; with no network it sends nothing. */
public class Tracker {
}
