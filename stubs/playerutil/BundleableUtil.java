// Stand-in for the media library's BundleableUtil: rebuilds a list of objects from their bundles.
package playerutil;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import collect.ImmutableList;
import player.Bundleable;

public final class BundleableUtil {
    public static ImmutableList fromBundleList(Bundleable.Creator creator, List<Bundle> bundles) {
        List<Object> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return new ImmutableList<>(items);
    }
}
