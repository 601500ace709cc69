package com.esotericsoftware.spine;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Spine runtime for libGDX (spine-libgdx, not served here): a renderer, kept plain; it reads no skeleton file and draws nothing. */
public class AnimationState {
  private final List<AnimationStateListener> listeners = new ArrayList<>();
  private float timeScale = 1;

  public AnimationState(AnimationStateData data) {
  }

  public float getTimeScale() {
    return timeScale;
  }

  public void setTimeScale(float timeScale) {
    this.timeScale = timeScale;
  }

  public void addListener(AnimationStateListener listener) {
    listeners.add(listener);
  }

  public void removeListener(AnimationStateListener listener) {
    listeners.remove(listener);
  }

  public TrackEntry setAnimation(int trackIndex, String animationName, boolean loop) {
    return new TrackEntry();
  }

  public TrackEntry addAnimation(int trackIndex, String animationName, boolean loop, float delay) {
    return new TrackEntry();
  }

  public void update(float delta) {
  }

  public boolean apply(Skeleton skeleton) {
    return false;
  }

  public interface AnimationStateListener {
    void complete(TrackEntry entry);
  }

  public static class TrackEntry {
  }
}
