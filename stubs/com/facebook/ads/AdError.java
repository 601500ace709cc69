package com.facebook.ads;

/** Stand-in for Meta Audience Network (audience-network-sdk 6.16 to 6.20 are not served here): an error with its code and message. */
public class AdError {
  private final int errorCode;
  private final String errorMessage;

  public AdError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
