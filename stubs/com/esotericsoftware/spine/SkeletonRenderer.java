package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class SkeletonRenderer {
  public void draw(PolygonSpriteBatch batch, Skeleton skeleton) {
  }
}
