/*
 * Builds the launcher screen: an AdMob banner and then a Facebook banner go into the banners
 * layout in that order. One InterstitialScheduler is preloaded here and kept by the show_ad click
 * listener. Every press calls showInterstitial on that same scheduler, so presses move one
 * schedule forward rather than starting a new one.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.AdmobAdProvider;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.FacebookAds;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.InterstitialScheduler;
import com.vfivfivrRavenfieldvfjvufbuivhreuihv.Ravenfield.RavenfieldoidfvuihvyufevgyegyczguideRavenfield.R;

/** The launcher screen: both banners, and a button that asks the scheduler for an interstitial. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout banners = findViewById(R.id.banners);
        new AdmobAdProvider(this).createBanner(banners);
        new FacebookAds(this).createBanner(banners);

        InterstitialScheduler scheduler = new InterstitialScheduler(this);
        scheduler.preload();
        findViewById(R.id.show_ad).setOnClickListener(v -> scheduler.showInterstitial());
    }
}
