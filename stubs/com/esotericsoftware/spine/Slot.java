package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.attachments.Attachment;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class Slot {
  private final SlotData data;
  private final Color color = new Color(1, 1, 1, 1);
  private Attachment attachment;

  public Slot(SlotData data) {
    this.data = data;
  }

  public SlotData getData() {
    return data;
  }

  public Color getColor() {
    return color;
  }

  public Attachment getAttachment() {
    return attachment;
  }

  public void setAttachment(Attachment attachment) {
    this.attachment = attachment;
  }
}
