package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class SkeletonRendererDebug {
  private ShapeRenderer shapeRenderer;

  public ShapeRenderer getShapeRenderer() {
    if (shapeRenderer == null) shapeRenderer = new ShapeRenderer();
    return shapeRenderer;
  }
}
