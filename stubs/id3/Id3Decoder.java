// Stand-in for the media library's ID3 decoder: the predicate that picks frames by version and id bytes.
package id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
