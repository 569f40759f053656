// Stand-in for the media library's DecoderCounters: passed along as a parameter.
package decoder;

public class DecoderCounters {
}
