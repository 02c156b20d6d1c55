/*
 * Drives InterstitialScheduler with stored AdMob and Facebook plans and records what each
 * showInterstitial call shows. The tests check how calls alternate between networks, which ticks
 * each plan picks, and how an AdMob click stops AdMob ads.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox;

import static org.junit.Assert.assertEquals;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads.InterstitialScheduler;
import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.common.AdFlags;

import org.junit.Test;

public class InterstitialSchedulerTest extends AppTestBase {

    /** Calls showInterstitial and tells for each call what it showed: A AdMob, F Facebook, - nothing. */
    private static String run(InterstitialScheduler scheduler, int calls) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < calls; i++) {
            int admob = admobShown();
            int facebook = facebookShown();
            scheduler.showInterstitial();
            // A count that rose during the call gives its letter; both rising would give AF.
            String step = (admobShown() > admob ? "A" : "") + (facebookShown() > facebook ? "F" : "");
            shown.append(step.isEmpty() ? "-" : step);
        }
        return shown.toString();
    }

    private static InterstitialScheduler scheduler(String admobPlan, String facebookPlan) {
        prefs("planadmob_json", admobPlan, "plan_json", facebookPlan);
        InterstitialScheduler scheduler = new InterstitialScheduler(context());
        // preload fills the static admobAds and facebookAds lists, whose sizes the tests check.
        scheduler.preload();
        return scheduler;
    }

    /**
     * Calls 1, 5 and 9 are AdMob ticks 1, 3 and 5; calls 2, 8 and 12 are Facebook ticks 1, 4 and
     * 6.
     */
    @Test
    public void oddCallsGoToAdmobAndEvenCallsToFacebookByTheirTickTables() {
        // AdMob plan 3 shows on its ticks 1, 3 and 5; Facebook plan 3 on its ticks 1, 4 and 6.
        assertEquals("AF--A--FA--F", run(scheduler("3", "3"), 12));
    }

    @Test
    public void planZeroNeverShows() {
        assertEquals("------", run(scheduler("0", "0"), 6));
    }

    @Test
    public void onlyOnePlanAboveSixShowsThatNetworkOnEveryCallUpToPlanPlusOneAds() {
        // AdMob plan 7 fills 10 entries yet shows 8 ads, plan plus one, then nothing; Facebook
        // plan 8 shows 9.
        InterstitialScheduler admobOnly = scheduler("7", "0");
        assertEquals(10, InterstitialScheduler.admobAds.size());
        assertEquals("AAAAAAAA----", run(admobOnly, 12));

        InterstitialScheduler facebookOnly = scheduler("0", "8");
        assertEquals("FFFFFFFFF---", run(facebookOnly, 12));
    }

    @Test
    public void bothPlansAboveSixAlternateUpToPlanPlusOneAdsEach() {
        String shown = run(scheduler("7", "7"), 20);
        assertEquals("AFAFAFAFAFAFAFAF----", shown);
    }

    @Test
    public void noAdmobAdAfterAnAdmobClick() {
        InterstitialScheduler tables = scheduler("6", "6");
        // Set before any call; with plan 6 only Facebook's ticks 1 and 2, on calls 2 and 4, show.
        AdFlags.interstitialClicked = true;
        assertEquals("-F-F", run(tables, 4));

        // The flag stays set until the test ends, so this AdMob plan above six shows nothing
        // either.
        InterstitialScheduler admobOnly = scheduler("7", "0");
        assertEquals("----", run(admobOnly, 4));
    }
}
