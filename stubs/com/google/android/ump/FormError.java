package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform (not served here): a consent error. */
public abstract class FormError {
  public abstract int getErrorCode();
  public abstract String getMessage();
}
