// Stand-in for the media library's Bundleable: an object that a creator rebuilds from a Bundle.
package player;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
