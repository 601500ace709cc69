package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (play-services-ads is not served here): the initialisation status handed to the listener. */
public interface InitializationStatus {}
