/*
 * Runs the whole app under Robolectric: the Application's startup tracker, the launcher's two
 * banners, the button's interstitials under stored plans, and how AnalyticsTrackers guards its
 * single initialization.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.InterstitialScheduler;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.analytics.AnalyticsTrackers;
import com.google.android.gms.analytics.Tracker;
import com.vfivfivrRavenfieldvfjvufbuivhreuihv.Ravenfield.RavenfieldoidfvuihvyufevgyegyczguideRavenfield.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class AppTest extends AppTestBase {

    @Test
    public void appStartsWithTrackerAndLauncherShowsBothBanners() throws Exception {
        // The test context is the app's Application, so its onCreate has already run initialize2
        // and made the APP tracker.
        assertTrue(context() instanceof Application);
        Map<?, ?> trackers = (Map<?, ?>) get(AnalyticsTrackers.getInstance2(), "trackers");
        assertTrue(trackers.containsKey(AnalyticsTrackers.TrackerTarget.APP));

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout banners = activity.findViewById(R.id.banners);
        assertEquals(2, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(banners.getChildAt(1) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void buttonShowsInterstitialsByStoredPlans() {
        // Plans are stored before the activity is built, since onCreate makes and preloads the
        // scheduler; AdMob plan 2 gives 5 list entries and Facebook plan 1 gives 4.
        prefs("planadmob_json", "2", "plan_json", "1");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(5, InterstitialScheduler.admobAds.size());
        assertEquals(4, InterstitialScheduler.facebookAds.size());

        // Four clicks alternate networks: clicks 1 and 3 are AdMob ticks 1 and 2, and clicks 2 and
        // 4 are Facebook ticks 1 and 2.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.show_ad).performClick();
        }
        // AdMob plan 2 shows on its ticks 1 and 6, Facebook plan 1 on its tick 1 alone.
        assertEquals(1, admobShown());
        assertEquals(1, facebookShown());
    }

    @Test
    public void trackerIsMadeOnceAndInitializationOnce() {
        AnalyticsTrackers trackers = AnalyticsTrackers.getInstance2();
        Tracker tracker = trackers.getTracker(AnalyticsTrackers.TrackerTarget.APP);
        assertNotNull(tracker);
        assertSame(tracker, trackers.getTracker(AnalyticsTrackers.TrackerTarget.APP));
        // The Application already called initialize2 in this process, so a second call throws.
        assertThrows(IllegalStateException.class, () -> AnalyticsTrackers.initialize2(context()));
    }

    @Test
    public void trackersBeforeInitializationThrow() throws Exception {
        // Clearing instance puts the class back in its state before initialize2.
        field(AnalyticsTrackers.class, "instance").set(null, null);
        assertThrows(IllegalStateException.class, AnalyticsTrackers::getInstance2);
    }
}
