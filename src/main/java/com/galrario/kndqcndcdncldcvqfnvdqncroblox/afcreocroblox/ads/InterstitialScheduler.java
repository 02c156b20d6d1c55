/*
 * Decides when a preloaded interstitial is shown, alternating between AdMob and Facebook and
 * gating each network by a numeric plan read from preferences. preload fills two static lists with
 * plan+3 providers each and starts loading them. showInterstitial then reads those lists by index,
 * so preload must run first. Each network keeps its own tick counter, matched against the table
 * row that its plan selects. AdMob turns are skipped while AdFlags.interstitialClicked is set.
 */
package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.common.AdFlags;

import java.util.ArrayList;

public class InterstitialScheduler {
    /**
     * Static, so the lists outlive scheduler instances and grow with each preload call, while the
     * indices that read them belong to each instance.
     */
    public static ArrayList<AdmobAdProvider> admobAds = new ArrayList<>();
    public static ArrayList<FacebookAds> facebookAds = new ArrayList<>();
    int admobIndex = 0;
    int fbIndex = 0;
    private int[][] admobPlanTable = {{}, {6}, {1, 6}, {1, 3, 5}, {1, 3, 5, 6}, {1, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6}};
    private int[][] fbPlanTable = {{}, {1}, {1, 6}, {1, 4, 6}, {1, 3, 5, 6}, {1, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 6}};
    private Context context;
    private String admobPlanJson;
    private String fbPlanJson;
    private int fbTick = 0;
    private int admobTick = 0;
    private int intnPlanFB;
    /**
     * Static and shared by all schedulers, so the odd/even alternation carries on across
     * instances.
     */
    private static int showCount;

    private int intnPlan;
    public InterstitialScheduler(Context context) {

        this.context = context;
        SharedPreferences sharedPref = this.context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        sharedPref.getString("fb_inter_json", "No name defined");
        sharedPref.getString("inter_json", "No name defined");
        admobPlanJson = sharedPref.getString("planadmob_json", "0");
        fbPlanJson = sharedPref.getString("plan_json", "0");

        // No catch here: a non-numeric stored plan makes the constructor throw
        // NumberFormatException.
        intnPlan = Integer.parseInt(admobPlanJson);
        intnPlanFB = Integer.parseInt(fbPlanJson);
    }

    private static boolean contains(int[] arr, int item) {
        for (int n : arr) {
            if (item == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plan 0 never shows. Plans 1 to 6 show only when the tick is in that plan's row, and any plan
     * above 6 always shows. For example, AdMob plan 3 selects {1, 3, 5}, so ticks 1, 3 and 5 show
     * and ticks 2, 4 and 6 onward do not.
     */
    private boolean shouldShow(int[][] table, int tick, int plan) {
        Log.e("ab test checklist", "cheklist: IntCounter" + tick + " intPlan " + plan);
        if (plan == 0)
            return false;
        Log.e("ab test checklist", "cheklist: IntCounter" + tick);
        if (plan < 7) {
            Log.e("ab test checklist", "cheklist: dkhal <7 t/f: " + contains(table[plan], tick));
            return contains(table[plan], tick);
        } else
            return true;

    }

    public void preload() {
        //preload fb interstitials
        for (int i = 0; i < intnPlanFB + 3; i++) {
            facebookAds.add(new FacebookAds(context));
            facebookAds.get(i).loadInterstitial();
        }

        //preload admob interstitials
        for (int i = 0; i < intnPlan + 3; i++) {
            admobAds.add(new AdmobAdProvider(context));
            admobAds.get(i).loadInterstitial();
        }

    }

    public void showInterstitial() {
        showCount++;
        Log.e("ads comming", "showIntestitial: " + showCount);

        // With only the Facebook plan above 6, every call shows the next Facebook ad, bypassing
        // the tick tables but not the index limit.
        if (intnPlanFB > 6 && intnPlan <= 6) {
            if (fbIndex > intnPlanFB) return;
            Log.e("ads comming", "fb showIntestitial: " + fbIndex);
            facebookAds.get(fbIndex).showInterstitial();
            fbIndex++;
            return;
        }

        if (intnPlanFB <= 6 && intnPlan > 6) {
            if (AdFlags.interstitialClicked == true) return;
            if (admobIndex > intnPlan) return;
            Log.e("ads comming", "Admob showIntestitial: " + admobIndex);
            admobAds.get(admobIndex).showInterstitial();
            admobIndex++;
            return;
        }
        // Odd calls go to AdMob, even calls to Facebook
        if (showCount % 2 != 0) {

            if (AdFlags.interstitialClicked == true) return;
            admobTick++;
            if (!shouldShow(admobPlanTable, admobTick, intnPlan)) return;

            if (admobIndex > intnPlan) return;
            Log.e("ads comming", "ADmob ads Intestitial: " + admobIndex + "  intPlanFb" + intnPlanFB);
            admobAds.get(admobIndex).showInterstitial();
            admobIndex++;

        } else {
            fbTick++;
            if (!shouldShow(fbPlanTable, fbTick, intnPlanFB)) return;
            if (fbIndex > intnPlanFB) return;
            Log.e("ads comming", "FB ADS Intestitial: " + fbIndex + "  intPlanFb" + intnPlanFB);
            facebookAds.get(fbIndex).showInterstitial();
            fbIndex++;
        }

    }
}
