package com.applovin.mediation;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): the reward of a rewarded ad. */
public class MaxReward {}
