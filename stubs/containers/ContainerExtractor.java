// Stand-in for the media library's container extractor.
package containers;

import extractor.Extractor;

public final class ContainerExtractor implements Extractor {
}
