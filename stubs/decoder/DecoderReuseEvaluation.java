// Stand-in for the media library's DecoderReuseEvaluation: passed along as a parameter.
package decoder;

public class DecoderReuseEvaluation {
}
