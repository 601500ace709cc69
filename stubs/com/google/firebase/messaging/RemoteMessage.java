package com.google.firebase.messaging;

/** Stand-in for a Firebase Cloud Messaging message (not served here): who sent it. */
public abstract class RemoteMessage {
  public abstract String getFrom();
}
