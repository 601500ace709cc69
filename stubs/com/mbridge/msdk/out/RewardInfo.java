package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): whether the video was watched to its end. */
public class RewardInfo {
  private final boolean completeView;

  public RewardInfo(boolean completeView) {
    this.completeView = completeView;
  }

  public boolean isCompleteView() {
    return completeView;
  }
}
