package com.galrario.kndqcndcdncldcvqfnvdqncroblox.afcreocroblox.common;

/** Flags shared between the ad classes. */
public class AdFlags {
    /** Set when an AdMob interstitial is clicked; InterstitialScheduler then shows no more AdMob ads. */
    public static boolean interstitialClicked = false;
}
