/*
 * One adapter implements four callback interfaces and holds a single wrappedTarget that each
 * method casts to the type it needs. a passes playbackInfo.i.d to the listener's onTracksChanged,
 * c forwards the result to MainActivity.handleResult, and d calls d(null) on the task's b.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import com.google.firebase.messaging.n0_2;

import h8.c_2;

import p6.d_2;
import p6.i_2;

import q4.n_2;

import w7.a_2;

import z2.q1_2;
import z2.s1_2;
import z2.u0_2;

public final class ListenerAdapter
    implements c_2, u0_2.e_2, n_2.a_2, d_2 {

  /**
   * A given instance only works for the callback that matches this object's type; the other
   * methods fail the cast.
   */
  public final Object wrappedTarget;

  public ListenerAdapter(Object wrappedTarget) {
    this.wrappedTarget = wrappedTarget;
  }

  @Override
  public void a(Object listener) {
    q1_2 playbackInfo = (q1_2) wrappedTarget;
    ((s1_2.c_2) listener).onTracksChanged(playbackInfo.i.d);
  }

  @Override
  public void c(Object resultData) {
    MainActivity.handleResult((MainActivity)wrappedTarget,(a_2) resultData);

  }

  @Override
  public void d(i_2 result) {
    n0_2.a_2 task = (n0_2.a_2) wrappedTarget;
    task.b.d(null);
  }


}
