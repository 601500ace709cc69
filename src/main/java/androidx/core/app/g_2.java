package androidx.core.app;

/**
 * The string concatenation R8 outlined from the app's DataBinderMapperImpl into this package.
 */
public final class g_2 {
  private g_2() {}

  public static String l(String prefix, Object value) {
    return prefix + value;
  }
}
