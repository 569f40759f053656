// Stand-in for the media library's LoadEventInfo: passed along as a parameter.
package source;

public class LoadEventInfo {
}
