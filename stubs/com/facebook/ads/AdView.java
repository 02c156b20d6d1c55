// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner. With no network it loads nothing; it keeps its placement id and whether it was asked to load. */
public class AdView extends View implements Ad {
    private final String placementId;
    private boolean loadRequested;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Only sets a flag; the SDK fetches an ad over the network.
     */
    public void loadAd() {
        loadRequested = true;
    }
}
