package com.sv.event;

public final class R {
  private R() {}
}
