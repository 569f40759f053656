/*
 * Runs one of three actions chosen by mode, with owner and argument cast per branch. Mode 0 parses
 * data for a SplashActivity from the URL in argument. Modes 1 and 2 both hand a c3.g_2 request to
 * the owner's b: through f after taking the request's monitor, or through c directly.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import b3.q_2;

import r4.s_2;

public final class ParseTaskRunnable implements Runnable {

  public final Object argument;
  public final int mode;
  public final Object owner;

  public ParseTaskRunnable(Object owner, int mode, Object argument) {
    this.mode = mode;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.mode){
      case 0:
          SplashActivity.runParseData((SplashActivity) owner, (String) argument);
        break;
      case 1:
        {
          // For modes 1 and 2 the argument must be a c3.g_2 and the owner the matching entry type,
          // or a cast throws.
          q_2.a_2 entry = (q_2.a_2) owner;
          c3.g_2 request = (c3.g_2) argument;
          // Acquire and release the request's lock before passing it on
          synchronized (request) {

          }

          // Entering the empty block waits for any thread that holds the request's monitor. By
          // Java's memory rules, writes made under that lock become visible before f reads the
          // request.
          q_2 listener = entry.b;
          listener.f(request);
          break;
        }
      default:
        {
          s_2.a_2 entry = (s_2.a_2) owner;
          c3.g_2 request = (c3.g_2) argument;
          entry.b.c(request);
          break;
        }
    }

  }
}
