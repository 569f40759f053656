/*
 * Checks that ParseTaskRunnable in mode 1 and in mode 2 each pass the very same object it was
 * given to the callback wrapped in its listener.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import static org.junit.Assert.assertArrayEquals;

import c3.g_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoderDisabledReportsTest {

    @Test
    public void modesOneAndTwoHandTheCountersToTheAudioAndVideoListeners() {
        g_2 counters = new g_2();
        g_2[] received = new g_2[2];
        // Each lambda stores what it receives in its own slot, so the assertion can tell which
        // callback ran.
        new ParseTaskRunnable(new b3.q_2.a_2(c -> received[0] = c), 1, counters).run();
        new ParseTaskRunnable(new r4.s_2.a_2(c -> received[1] = c), 2, counters).run();
        assertArrayEquals(new g_2[]{counters, counters}, received);
    }
}
