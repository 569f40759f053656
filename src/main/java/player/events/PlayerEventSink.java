/*
 * Merges the player, media source, bandwidth meter and DRM session listener interfaces with its
 * own decoder, audio, video and error callbacks into one sink type. Beyond the callbacks,
 * attachPlayer takes a Player together with a Looper, detachPlayer and release take no arguments,
 * and setPlayerInfo supplies a PlayerInfo.
 */
package player.events;

import android.os.Looper;

import collect.ImmutableList;
import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import drm.DrmSessionEventListener;
import player.Format;
import player.Player;
import source.MediaSource;
import source.MediaSourceEventListener;
import upstream.BandwidthMeter;

public interface PlayerEventSink
        extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {
    void setPlayerInfo(PlayerInfo playerInfo);

    void release();

    void onAudioDecoderEnabled(DecoderCounters decoderCounters);

    void onAudioDecoderDisabled(DecoderCounters decoderCounters);

    void onAudioDecoderName(String name);

    void onAudioUnderrun(int count, long durationMs);

    void onVideoDecoderDisabled(DecoderCounters decoderCounters);

    void onVideoDecoderName(String name);

    void onVideoFrameDropped(int count, long durationMs);

    void onAudioInputFormat(Format format, DecoderReuseEvaluation decoderReuse);

    void onVideoInputFormat(Format format, DecoderReuseEvaluation decoderReuse);

    void onAudioError(Exception error);

    void onVideoFrameRendered(long timeMs);

    void onVideoError(Exception error);

    void onDrmError(Exception error);

    void onDrmSessionStarted(long timeMs, Object output);

    void onVideoDecoderEnabled(DecoderCounters decoderCounters);

    void onVideoDecoderBuffers(long startMs, long durationMs, String name);

    void onAudioTrackWrite(int count, long startMs, long durationMs);

    void onAudioDecoderInit(long startMs, long durationMs, String name);

    void attachPlayer(Player player, Looper looper);

    /**
     * Unlike the other callbacks declared here, which carry counts, times, names, formats or
     * exceptions, this one receives an ImmutableList together with a period id.
     */
    void onMediaSourceLoaded(ImmutableList list, MediaSource.MediaPeriodId periodId);

    void detachPlayer();
}
