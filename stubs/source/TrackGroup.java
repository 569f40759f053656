// Stand-in for the media library's TrackGroup: formats of one group, rebuilt from a bundle through the Format creator.
package source;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import player.Format;
import player.Bundleable;
import playerutil.BundleableUtil;

public final class TrackGroup implements Bundleable {
    public static final Bundleable.Creator CREATOR = bundle -> {
        ArrayList<Bundle> formats = bundle.getParcelableArrayList(Integer.toString(0, 36));
        return new TrackGroup(BundleableUtil.fromBundleList(Format.CREATOR, formats != null ? formats : new ArrayList<>()));
    };

    public final List<Format> formats;
    public final int length;

    /**
     * An empty list is accepted here; the library's constructor throws without formats.
     */
    public TrackGroup(List<Format> formats) {
        this.formats = formats;
        this.length = formats.size();
    }
}
