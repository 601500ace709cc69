package com.esotericsoftware.spine;

import com.badlogic.gdx.utils.Array;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class SkeletonData {
  private final Array<SlotData> slots = new Array<>();
  private final Array<Skin> skins = new Array<>();
  private final Array<Animation> animations = new Array<>();
  private Skin defaultSkin;
  private float fps = 30;

  public Array<SlotData> getSlots() {
    return slots;
  }

  public Array<Skin> getSkins() {
    return skins;
  }

  public Array<Animation> getAnimations() {
    return animations;
  }

  public Skin getDefaultSkin() {
    return defaultSkin;
  }

  public float getFps() {
    return fps;
  }

  public void setFps(float fps) {
    this.fps = fps;
  }
}
