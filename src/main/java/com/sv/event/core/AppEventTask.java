/*
 * Wraps an AppEvent and a type code as a Runnable so the event can be added or sent from an
 * executor thread.
 */
package com.sv.event.core;

import com.sv.event.model.AppEvent;

/** AppEvent转为Task */
public final class AppEventTask implements Runnable {

  public final int type;
  public final AppEvent event;

  public AppEventTask(AppEvent event, int type) {
    this.type = type;
    this.event = event;
  }

  @Override
  public final void run() {
    // Type 0 adds the event; every other type, not only 1, sends it to the server.
    switch (type) {
      case 0:
        AppEventQueue.runAddEvent(event);
        break;
      default:
        AppEventQueue.runSendEventToServer(event);
        break;
    }
  }
}
