// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner. With no network it loads nothing; it keeps its unit id and the request it was asked to load. */
public class AdView extends View {
    private String adUnitId;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * Ignores the listener, unlike the SDK, so banner callbacks never run.
     */
    public void setAdListener(AdListener listener) {
    }
}
