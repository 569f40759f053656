// Stand-in for the media library's composite source: each child holds its own media source.
package source;

public class CompositeSource {
    public static final class Child {
        public final MediaSource source;

        public Child(MediaSource source) {
            this.source = source;
        }
    }
}
