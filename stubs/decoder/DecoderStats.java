// Stand-in for the media library's decoder counters under their other name.
package decoder;

public class DecoderStats extends DecoderCounters {
}
