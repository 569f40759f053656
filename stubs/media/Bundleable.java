// Stand-in for the media library's Bundleable as its older callers name it: rebuilt from a Bundle by d.
package media;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable d(Bundle bundle);
    }
}
