package com.esotericsoftware.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class SkeletonJson {
  public SkeletonJson(TextureAtlas atlas) {
  }

  public void setScale(float scale) {
  }

  /**
   * Always empty, unlike spine-libgdx, which fills it from the file.
   */
  public SkeletonData readSkeletonData(FileHandle file) {
    return new SkeletonData();
  }

  public SkeletonData readSkeletonSkinData(FileHandle file, String path) {
    return new SkeletonData();
  }

  public static void clearCache() {
  }
}
