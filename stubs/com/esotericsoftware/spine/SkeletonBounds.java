package com.esotericsoftware.spine;

import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class SkeletonBounds {
  public void update(Skeleton skeleton, boolean updateAabb) {
  }

  public float getMinX() {
    return 0;
  }

  public float getMaxX() {
    return 0;
  }

  public float getMinY() {
    return 0;
  }

  public float getMaxY() {
    return 0;
  }

  public boolean aabbContainsPoint(float x, float y) {
    return false;
  }

  public BoundingBoxAttachment containsPoint(float x, float y) {
    return null;
  }
}
