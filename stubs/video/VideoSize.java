// Stand-in for the media library's VideoSize: plain data.
package video;

public final class VideoSize {
    public final int width;
    public final int height;

    /**
     * No rotation or pixel ratio, unlike the library.
     */
    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
