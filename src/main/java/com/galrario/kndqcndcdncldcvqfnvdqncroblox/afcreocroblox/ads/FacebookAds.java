/*
 * Wraps Facebook Audience Network banners and interstitials, reading placement ids and a banner
 * plan number from the "MySharedPref" preferences when constructed. createBanner counts requests
 * in a static counter shared by every instance, so the count spans all banners created in the
 * process. Interstitials follow a load-then-show order: showInterstitial displays nothing until
 * loadInterstitial has run and the ad has loaded. The static interstitialDisplayed flag records
 * that a Facebook interstitial has been shown.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.Application;

import java.util.ArrayList;
import java.util.Arrays;

public class FacebookAds {
    /**
     * Incremented on every createBanner call across all instances and never reset here.
     */
    private static int bannerRequests;
    /**
     * Public and static so other classes can read it; set to true on the first display and left
     * true afterwards.
     */
    public static boolean interstitialDisplayed;
    private InterstitialAd interstitial;
    private AdView banner;
    private Context context;
    private String fbBannerId;
    private String fbInterstitialId;
    private String fbPlanJson;
    private String fbBannerPlanJson;
    private int bannerPlan;

    public FacebookAds(Context context) {
        int[][] bannertablePlans = {{}, {1}, {1, 6}, {1, 4, 6}, {1, 3, 5, 6}, {1, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6}};
        ArrayList<String> allowedStores = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        this.context = context;
        // The installer package name is only logged; it can be null when no installer is recorded,
        // and nothing below depends on it.
        final String installer = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
        Log.e(Application.TAG, "fbAds: " + " installed from" + installer);

        SharedPreferences sharedPref = this.context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        fbBannerId = sharedPref.getString("fb_banner_json", "No name defined");
        fbInterstitialId = sharedPref.getString("fb_inter_json", "No name defined");
        sharedPref.getString("fb_native_json", "No name defined");
        fbPlanJson = sharedPref.getString("plan_json", "0");
        fbBannerPlanJson = sharedPref.getString("planfbbanner_json", "0");

        // Both values share one try block, so if "plan_json" is not a number the banner plan is
        // never parsed and falls to 0, even when "planfbbanner_json" is valid.
        try {
            int FbtimeToReload = Integer.parseInt(fbPlanJson);
            bannerPlan = Integer.parseInt(fbBannerPlanJson);
        } catch (NumberFormatException nfe) {
            bannerPlan = 0;
        }
    }

    public AdView createBanner(LinearLayout layout) {
        bannerRequests++;
        Log.e(Application.TAG, "loadbanner fb for num: " + bannerRequests);
        // With banner plan 0, the fourth banner request in the process gets null instead of a
        // view, and the caller must handle that. For example, requests 1, 2 and 3 return banners,
        // request 4 returns null, and request 5 returns a banner again.
        if (bannerPlan == 0 && bannerRequests == 4) return null;
        Log.e(Application.TAG, "loaded succefly " + bannerRequests);
        banner = new AdView(context, fbBannerId, AdSize.BANNER_HEIGHT_50);
        layout.addView(banner);
        banner.loadAd();
        return banner;
    }

    public void loadInterstitial() {
        interstitial = new InterstitialAd(context, fbInterstitialId);
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(Application.TAG, "Interstitial ad displayed.");
                // The guard only avoids rewriting true; the flag stays set once any instance's
                // interstitial is displayed.
                if (!interstitialDisplayed) {
                    FacebookAds.interstitialDisplayed = true;
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(Application.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(Application.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(Application.TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(Application.TAG, "Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(Application.TAG, "Interstitial ad impression logged!");
            }
        });
        interstitial.loadAd();
    }

    public void showInterstitial() {
        Log.e("ads comming", "fb Ads showen ");
        // Silent no-op when loadInterstitial was not called or the ad is still loading or failed.
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.show();
        }
    }


}
