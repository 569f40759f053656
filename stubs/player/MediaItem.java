// Stand-in for the media library's MediaItem: its id and live configuration, rebuilt from bundles.
package player;

public class MediaItem implements Bundleable {
    /**
     * Reads back only the id; the library restores every field.
     */
    public static final Bundleable.Creator CREATOR = bundle -> new MediaItem(bundle.getString(Integer.toString(0, 36), ""));

    public final String mediaId;

    public MediaItem(String mediaId) {
        this.mediaId = mediaId;
    }

    public static final class LiveConfiguration implements Bundleable {
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        /** Bundle key of a field: its number in base 36. */
        public static String keyForField(int field) {
            return Integer.toString(field, 36);
        }
    }
}
