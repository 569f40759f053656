/*
 * Forwards each click, with the clicked view, to PlayerActivity.onRepeatClicked for the held
 * activity.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
  public final PlayerActivity playerActivity;

  public PlayerClickListener(PlayerActivity playerActivity) {
    this.playerActivity = playerActivity;
  }

  @Override
  public final void onClick(View view) {
    PlayerActivity.onRepeatClicked(playerActivity, view);

  }
}
