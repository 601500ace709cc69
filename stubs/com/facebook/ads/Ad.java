package com.facebook.ads;

/** Stand-in for Meta Audience Network (audience-network-sdk 6.16 to 6.20 are not served here): an ad. */
public interface Ad {}
