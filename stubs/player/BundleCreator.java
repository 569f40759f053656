// Stand-in for the media library's bundle creator type that the CREATOR fields hold.
package player;

public interface BundleCreator extends Bundleable.Creator {
}
