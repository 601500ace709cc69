package com.applovin.mediation;

/** Stand-in for AppLovin MAX (applovin-sdk 12.4 to 13.3 are not served here): an error with its code and message. */
public class MaxError {
  private final int code;
  private final String message;

  public MaxError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
