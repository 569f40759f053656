// Stand-in for the media library's LoadData: passed along as a parameter.
package source;

public class LoadData {
}
