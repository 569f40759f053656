// Stand-in for the media library's MediaLoadData: passed along as a parameter.
package source;

public class MediaLoadData {
}
