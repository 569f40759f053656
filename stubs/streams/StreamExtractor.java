// Stand-in for the media library's stream extractor.
package streams;

import extractor.Extractor;

public final class StreamExtractor implements Extractor {
}
