// Stand-in for the media library's AdPlaybackState: the number of ad groups, rebuilt from a bundle.
package ads;

import player.Bundleable;

public final class AdPlaybackState implements Bundleable {
    public static final AdPlaybackState NONE = new AdPlaybackState(0);
    public static final Bundleable.Creator CREATOR = bundle -> new AdPlaybackState(bundle.getInt(Integer.toString(1, 36)));

    public final int adGroupCount;

    public AdPlaybackState(int adGroupCount) {
        this.adGroupCount = adGroupCount;
    }
}
