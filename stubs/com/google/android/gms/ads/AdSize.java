// Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size the app asks for. */
    public static final AdSize j = new AdSize();
}
