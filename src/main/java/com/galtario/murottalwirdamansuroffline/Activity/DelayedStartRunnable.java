package com.galtario.murottalwirdamansuroffline.Activity;

import player.events.u0_2;

public final class DelayedStartRunnable implements Runnable {

  public final int mode;
  public final Object owner;

  public DelayedStartRunnable(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Mode 0 opens the main screen from a SplashActivity owner; any other mode expects the owner
    // type cast below.
    switch (this.mode){
      case 0:
          SplashActivity.runLoadingSplash((SplashActivity) owner);
        break;
      default:
      u0_2 eventPlayer = (u0_2)owner;
      a3.b_2.a_2 eventTime = eventPlayer.K();
      eventPlayer.P(eventTime, 1028, new v2.k_2(eventTime, 2));
      eventPlayer.f.d();
      break;
    }

  }
}
