package com.google.android.ump;

/** Stand-in for Google's User Messaging Platform (not served here): consent request parameters. */
public class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  public static class Builder {
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
