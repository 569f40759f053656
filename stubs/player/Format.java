// Stand-in for the media library's Format as the event sink names it: passed along as a parameter.
package player;

public class Format {
}
