package com.esotericsoftware.spine;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class AnimationStateData {
  private final SkeletonData skeletonData;

  public AnimationStateData(SkeletonData skeletonData) {
    this.skeletonData = skeletonData;
  }

  public SkeletonData getSkeletonData() {
    return skeletonData;
  }
}
