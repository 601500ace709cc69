package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): whether the video was watched to its end. */
public abstract class RewardInfo {
  public abstract boolean isCompleteView();
}
