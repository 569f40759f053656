// Stand-in for the media library's ReuseEvaluation: passed along as a parameter.
package decoder;

public class ReuseEvaluation {
}
