// Stand-in for the media library's MediaSourceEventListener.
package source;

public interface MediaSourceEventListener {
}
