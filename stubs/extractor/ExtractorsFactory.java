// Stand-in for the media library's ExtractorsFactory: extractors for a uri and its response headers.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map map);
}
