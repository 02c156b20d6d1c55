// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

/**
 * The SDK gives these empty default bodies.
 */
public abstract class AdListener {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(int errorCode);

    public abstract void onAdClicked();

    public abstract void onAdLeftApplication();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}
