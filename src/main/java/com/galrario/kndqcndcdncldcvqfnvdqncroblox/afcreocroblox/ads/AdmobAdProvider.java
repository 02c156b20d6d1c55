/*
 * Wraps Google Mobile Ads for banners and interstitials, reading both ad unit ids once from the
 * "MySharedPref" preferences at construction. createBanner builds, attaches and requests a banner
 * in one call. Interstitials need loadInterstitial first and showInterstitial later. A click on
 * the interstitial sets the shared AdFlags.interstitialClicked flag, which InterstitialScheduler
 * checks before every AdMob interstitial.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.common.AdFlags;

public class AdmobAdProvider {
    private InterstitialAd interstitial;
    private Context context;
    private String bannerUnitId;
    private String interstitialUnitId;

    /**
     * If a preference key is missing, its unit id is the literal "No name defined", which is
     * passed to the SDK unchanged.
     */
    public AdmobAdProvider(Context context) {
        int[][] bannertablePlans = {{}, {6}, {1, 6}, {1, 3, 5}, {1, 3, 5, 6}, {1, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6}};
        this.context = context;
        int timeToReload = 0;
        SharedPreferences sharedPref = this.context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String interJsonString = sharedPref.getString("inter_json", "No name defined");
        String bannerJsonString = sharedPref.getString("banner_json", "No name defined");
        String planJsonString = sharedPref.getString("planadmob_json", "0");

        interstitialUnitId = interJsonString;
        bannerUnitId = bannerJsonString;

        // A non-numeric "planadmob_json" value is swallowed here, so construction does not fail on
        // it; InterstitialScheduler parses the same key without a catch.
        try {
            timeToReload = Integer.parseInt(planJsonString);
        } catch (NumberFormatException nfe) {
        }

    }

    /**
     * The banner is added to the given layout before the request is made, so it takes its place in
     * the layout even if loading fails; the returned view is the one the layout holds.
     */
    public AdView createBanner(LinearLayout layout) {
        AdView banner = new AdView(context);

        banner.setAdUnitId(bannerUnitId);
        banner.setAdSize(AdSize.j);
        layout.addView(banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);

        banner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClicked() {
                Log.e("onAdClicked: ", "donee");
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        return banner;
    }

    public void loadInterstitial() {

        // Each call builds a fresh InterstitialAd and replaces the previous one, so an ad loaded
        // earlier but not yet shown is no longer reachable from this provider.
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(interstitialUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.d("==> Interstitial Ad:", " onAdClosed successfully");


            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("==> Interstitial Ad:", " onAdFailedToLoad ");

            }

            @Override
            public void onAdClicked() {
                Log.d("==> Interstitial Ad:", " onAdClicked successfully");
                // Static and not reset in this class: once it is true, InterstitialScheduler
                // returns early on every AdMob turn, while Facebook turns go on.
                AdFlags.interstitialClicked=true;

            }

            @Override
            public void onAdLeftApplication() {
                Log.d("==> Interstitial Ad:", " onAdLeftApplication successfully");

            }

            @Override
            public void onAdLoaded() {
                Log.d("==> Interstitial Ad:", " Loaded successfully");

            }

            @Override
            public void onAdOpened() {
                Log.d("==> Interstitial Ad:", " onAdOpened successfully");

            }
        });
    }

    public void showInterstitial() {
        Log.e("ads comming", "Ads showen ");
        // Does nothing if loadInterstitial was never called or the ad has not loaded.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();

        }
    }


}
