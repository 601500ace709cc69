package com.esotericsoftware.spine;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class Animation {
  private final String name;

  public Animation(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
