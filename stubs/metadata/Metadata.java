// Stand-in for the media library's Metadata: passed along as a parameter.
package metadata;

public class Metadata {
}
