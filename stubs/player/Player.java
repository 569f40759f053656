// Stand-in for the media library's Player: the playback state an analytics collector reads, set through its constructor.
package player;

public class Player {
    /** Receives player events. */
    public interface Listener {
    }

    /** A playback position, before or after a discontinuity. */
    public static final class PositionInfo {
        public final int windowIndex;
        public final long positionMs;

        public PositionInfo(int windowIndex, long positionMs) {
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
        }
    }

    /**
     * These stay as constructed; the library's player reports them live.
     */
    public final Timeline currentTimeline;
    public final int currentWindowIndex;
    public final long currentPosition;
    public final long totalBufferedDuration;

    public Player(Timeline currentTimeline, int currentWindowIndex, long currentPosition, long totalBufferedDuration) {
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentPosition = currentPosition;
        this.totalBufferedDuration = totalBufferedDuration;
    }
}
