package com.esotericsoftware.spine;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class Skeleton {
  private final SkeletonData data;
  private Skin skin;

  public Skeleton(SkeletonData data) {
    this.data = data;
  }

  public Skin getSkin() {
    return skin;
  }

  public void setPosition(float x, float y) {
  }

  public void updateWorldTransform() {
  }

  public Slot findSlot(String slotName) {
    for (SlotData slot : data.getSlots()) {
      if (slot.getName().equals(slotName)) return new Slot(slot);
    }
    return null;
  }
}
