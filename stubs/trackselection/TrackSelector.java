// Stand-in for the media library's track selector: its parameters and one entry per track of a group.
package trackselection;

import collect.ImmutableList;
import source.TrackGroup;

/**
 * Holds only types: empty Parameters, a track-entry factory interface, and an entry storing its
 * given values.
 */
public class TrackSelector {
    public static class Parameters {
    }

    public interface TrackInfo {
        interface Factory {
            ImmutableList create(int rendererIndex, TrackGroup trackGroup, int[] supports);
        }
    }

    public static final class TrackEntry {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;
        public final String language;

        public TrackEntry(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int support, String language) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.language = language;
        }
    }
}
