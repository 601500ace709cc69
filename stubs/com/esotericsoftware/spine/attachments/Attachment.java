package com.esotericsoftware.spine.attachments;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public abstract class Attachment {
  private final String name;

  public Attachment(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public abstract Attachment copy();
}
