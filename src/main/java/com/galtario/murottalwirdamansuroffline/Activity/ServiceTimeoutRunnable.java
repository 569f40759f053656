/*
 * Runs one of two actions chosen by mode. Mode 0 stores the data version on a SplashActivity and
 * starts the delayed move to the main screen. Any other mode logs the action of the task's intent
 * as a timeout warning, then calls d(null) on the task's b.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import android.util.Log;

import com.google.firebase.messaging.n0_2;

public final class ServiceTimeoutRunnable implements Runnable {

  public final int mode;
  public final Object owner;

  public ServiceTimeoutRunnable(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (this.mode){
      case 0:
          SplashActivity.runSaveDataVersions((SplashActivity) owner);
        break;
      default:
        // For any non-zero mode, owner must be an n0_2.a_2 whose a holds the intent.
        n0_2.a_2 task = (n0_2.a_2) owner;
        Log.w("FirebaseMessaging", "Service took too long to process intent: " + task.a.getAction() + " Releasing WakeLock.");
        task.b.d(null);
        break;
    }

  }
}
