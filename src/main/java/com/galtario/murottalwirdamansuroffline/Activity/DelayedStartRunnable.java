/*
 * Runs one of two actions chosen by mode. Mode 0 opens the main screen through
 * SplashActivity.runLoadingSplash. Any other mode treats owner as an AnalyticsCollector, sends
 * event 1028 with a ReleaseAction, then releases the collector's listeners.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import player.events.AnalyticsCollector;
import player.events.AnalyticsListener;
import player.events.ReleaseAction;

public final class DelayedStartRunnable implements Runnable {

  public final int mode;
  public final Object owner;

  public DelayedStartRunnable(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.mode){
      case 0:
          SplashActivity.runLoadingSplash((SplashActivity) owner);
        break;
      default:
      // owner must be an AnalyticsCollector for any non-zero mode, or this cast throws
      // ClassCastException.
      AnalyticsCollector collector = (AnalyticsCollector)owner;
      AnalyticsListener.EventTime eventTime = collector.generateCurrentPlayerMediaPeriodEventTime();
      collector.sendEvent(eventTime, 1028, new ReleaseAction(eventTime));
      collector.listeners.release();
      break;
    }

  }
}
