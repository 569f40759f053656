/*
 * Unit checks of AnalyticsCollector and the listener event classes. A dynamic proxy stands in for
 * AnalyticsListener, logging each callback name and keeping the arguments of onEvents so the
 * Player and Events it received can be inspected. sendEvent first runs an action against the
 * listener and then delivers onEvents, with the event time stored under the event's flag. A table
 * test maps each action class to the callbacks it makes, and the last test shows that after a
 * release through DelayedStartRunnable the collector delivers nothing more.
 */
package player.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.galtario.murottalwirdamansuroffline.Activity.DelayedStartRunnable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import decoder.DecoderStats;
import player.Player;
import player.Timeline;
import playerutil.FlagSet;
import playerutil.ListenerSet;
import video.VideoSize;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCollectorTest {
    /**
     * Names of every proxied callback in call order; the table test clears it for each row.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Event times read windowIndex 2 and position 1500 from this player; the 300 is not checked
     * here.
     */
    private final Player player = new Player(new Timeline(), 2, 1500L, 300L);

    /** A listener that records each callback's name, and the arguments of onEvents. */
    private AnalyticsListener recorder() {
        // Proxy routes every interface method through this handler; returning null means a
        // callback does nothing beyond being recorded.
        return (AnalyticsListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{AnalyticsListener.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            if (method.getName().equals("onEvents")) {
                events.add(args);
            }
            return null;
        });
    }

    @Test
    public void sendsEventThenEventsWithRecordedTime() {
        AnalyticsCollector collector = new AnalyticsCollector(player);
        collector.addListener(recorder());
        AnalyticsListener.EventTime eventTime = collector.generateCurrentPlayerMediaPeriodEventTime();
        assertEquals(1500L, eventTime.currentPlaybackPositionMs);
        assertEquals(2, eventTime.windowIndex);
        // MapBuilder fires onIsLoadingChanged. sendEvent then follows with onEvents, carrying the
        // player and an Events set in which flag 10 maps to this exact event time.
        collector.sendEvent(eventTime, 10, new MapBuilder(eventTime, true));
        assertEquals(List.of("onIsLoadingChanged", "onEvents"), calls);
        AnalyticsListener.Events sent = (AnalyticsListener.Events) events.get(0)[1];
        assertSame(player, events.get(0)[0]);
        assertTrue(sent.isEventOccurring(10));
        assertSame(eventTime, sent.eventTimes.get(10));
    }

    @Test(expected = NullPointerException.class)
    public void eventsRejectFlagWithoutTime() {
        SparseBooleanArray flags = new SparseBooleanArray();
        flags.put(3, true);
        // Flag 3 is set but the time array has no entry for it, so construction fails with
        // NullPointerException instead of building an Events with a missing time.
        new AnalyticsListener.Events(new FlagSet(flags), new SparseArray<>());
    }

    @Test
    public void eventTimeEqualityUsesEveryField() {
        Timeline timeline = new Timeline();
        // Changing only the first field (5 to 6) or only the last (9 to 8) breaks equality, so
        // both ends take part in equals.
        AnalyticsListener.EventTime a = new AnalyticsListener.EventTime(5, timeline, 1, null, 7, timeline, 1, null, 7, 9);
        AnalyticsListener.EventTime b = new AnalyticsListener.EventTime(5, timeline, 1, null, 7, timeline, 1, null, 7, 9);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new AnalyticsListener.EventTime(6, timeline, 1, null, 7, timeline, 1, null, 7, 9));
        assertNotEquals(a, new AnalyticsListener.EventTime(5, timeline, 1, null, 7, timeline, 1, null, 7, 8));
    }

    @Test
    public void eachEventDeliversItsCallbacksInOrder() {
        // Each row pairs an action with the comma-joined callbacks it must make on one listener,
        // in order. KeyedAction and TrackSelectionInvoker appear twice because their int argument
        // selects a different callback.
        Object[][] table = {
                {new ReleaseAction(null), "onPlayerReleased"},
                {new FlagAction(1, null, true), "onPlayWhenReadyChanged"},
                {new OffsetAction(null, 3, 40L, 0L), "onDroppedVideoFrames"},
                {new StateAction(null, null, null), "onAudioInputFormatChanged,onVideoInputFormatChanged,onDecoderInputFormatChanged"},
                {new StringAction(null, "dec"), "onAudioDecoderReleased"},
                {new ResetAction(null, null), "onVideoDisabled,onDecoderReleased"},
                {new StartupAction(null, "dec", 1L, 2L), "onAudioDecoderInitialized,onVideoDecoderInitialized,onAudioPositionAdvancing"},
                {new AuthErrorAction(1, null, false), "onPlaybackStateChanged"},
                {new PayloadAction(null, new DecoderStats()), "onDecoderEnabled,onVideoEnabled"},
                {new KeyedAction(null, 0, null), "onDrmKeysLoaded"},
                {new KeyedAction(null, 1, null), "onDrmKeysRemoved"},
                {new CaptionBundleReader(null, 1), "onAudioSessionIdChanged"},
                {new ComponentFactory(null, null, null), "onLoadCompletedLegacy"},
                {new DatabaseComponents(0, 0L, null), "onVideoFrameProcessingOffset"},
                {new BlobConcatenator(null, null), "onSourceInfoRefreshed"},
                {new MessageBundleReader(null, null), "onAudioDisabled,onDecoderReleased"},
                {new PlaybackStateInvoker(null, 1), "onAudioSinkUnderrunLegacy,onAudioEnabled"},
                {new PlayerStateInvoker(null, "n", 1L, 2L), "onLoadStartedLegacy,onPlayerPrepared,onTimelineChangedLegacy"},
                {new PositionDiscontinuityInvoker(1, null, null, null), "onPlayerRepreparing,onPositionDiscontinuity"},
                {new VideoSizeChangedInvoker(null, new VideoSize(4, 3)), "onVideoSizeChanged,onPlaybackParametersChangedLegacy"},
                {new TrackSelectionInvoker(null, 0, null), "onPlaybackParametersChanged"},
                {new TrackSelectionInvoker(null, 1, null), "onVideoDecoderInitialized"},
        };
        AnalyticsListener listener = recorder();
        for (Object[] row : table) {
            // Cleared for each row so the comparison sees only that action's callbacks.
            calls.clear();
            ((ListenerSet.Event) row[0]).invoke(listener);
            // The class name is the failure message, so a mismatch names its row.
            assertEquals(row[0].getClass().getSimpleName(), row[1], String.join(",", calls));
        }
    }

    /** Issue 5 job 6: the runnable's other mode reports the release and releases the listeners. */
    @Test
    public void delayedStartReleasesPlayerThroughCollector() {
        AnalyticsCollector collector = new AnalyticsCollector(player);
        collector.addListener(recorder());
        // Mode 1 takes the collector instead of an activity and reports onPlayerReleased followed
        // by onEvents.
        new DelayedStartRunnable(collector, 1).run();
        assertEquals(List.of("onPlayerReleased", "onEvents"), calls);
        // The event time delivered under flag 1028 is the same object the collector keeps in
        // eventTimes.
        assertSame(collector.eventTimes.get(1028), ((AnalyticsListener.Events) events.get(0)[1]).eventTimes.get(1028));
        collector.sendEvent(collector.generateCurrentPlayerMediaPeriodEventTime(), 3, new ReleaseAction(null));
        // A later sendEvent adds no calls, so the release has also dropped the listeners.
        assertEquals(2, calls.size());
    }
}
