package com.esotericsoftware.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class RegionAttachment extends Attachment {
  private TextureRegion region;

  public RegionAttachment(String name) {
    super(name);
  }

  public TextureRegion getRegion() {
    return region;
  }

  public void setRegion(TextureRegion region) {
    this.region = region;
  }

  @Override
  public Attachment copy() {
    RegionAttachment copy = new RegionAttachment(getName());
    copy.region = region;
    return copy;
  }
}
