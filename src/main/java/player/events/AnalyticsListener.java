/*
 * Declares the callbacks that analytics consumers implement, covering playback, load, decoder, DRM
 * and rendering events, plus onEvents, which receives the player together with an Events batch.
 * EventTime is an immutable snapshot of the timeline, window, period and positions tied to an
 * event. Events pairs a FlagSet of raised event ids with the EventTime for each id. The
 * ListenerSet.Event classes in this package cast their listener to this interface and call one or
 * more of these methods.
 */
package player.events;

import android.util.SparseArray;

import java.util.Arrays;

import base.ObjectUtils;
import decoder.DecoderCounters;
import player.PlaybackException;
import player.Player;
import player.Timeline;
import playerutil.FlagSet;
import source.MediaLoadData;
import source.MediaSource;
import video.VideoSize;

public interface AnalyticsListener {
    void onLoadStarted();

    @Deprecated
    void onLoadStartedLegacy();

    void onLoadCompleted();

    void onAudioDecoderInitialized();

    void onAudioPositionAdvancing();

    void onAudioSinkUnderrun();

    void onDecoderReleased();

    void onDrmKeysLoaded();

    void onDrmSessionAcquired();

    void onIsLoadingChanged();

    void onLoadError();

    /**
     * EventsDispatcher calls this after a listener iteration finishes, so a single call can report
     * several raised events at once.
     */
    void onEvents(Player player, Events events);

    void onPlaybackEnded();

    @Deprecated
    void onMetadataChanged();

    void onRepeatModeChanged();

    @Deprecated
    void onShuffleModeChangedLegacy();

    void onPlaybackStateChanged();

    void onAudioEnabled();

    void onDownstreamFormatChanged();

    void onAudioInputFormatChanged();

    void onSeekStarted();

    @Deprecated
    void onTracksChanged();

    @Deprecated
    void onIsPlayingChangedLegacy();

    void onLoadEventInfo(MediaLoadData mediaLoadData);

    void onSourceInfoRefreshed();

    void onVideoDecoderInitialized();

    void onMediaPeriodCreated(EventTime eventTime, MediaLoadData loadEventInfo);

    @Deprecated
    void onLoadCompletedLegacy();

    void onVideoFrameProcessingOffset();

    void onVolumeChanged();

    void onDecoderEnabled(DecoderCounters decoderCounters);

    void onAudioSessionIdChanged();

    void onPlaybackParametersChanged();

    void onVideoDecoderOutputBufferRendered();

    void onDecoderInputFormatChanged();

    void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs);

    @Deprecated
    void onPlaybackSuppressionReasonChangedLegacy();

    void onIsPlayingChanged();

    void onShuffleModeChanged();

    void onMediaPeriodReleased();

    @Deprecated
    void onPlayerRepreparing();

    @Deprecated
    void onTimelineChangedLegacy();

    void onPlayerPrepared();

    void onPlayWhenReadyChanged();

    void onUpstreamDiscarded();

    void onPlayerError(PlaybackException error);

    void onPositionDiscontinuity(int reason);

    void onRenderedFirstFrame();

    @Deprecated
    void onSeekProcessed();

    void onVideoSizeChanged(VideoSize videoSize);

    @Deprecated
    void onPositionDiscontinuityLegacy();

    void onMediaItemTransition();

    void onAudioDisabled();

    @Deprecated
    void onRenderedFirstFrameLegacy();

    void onVideoEnabled();

    void onVideoDisabled();

    void onAudioDecoderReleased();

    @Deprecated
    void onAudioSinkUnderrunLegacy();

    void onVideoDecoderReleased();

    void onDrmKeysRestored();

    void onVideoInputFormatChanged();

    void onDrmKeysRemoved();

    void onBandwidthEstimate();

    void onTracksInfoChanged();

    @Deprecated
    void onSkipSilenceEnabledChanged();

    @Deprecated
    void onVideoSizeChangedLegacy();

    void onDrmSessionReleased();

    void onPlayerReleased();

    @Deprecated
    void onPlaybackParametersChangedLegacy();

    /**
     * The constructor fills two parallel groups independently, so they can differ: timeline,
     * windowIndex, mediaPeriodId and eventPlaybackPositionMs, and their current* counterparts.
     */
    final class EventTime {
        public final Timeline currentTimeline;
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long currentPlaybackPositionMs;
        public final long eventPlaybackPositionMs;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long realtimeMs;
        public final long totalBufferedDurationMs;
        public final Timeline timeline;
        public final int currentWindowIndex;
        public final int windowIndex;

        /**
         * Every field is assigned directly from an argument. The argument order puts the event
         * group before the current group, so callers must pass them in that order.
         */
        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaSource.MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Compares all ten fields: the six primitives with == and the two timelines and two period
         * ids through ObjectUtils.equal. For example, two instances that match in everything
         * except realtimeMs 100 versus 101 are not equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares exact classes rather than using instanceof; because EventTime is final,
            // both give the same result.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            EventTime eventTime = (EventTime) obj;
            return realtimeMs == eventTime.realtimeMs && windowIndex == eventTime.windowIndex && eventPlaybackPositionMs == eventTime.eventPlaybackPositionMs && currentWindowIndex == eventTime.currentWindowIndex && currentPlaybackPositionMs == eventTime.currentPlaybackPositionMs && totalBufferedDurationMs == eventTime.totalBufferedDurationMs && ObjectUtils.equal(timeline, eventTime.timeline) && ObjectUtils.equal(mediaPeriodId, eventTime.mediaPeriodId) && ObjectUtils.equal(currentTimeline, eventTime.currentTimeline) && ObjectUtils.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
        }

        /**
         * Hashes the same ten values that equals compares, boxed in constructor order.
         */
        public int hashCode() {
            return Arrays.hashCode(new Object[]{Long.valueOf(realtimeMs), timeline, Integer.valueOf(windowIndex), mediaPeriodId, Long.valueOf(eventPlaybackPositionMs), currentTimeline, Integer.valueOf(currentWindowIndex), currentMediaPeriodId, Long.valueOf(currentPlaybackPositionMs), Long.valueOf(totalBufferedDurationMs)});
        }
    }

    /**
     * Holds the events raised in one batch: the FlagSet of event ids and the EventTime recorded
     * for each id.
     */
    final class Events {
        public final SparseArray<EventTime> eventTimes;
        public final FlagSet flags;

        /**
         * Copies only the entries of eventTimes whose keys appear in flags, in flag index order;
         * any other entries in the source array are dropped.
         */
        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Presized to the flag count because the loop appends exactly one entry per flag.
            SparseArray<EventTime> sparseArray = new SparseArray<>(flags.size());
            for (int index = 0; index < flags.size(); index++) {
                int event = flags.get(index);
                EventTime eventTime = eventTimes.get(event);
                // Acts as a null check. If a raised flag has no EventTime in the source array,
                // construction throws NullPointerException instead of storing null.
                eventTime.getClass();
                // SparseArray.append falls back to an ordinary put when a key arrives out of
                // order, so the copy stays correct whatever order the flags are in.
                sparseArray.append(event, eventTime);
            }
            this.eventTimes = sparseArray;
        }

        /**
         * Reads the FlagSet's inner flags member directly rather than consulting eventTimes.
         */
        public boolean isEventOccurring(int event) {
            return this.flags.flags.get(event);
        }
    }
}
