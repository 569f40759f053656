// Stand-in for the media library's CueGroup: the cues shown together.
package text;

import java.util.List;

import player.Bundleable;

public final class CueGroup implements Bundleable {
    public final List<Cue> cues;

    public CueGroup(List<Cue> cues) {
        this.cues = cues;
    }
}
