// Stand-in for the media library's stream extractor.
package formats;

import extractor.Extractor;

public final class StreamExtractor implements Extractor {
}
