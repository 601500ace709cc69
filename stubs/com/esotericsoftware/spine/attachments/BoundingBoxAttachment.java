package com.esotericsoftware.spine.attachments;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class BoundingBoxAttachment extends Attachment {
  public BoundingBoxAttachment(String name) {
    super(name);
  }

  @Override
  public Attachment copy() {
    return new BoundingBoxAttachment(getName());
  }
}
