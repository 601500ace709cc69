package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): the AdMob network adapter class, named as the key of network extras. */
public final class AdMobAdapter {
}
