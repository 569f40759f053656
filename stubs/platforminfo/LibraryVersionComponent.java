// Stand-in for the platform-info library's version component: its extractor of a version from the context.
package platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
