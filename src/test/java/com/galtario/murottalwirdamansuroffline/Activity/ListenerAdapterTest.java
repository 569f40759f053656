/*
 * Covers two ways a ListenerAdapter is built: one from a playback info, whose a method hands that
 * info's track array to a listener, and one from an n0_2 request, whose d method completes the
 * request's task.
 */
package com.galtario.murottalwirdamansuroffline.Activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;

import com.google.firebase.messaging.n0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import z2.q1_2;
import z2.s1_2;

@RunWith(RobolectricTestRunner.class)
public class ListenerAdapterTest {

    @Test
    public void handsThePlaybackInfosTracksToTheListener() {
        MediaPlayer.TrackInfo[] tracks = new MediaPlayer.TrackInfo[0];
        MediaPlayer.TrackInfo[][] heard = new MediaPlayer.TrackInfo[1][];
        // The track array is wrapped in an n4.l_2.b_2; assertSame then shows that the listener
        // receives this array itself.
        q1_2 playbackInfo = new q1_2(null, null, new n4.l_2.b_2(tracks), null, 0);
        new ListenerAdapter(playbackInfo).a(new s1_2.c_2() {
            @Override
            public void onTracksChanged(MediaPlayer.TrackInfo[] trackInfos) {
                heard[0] = trackInfos;
            }
        });
        assertSame(tracks, heard[0]);
    }

    @Test
    public void completionFinishesTheBindRequest() {
        n0_2.a_2 request = new n0_2.a_2(new Intent("com.example.SEND"));
        // d is called with null, and the request's task must still end up complete.
        new ListenerAdapter(request).d(null);
        assertTrue(request.b.a.isComplete());
    }
}
