/*
 * Gives the Robolectric tests their helpers: reflection reads of private fields, writes into the
 * MySharedPref settings file, and counts of shown interstitials taken from log lines. The counts
 * grow through a test, so callers compare them before and after a call.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox;

import android.content.Context;
import android.content.SharedPreferences;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.FacebookAds;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.InterstitialScheduler;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.analytics.AnalyticsTrackers;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.common.AdFlags;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static fields from one test to the next, while it starts the Application anew
 * for each: every test puts the statics of the app's classes back as a new process has them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void resetStatics() throws Exception {
        // Must be null before the next test's Application runs, or its initialize2 would throw as
        // a second call does.
        field(AnalyticsTrackers.class, "instance").set(null, null);
        // Both counters are static; without resetting them the next test would count on from this
        // test's calls.
        field(FacebookAds.class, "bannerRequests").set(null, 0);
        field(InterstitialScheduler.class, "showCount").set(null, 0);
        FacebookAds.interstitialDisplayed = false;
        AdFlags.interstitialClicked = false;
        InterstitialScheduler.admobAds.clear();
        InterstitialScheduler.facebookAds.clear();
    }

    static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField sees only fields declared in that exact class, not inherited ones;
        // setAccessible lets private fields be read and set.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The value of a private field of an object. */
    static Object get(Object target, String name) throws Exception {
        // Looks the field up on the runtime class of target, so a field declared only in a
        // superclass throws NoSuchFieldException.
        return field(target.getClass(), name).get(target);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores key, value pairs in MySharedPref, where the ad classes read their settings. */
    static void prefs(String... pairs) {
        SharedPreferences.Editor editor = context().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit();
        // Pairs are read two at a time; an odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int i = 0; i < pairs.length; i += 2) {
            editor.putString(pairs[i], pairs[i + 1]);
        }
        // commit writes synchronously, so the values are stored before a constructor reads them.
        editor.commit();
    }

    /** AdMob interstitials shown so far: AdmobAdProvider logs each one that opens. */
    static int admobShown() {
        return logged("==> Interstitial Ad:", " onAdOpened successfully");
    }

    /** Facebook interstitials shown so far: FacebookAds logs each one that is displayed. */
    static int facebookShown() {
        return logged(Application.TAG, "Interstitial ad displayed.");
    }

    private static int logged(String tag, String message) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(message)).count();
    }
}
