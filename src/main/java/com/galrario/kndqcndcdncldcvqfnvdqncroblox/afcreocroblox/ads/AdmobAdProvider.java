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

/**
 * Ad unit ids come from "MySharedPref". If a key is absent, the id is the literal "No name
 * defined".
 */
public class AdmobAdProvider {
    private InterstitialAd interstitial;
    private Context context;
    private String bannerUnitId;
    private String interstitialUnitId;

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

        // On a parse failure timeToReload stays 0. Either way the value lives only in this
        // constructor.
        try {
            timeToReload = Integer.parseInt(planJsonString);
        } catch (NumberFormatException nfe) {
        }

    }

    /**
     * The banner is added to the layout before its request is sent. The listener is attached only
     * after loadAd.
     */
    public AdView createBanner(LinearLayout layout) {
        AdView banner = new AdView(context);

        banner.setAdUnitId(bannerUnitId);
        banner.setAdSize(AdSize.j);
        layout.addView(banner);
        AdRequest adRequest = new AdRequest.Builder().a();
        banner.loadAd(adRequest);

        banner.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void c() {
                Log.e("onAdClicked: ", "donee");
            }

            @Override
            public void d() {
            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
            }
        });
        return banner;
    }

    /**
     * Each call replaces this provider's previous interstitial with a new one. The listener is set
     * after loadAd.
     */
    public void loadInterstitial() {

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(interstitialUnitId);
        AdRequest adRequest = new AdRequest.Builder().a();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void a() {
                Log.d("==> Interstitial Ad:", " onAdClosed successfully");


            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("==> Interstitial Ad:", " onAdFailedToLoad ");

            }

            @Override
            public void c() {
                Log.d("==> Interstitial Ad:", " onAdClicked successfully");
                // This flag is shared, and once true InterstitialScheduler skips every later AdMob
                // show. Nothing shown here resets it.
                AdFlags.interstitialClicked=true;

            }

            @Override
            public void d() {
                Log.d("==> Interstitial Ad:", " onAdLeftApplication successfully");

            }

            @Override
            public void e() {
                Log.d("==> Interstitial Ad:", " Loaded successfully");

            }

            @Override
            public void f() {
                Log.d("==> Interstitial Ad:", " onAdOpened successfully");

            }
        });
    }

    public void showInterstitial() {
        Log.e("ads comming", "Ads showen ");
        // Does nothing if loadInterstitial was never called or interstitial.a() returns false.
        if (interstitial != null && interstitial.a()) {
            interstitial.b();

        }
    }


}
