package com.galtario.murottalwirdamansuroffline.Activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Forwards clicks to the static repeat handler of the given PlayerActivity.
 */
public final class PlayerClickListener implements View.OnClickListener {
  public final KeyEvent.Callback playerActivity;

  public PlayerClickListener(KeyEvent.Callback callback) {
    this.playerActivity = callback;
  }

  @Override
  public final void onClick(View view) {
     // The callback passed in must be a PlayerActivity, or the cast throws.
     PlayerActivity playerActivity1 = (PlayerActivity)playerActivity;

    PlayerActivity.onRepeatClicked(playerActivity1, view);

  }
}
