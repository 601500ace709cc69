package com.esotericsoftware.spine;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public abstract class SlotData {
  public abstract int getIndex();
  public abstract String getName();
}
