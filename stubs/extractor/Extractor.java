// Stand-in for the media library's Extractor.
package extractor;

public interface Extractor {
}
