/*
 * Checks each ad class against the SDK classes under stubs. Banners are added to the layout with
 * the id read from MySharedPref and asked to load, and interstitials show only after loading.
 * Private fields are read by reflection, and shown ads are counted from log lines, since no
 * network is used.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.AdmobAdProvider;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.FacebookAds;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.common.AdFlags;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class AdsTest extends AppTestBase {

    @Test
    public void admobBannerIsAddedWithItsUnitIdAndLoaded() throws Exception {
        prefs("banner_json", "admob-banner");
        LinearLayout layout = new LinearLayout(context());
        AdView banner = new AdmobAdProvider(context()).createBanner(layout);

        assertSame(banner, layout.getChildAt(0));
        assertEquals("admob-banner", get(banner, "adUnitId"));
        // The AdView keeps the request only when loadAd is called, so non-null means the banner
        // was asked to load.
        assertNotNull(get(banner, "request"));
    }

    @Test
    public void facebookBannerIsAddedWithItsIdAndLoadedButOnTheFourthCallOfPlanZero() throws Exception {
        prefs("fb_banner_json", "fb-banner");
        LinearLayout layout = new LinearLayout(context());
        FacebookAds ads = new FacebookAds(context());
        com.facebook.ads.AdView banner = ads.createBanner(layout);
        assertSame(banner, layout.getChildAt(0));
        assertEquals("fb-banner", get(banner, "placementId"));
        assertEquals(true, get(banner, "loadRequested"));

        // Calls two and three on the same object still return banners; no plan key is stored in
        // this test.
        assertNotNull(ads.createBanner(layout));
        assertNotNull(ads.createBanner(layout));
        // The count of calls is shared by all instances.
        assertNull(new FacebookAds(context()).createBanner(layout));
        // The fifth call returns a banner again, and the layout holds 4 children, so the null call
        // added nothing.
        assertNotNull(ads.createBanner(layout));
        assertEquals(4, layout.getChildCount());
    }

    @Test
    public void facebookBannerPlanIsZeroWhenPlanJsonIsNoNumber() throws Exception {
        prefs("plan_json", "many", "planfbbanner_json", "2");
        FacebookAds unparsed = new FacebookAds(context());
        prefs("plan_json", "1");
        FacebookAds planned = new FacebookAds(context());
        LinearLayout layout = new LinearLayout(context());
        for (int i = 0; i < 4; i++) {
            assertNotNull(planned.createBanner(layout));
        }

        // After planned's four calls bannerRequests is 4; setting it back to 3 makes the next call
        // the fourth, the one that gave null with no plan stored in the test above.
        field(FacebookAds.class, "bannerRequests").set(null, 3);
        // unparsed was built while plan_json held "many", and it still gives null after plan_json
        // became 1, so it keeps what it read at construction.
        assertNull(unparsed.createBanner(layout));
    }

    @Test
    public void admobInterstitialShowsOnceLoadedAndFlagsAClick() throws Exception {
        prefs("inter_json", "admob-inter");
        AdmobAdProvider provider = new AdmobAdProvider(context());
        // Before loadInterstitial nothing opens, so nothing is logged.
        provider.showInterstitial();
        assertEquals(0, admobShown());

        provider.loadInterstitial();
        Object interstitial = get(provider, "interstitial");
        assertEquals("admob-inter", get(interstitial, "adUnitId"));
        provider.showInterstitial();
        assertEquals(1, admobShown());

        assertFalse(AdFlags.interstitialClicked);
        ((AdListener) get(interstitial, "listener")).onAdClicked();
        assertTrue(AdFlags.interstitialClicked);
    }

    @Test
    public void facebookInterstitialShowsOnceLoaded() throws Exception {
        prefs("fb_inter_json", "fb-inter");
        FacebookAds ads = new FacebookAds(context());
        ads.showInterstitial();
        assertFalse(FacebookAds.interstitialDisplayed);

        ads.loadInterstitial();
        assertEquals("fb-inter", get(get(ads, "interstitial"), "placementId"));
        ads.showInterstitial();
        // show() calls onInterstitialDisplayed, after which the static flag is set and one line is
        // logged under Application.TAG.
        assertTrue(FacebookAds.interstitialDisplayed);
        assertEquals(1, facebookShown());
    }
}
