package com.google.firebase.messaging;

/** Stand-in for a Firebase Cloud Messaging message (not served here): who sent it. */
public class RemoteMessage {
  private final String from;

  public RemoteMessage(String from) {
    this.from = from;
  }

  public String getFrom() {
    return from;
  }
}
