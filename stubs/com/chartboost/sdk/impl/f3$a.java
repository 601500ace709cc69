package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a helper of the Chartboost SDK (not served) that R8 merged into
 * com.sv.manager.ManagerComparator's default branch: it compares two values with a
 * comparison function.
 */
public final class f3$a {
  private f3$a() {}

  public static int a(Function2<Object, Object, Integer> compare, Object first, Object second) {
    return compare.invoke(first, second);
  }
}
