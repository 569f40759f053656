// Stand-in for the media library's LoadInfo: passed along as a parameter.
package source;

public class LoadInfo {
}
